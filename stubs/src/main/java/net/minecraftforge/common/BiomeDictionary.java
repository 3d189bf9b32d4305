// Stand-in for Forge 36: the types each biome is given (snowy, forest, ...), by biome key.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	/**
	 * A fixed enum here, whereas Forge's Type is a class that Type.getType can extend with new
	 * names.
	 */
	public enum Type {
		SNOWY, COLD, MOUNTAIN, OCEAN, LUSH, FOREST, WET, MAGICAL, RIVER, BEACH, DRY, HOT, SAVANNA, NETHER, DEAD
	}

	private static final Map<RegistryKey<Biome>, Set<Type>> TYPES = new HashMap<>();

	public static void addTypes(RegistryKey<Biome> biome, Type... types) {
		TYPES.computeIfAbsent(biome, key -> EnumSet.noneOf(Type.class)).addAll(Arrays.asList(types));
	}

	public static boolean hasType(RegistryKey<Biome> biome, Type type) {
		return TYPES.getOrDefault(biome, EnumSet.noneOf(Type.class)).contains(type);
	}
}
