// Stand-in for the game (Minecraft 1.16.5): one world, on the server or on the client. It keeps its
// time of day, the biome the caller set per position, the entities spawned in it and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;

public class World implements IWorld {
	public final boolean field_72995_K;
	private final MinecraftServer server;
	private final DynamicRegistries registries = new DynamicRegistries();
	private final DimensionType dimensionType = new DimensionType();
	private final Map<ResourceLocation, Biome> biomesByName = new HashMap<>();
	private final Map<BlockPos, Biome> biomes = new HashMap<>();
	private long dayTime;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public World(boolean isRemote, MinecraftServer server) {
		this.field_72995_K = isRemote;
		this.server = server;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public long func_241851_ab() {
		return dayTime;
	}

	/** Passes time, as a player waiting would. */
	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/**
	 * Day is ticks 0–11999 of each 24000 here, while the game judges daytime by sky light.
	 */
	public boolean func_72935_r() {
		return dayTime % 24000L < 12000L;
	}

	public DimensionType func_230315_m_() {
		return dimensionType;
	}

	public DynamicRegistries func_241828_r() {
		return registries;
	}

	public Biome func_226691_t_(BlockPos pos) {
		return biomes.getOrDefault(pos, biome(new ResourceLocation("plains")));
	}

	/** Makes the biome at this position the one of that name, as the world generator would. */
	public void setBiome(BlockPos pos, ResourceLocation name) {
		biomes.put(pos, biome(name));
	}

	private Biome biome(ResourceLocation name) {
		return biomesByName.computeIfAbsent(name, n -> registries.func_243612_b(Registry.field_239720_u_).register(n, new Biome()));
	}

	/**
	 * Any height from 0 to 255 counts as loaded here, while the game checks the chunk.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound.getRegistryName() + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound.getRegistryName() + " at " + (int) x + " " + (int) y + " " + (int) z);
	}

	public void tick() {
		dayTime++;
	}
}
