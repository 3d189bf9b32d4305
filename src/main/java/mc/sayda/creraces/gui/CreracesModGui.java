/*
 * Holds the pieces every screen element shares. ModContainer reads the block position written into
 * the opening packet and keeps it as x, y and z, along with the player and the world.
 * ButtonMessage sends a button id and that position as four ints, and on receipt it runs its bound
 * ButtonAction for the sender, but only if the func_175667_e check on the position passes. open
 * writes the position into the packet and has Forge open the screen for a server player, which is
 * how the button handlers move from one screen to the next.
 */
package mc.sayda.creraces.gui;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What every screen element shares: the container that carries the position a screen was opened at,
 * the message that tells the server which button was pressed, and the opening of a screen.
 */
public class CreracesModGui {
	public static class ModContainer extends Container {
		public World world;
		public PlayerEntity entity;
		/**
		 * Position the screen was opened at, taken from extraData; button messages send it back.
		 */
		public int x, y, z;

		public ModContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// extraData must begin with the position written by open or by openGui; nothing else
			// is read from it.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/**
	 * Each element's static handleButtonAction fits this shape and is bound into its button
	 * messages.
	 */
	public interface ButtonAction {
		void handle(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	public static class ButtonMessage {
		private final ButtonAction action;
		/**
		 * Package-private, so only classes in the gui package read them directly.
		 */
		int buttonID, x, y, z;

		public ButtonMessage(ButtonAction action, int buttonID, int x, int y, int z) {
			this.action = action;
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public ButtonMessage(ButtonAction action, PacketBuffer buffer) {
			// Reads four ints in the order buffer writes them: id, x, y, z.
			this(action, buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action runs on the main thread, with the sending player as its entity.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				// security measure to prevent arbitrary chunk generation
				if (entity.field_70170_p.func_175667_e(new BlockPos(message.x, message.y, message.z)))
					message.action.handle(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Opens the screen of that container type at the position; only the server opens screens, so on
	 * the client this does nothing.
	 */
	public static void open(PlayerEntity entity, int x, int y, int z, ContainerType<?> type, String title) {
		if (entity instanceof ServerPlayerEntity) {
			BlockPos pos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider(
					(id, inventory, player) -> type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)),
					new StringTextComponent(title)), pos);
		}
	}
}
