// Stand-in for the game (Minecraft 1.16.5): how using something went.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
