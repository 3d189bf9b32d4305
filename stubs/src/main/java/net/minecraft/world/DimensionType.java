// Stand-in for the game (Minecraft 1.16.5): the overworld's kind of dimension, which gives the moon phase.
package net.minecraft.world;

public class DimensionType {
	public int func_236035_c_(long dayTime) {
		return (int) (dayTime / 24000L % 8L + 8L) % 8;
	}
}
