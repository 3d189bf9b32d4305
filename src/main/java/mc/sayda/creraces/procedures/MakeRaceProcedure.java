/*
 * Records a chosen race: "entity", a Double "race" and a "name" must all be non-null before
 * anything changes. It then clears effects, stores and syncs the race and the chosen flag,
 * announces the name through a server command, closes the open screen and takes one race select
 * item.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Turns the entity into the race its selector chose ("race", with its "name" for the message)
 * and marks a race as chosen, then spends one race select item.
 */
@CreracesModElements.ModElement.Tag
public class MakeRaceProcedure extends CreracesModElements.ModElement {
	public MakeRaceProcedure(CreracesModElements instance) {
		super(instance, 22);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is absent,
		// so a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeRace!");
			return;
		}
		if (dependencies.get("race") == null) {
			if (!dependencies.containsKey("race"))
				CreracesMod.LOGGER.warn("Failed to load dependency race for procedure MakeRace!");
			return;
		}
		if (dependencies.get("name") == null) {
			if (!dependencies.containsKey("name"))
				CreracesMod.LOGGER.warn("Failed to load dependency name for procedure MakeRace!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The cast needs a Double, which is why callers put (double) 9 rather than 9.
		double race = (double) dependencies.get("race");
		String name = (String) dependencies.get("name");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = race;
			capability.syncPlayerVariables(entity);
		});
		// Each ifPresent syncs on its own; an entity without the capability stores neither value,
		// yet the later steps still run for it.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasChoosenRace = true;
			capability.syncPlayerVariables(entity);
		});
		// The command runs only on the server side, with permission level 4.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("say is now a " + name));
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Removes at most one race select item; with none in the inventory nothing is removed.
		if (entity instanceof PlayerEntity)
			(((PlayerEntity) entity).field_71071_by)
					.func_234564_a_(p -> new ItemStack(RaceSelectItem.block, (int) (1)).func_77973_b() == p.func_77973_b(), (int) 1,
							(((PlayerEntity) entity).field_71069_bz).func_234641_j_());
	}
}
