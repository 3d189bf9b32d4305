// Stand-in for the game (Minecraft 1.16.5): the game's own items that the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151034_e = new Item(new Item.Properties()).setRegistryName("minecraft:apple");
	public static final Item field_151153_ao = new Item(new Item.Properties()).setRegistryName("minecraft:golden_apple");
}
