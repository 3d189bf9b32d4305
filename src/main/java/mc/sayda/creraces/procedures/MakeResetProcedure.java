/*
 * Resets a player's race to the human baseline, but only when the stored race value is zero or
 * more. In that case it clears the race fields in the player-variables capability, runs server
 * commands that reset scale and restore base attribute values, and announces the change in chat.
 * It then takes one race-reset item from the inventory. All race state lives in the capability and
 * is pushed with syncPlayerVariables after each write. A negative race value skips the whole
 * reset, but the final func_71053_j call on a player still runs.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceResetItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@CreracesModElements.ModElement.Tag
public class MakeResetProcedure extends CreracesModElements.ModElement {
	public MakeResetProcedure(CreracesModElements instance) {
		super(instance, 52);
	}

	/**
	 * Expects the acting entity under the key "entity". If the key is absent, a warning is logged;
	 * if the key is present but mapped to null, the method returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeReset!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity has no capability, orElse supplies a fresh PlayerVariables, so the test
		// reads that object's default IsRace instead of failing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace >= 0) {
			// Race value 5 needs extra undoing: only for that value, and only on a player,
			// field_75101_c is cleared and func_71016_p is called before the race fields are
			// reset.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5 && entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
				((PlayerEntity) entity).func_71016_p();
			}
			// Each of the two writes syncs on its own, so two updates go out. If the capability is
			// absent, both ifPresent calls do nothing and the race fields stay as they were, while
			// the commands below still run.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = false;
				capability.syncPlayerVariables(entity);
			});
			entity.func_189654_d(false);
			// Every command below repeats this same world guard, so when it fails none of the
			// scale or attribute resets happen. The resulting base values are max health 20, luck
			// 0, swim speed 1, movement speed 0.1, attack speed 4, attack damage 1, armor
			// toughness 0 and reach distance 5.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("scale reset @p"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p minecraft:generic.max_health base set 20"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p minecraft:generic.luck base set 0"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p forge:swim_speed base set 1"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p minecraft:generic.movement_speed base set 0.1"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p minecraft:generic.attack_speed base set 4"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p minecraft:generic.attack_damage base set 1"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p minecraft:generic.armor_toughness base set 0"));
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("attribute @p forge:reach_distance base set 5"));
			// func_195061_cb runs only for living entities, after the attribute commands and
			// before the chat message.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195061_cb();
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("say is now a Human"));
			// The predicate compares only items, so any stack of RaceResetItem.block matches
			// whatever its count or data. The call passes 1 as the count and the container's
			// func_234641_j_ result as the third argument.
			if (entity instanceof PlayerEntity)
				(((PlayerEntity) entity).field_71071_by).func_234564_a_(
						p -> new ItemStack(RaceResetItem.block, (int) (1)).func_77973_b() == p.func_77973_b(), (int) 1,
						(((PlayerEntity) entity).field_71069_bz).func_234641_j_());
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
		// Runs whether or not the reset branch ran, so for a player with a non-negative race it
		// comes right after the call made at the end of that branch.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
