/*
 * Hooks the Forge player tick event in its constructor and passes each tick, as "entity" and
 * "event" dependencies, to executeProcedure, which does the decrement; the procedure can also be
 * called directly with such a map.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Counts UltimateCooldown down by one each tick until it reaches 0, on the server, which syncs the
 * value to the client.
 */
@CreracesModElements.ModElement.Tag
public class UltimateCooldownTickProcedure extends CreracesModElements.ModElement {
	public UltimateCooldownTickProcedure(CreracesModElements instance) {
		super(instance, 24);
		// Registering the instance is what makes onPlayerTick receive events; without it nothing
		// counts down.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase, and filtering on END counts once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure UltimateCooldownTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A cooldown of 42 reaches 0 after 42 server ticks and then stays there, since the check
		// is > 0; an entity without the capability reads a fresh PlayerVariables here and is left
		// unchanged.
		if (!entity.field_70170_p.field_72995_K && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown > 0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UltimateCooldown = capability.UltimateCooldown - 1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
