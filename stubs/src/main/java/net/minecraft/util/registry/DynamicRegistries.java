// Stand-in for the game (Minecraft 1.16.5): the registries of one world's data, here the biomes.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class DynamicRegistries {
	private final MutableRegistry<Biome> biomes = new MutableRegistry<>();

	@SuppressWarnings("unchecked")
	public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		if ((Object) key != Registry.field_239720_u_)
			throw new IllegalArgumentException("Missing registry: " + key);
		return (MutableRegistry<E>) biomes;
	}
}
