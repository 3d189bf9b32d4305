/*
 * Turns the entity into the race stored as IsRace value 10. On a living entity it first runs
 * func_195061_cb, then records the race and the chosen flag in the player-variables capability and
 * grants the played_werewolf advancement. It then announces the change, sets scale to 1.1 by
 * command and takes one race-select item from a player's inventory. No check of the current race
 * comes first, so calling it again repeats every step.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@CreracesModElements.ModElement.Tag
public class MakeWerewolfProcedure extends CreracesModElements.ModElement {
	public MakeWerewolfProcedure(CreracesModElements instance) {
		super(instance, 239);
	}

	/**
	 * Returns early when the "entity" entry is null; a warning is logged only when the key is
	 * missing from the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeWerewolf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		// Each of the two capability writes is synced on its own. Without the capability neither
		// write happens, yet the advancement, command and item steps below still run.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = 10;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasChoosenRace = true;
			capability.syncPlayerVariables(entity);
		});
		// Only server-side player entities get the advancement. When its progress is not done,
		// every criterion in func_192107_d is awarded, so partial progress is completed.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("creraces:played_werewolf"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("say is now a Werewolf"));
		// Unlike the Valkyrie change, the scale command comes after the chat announcement, so the
		// message goes out before the size becomes 1.1.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("scale set 1.1 @p"));
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		if (entity instanceof PlayerEntity)
			(((PlayerEntity) entity).field_71071_by)
					.func_234564_a_(p -> new ItemStack(RaceSelectItem.block, (int) (1)).func_77973_b() == p.func_77973_b(), (int) 1,
							(((PlayerEntity) entity).field_71069_bz).func_234641_j_());
	}
}
