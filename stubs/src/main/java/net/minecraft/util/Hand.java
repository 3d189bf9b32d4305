// Stand-in for the game (Minecraft 1.16.5): a hand that holds an item.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
