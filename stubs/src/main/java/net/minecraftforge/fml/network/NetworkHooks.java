// Stand-in for Forge 36: opens a container on the server and its screen on the player's client,
// which builds its own container from the position sent with it.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		if (player.field_70170_p.field_72995_K)
			return;
		int windowId = player.nextWindowId();
		// Forge first closes any open container; this does not.
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraData.func_179255_a(pos);
		if (player.client != null)
			player.client.openContainer(container.getType().getRegistryName(), windowId, containerSupplier.func_145748_c_(), extraData);
	}
}
