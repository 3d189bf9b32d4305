// Stand-in for the game (Minecraft 1.16.5): the integrated server, with one world and one player.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.client.Minecraft;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final World world = new World(false, this);
	public ServerPlayerEntity player;
	private final Commands commands = new Commands();
	private final AdvancementManager advancements = new AdvancementManager();

	public Commands func_195571_aL() {
		return commands;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	/** A player joins from that client. */
	public void login(Minecraft client) {
		player = new ServerPlayerEntity(this);
		player.client = client;
		client.join(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The player comes back after death: a new player object, made from the old one. */
	public void respawn() {
		ServerPlayerEntity old = player;
		player = new ServerPlayerEntity(this);
		player.client = old.client;
		// Keeps the old position; the game respawns at the spawn point.
		player.setPosition(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		if (player.client != null)
			player.client.join(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
	}

	public void tick() {
		world.tick();
		tickPlayer(player);
	}

	/** One tick of a player, on its side, between the START and END tick events. */
	public static void tickPlayer(PlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		player.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}
}
