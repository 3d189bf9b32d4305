// Stand-in for the game (Minecraft 1.16.5): the volume slider a sound belongs to.
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
