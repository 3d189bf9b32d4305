// Stand-in for the game (Minecraft 1.16.5): a creative inventory tab.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup();
}
