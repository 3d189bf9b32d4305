// Stand-in for the game (Minecraft 1.16.5): a value of saved data.
package net.minecraft.nbt;

public interface INBT {
}
