// Stand-in for the game (Minecraft 1.16.5): the side a capability is asked for; the mod only passes null.
package net.minecraft.util;

public enum Direction {
}
