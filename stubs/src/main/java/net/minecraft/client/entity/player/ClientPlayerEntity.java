// Stand-in for the game (Minecraft 1.16.5): the player on the client.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc) {
		super(mc.field_71441_e);
		this.mc = mc;
	}

	/** Closes the screen here and tells the server, which closes the container there. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		if (mc.func_71401_C() != null && mc.func_71401_C().player != null)
			mc.func_71401_C().player.field_71070_bA = mc.func_71401_C().player.field_71069_bz;
		mc.func_147108_a(null);
	}
}
