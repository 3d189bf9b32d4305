// Stand-in for the game (Minecraft 1.16.5): a registry that entries can be added to.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class MutableRegistry<T> extends Registry<T> {
	private final Map<T, ResourceLocation> keys = new HashMap<>();

	public T register(ResourceLocation name, T value) {
		keys.put(value, name);
		return value;
	}

	@Override
	public ResourceLocation func_177774_c(T value) {
		return keys.get(value);
	}
}
