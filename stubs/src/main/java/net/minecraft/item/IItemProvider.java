// Stand-in for the game (Minecraft 1.16.5): something that stands for an item.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
