/*
 * Keeps four values per player in a Forge capability: a race value, whether a race was chosen, a
 * cooldown and a toggle. PlayerVariablesProvider attaches one instance to each player entity and
 * saves it to NBT through PlayerVariablesStorage. On login and respawn the server sends the values
 * to that player's client as a PlayerVariablesSyncMessage, and its handler copies them into the
 * client player's own instance. On clone the old player's values are copied to the new one. The
 * sync message is registered in the constructor, and the capability is registered in init, which
 * fills the injected field.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The per-player state: the race, whether one was chosen, the ability cooldown and toggle. It is
 * kept with the player, copied to the new player after death, and sent to the player's client.
 */
public class CreracesModVariables {
	/**
	 * Forge sets this field when init registers the capability, and until then it is null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public CreracesModVariables(CreracesModElements elements) {
		// Registered after every element's message, so it takes the next free id.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the capability; this handler adds nothing to any other entity.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only when the world's func_201670_d check is false. If the player has no instance,
		// a fresh one holding zeros and false is sent instead.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Same as on login, so the client holds the values of the new player entity after a
		// respawn.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either player lacks the capability, orElse gives a fresh default instance, so the
		// values read from the original are then zero and false.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// All four fields are copied on every clone, death included, so the race, the choice, the
		// cooldown and the toggle carry over to the new entity.
		clone.IsRace = original.IsRace;
		clone.HasChoosenRace = original.HasChoosenRace;
		clone.UltimateCooldown = original.UltimateCooldown;
		clone.RaceAbilityToggle = original.RaceAbilityToggle;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The instance is created on first use from the capability's default instance, which the
		 * factory given in init builds as a new PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Both directions go through the registered storage, with a null side, so the NBT keys
			// are defined in one place.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// The keys written here must match the ones readNBT reads, or saved values will not
			// come back on load.
			nbt.func_74780_a("IsRace", instance.IsRace);
			nbt.func_74757_a("HasChoosenRace", instance.HasChoosenRace);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("RaceAbilityToggle", instance.RaceAbilityToggle);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the compound that writeNBT produced.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.IsRace = nbt.func_74769_h("IsRace");
			instance.HasChoosenRace = nbt.func_74767_n("HasChoosenRace");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.RaceAbilityToggle = nbt.func_74769_h("RaceAbilityToggle");
		}
	}

	public static class PlayerVariables {
		/**
		 * A new instance holds 0 and false until it is loaded or synced.
		 */
		public double IsRace = 0;
		public boolean HasChoosenRace = false;
		public double UltimateCooldown = 0;
		public double RaceAbilityToggle = 0;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads in the order buffer writes, which is double, boolean, double, double; changing one
		 * order without the other misaligns every value after it.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			this.data.IsRace = buffer.readDouble();
			this.data.HasChoosenRace = buffer.readBoolean();
			this.data.UltimateCooldown = buffer.readDouble();
			this.data.RaceAbilityToggle = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.IsRace);
			buffer.writeBoolean(message.data.HasChoosenRace);
			buffer.writeDouble(message.data.UltimateCooldown);
			buffer.writeDouble(message.data.RaceAbilityToggle);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs on the main thread through enqueueWork.
			context.enqueueWork(() -> {
				// A message received on the server is ignored but still marked as handled.
				if (context.getDirection().getReceptionSide().isClient()) {
					// If the client player has no instance, the values go into a fresh object that
					// nothing else holds.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables());
					variables.IsRace = message.data.IsRace;
					variables.HasChoosenRace = message.data.HasChoosenRace;
					variables.UltimateCooldown = message.data.UltimateCooldown;
					variables.RaceAbilityToggle = message.data.RaceAbilityToggle;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
