// Stand-in for the game (Minecraft 1.16.5): what the mod reads of a world through its interface.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;

public interface IWorld {
	DynamicRegistries func_241828_r();

	Biome func_226691_t_(BlockPos pos);

	boolean func_217376_c(Entity entity);

	DimensionType func_230315_m_();

	long func_241851_ab();

	boolean func_201670_d();
}
