// Stand-in for the game (Minecraft 1.16.5): what a player may do.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75101_c;
}
