// Stand-in for the game (Minecraft 1.16.5): the player on the server, tied to its client.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	/** The client this player plays on. */
	public Minecraft client;
	private int windowId;

	public ServerPlayerEntity(MinecraftServer server) {
		super(server.world);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public int nextWindowId() {
		return windowId = windowId % 100 + 1;
	}

	@Override
	public void func_71016_p() {
		// Copies one flag directly; the game sends a packet.
		if (client != null && client.field_71439_g != null)
			client.field_71439_g.field_71075_bZ.field_75101_c = field_71075_bZ.field_75101_c;
	}

	/** Closes the container here and the screen on the client. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		if (client != null)
			client.func_147108_a(null);
	}
}
