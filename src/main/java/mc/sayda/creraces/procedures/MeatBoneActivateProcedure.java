/*
 * Toggles a size-and-effects ability for entities whose IsRace value is 3, with RaceAbilityToggle
 * in the player-variables capability as the on/off state. Switching on plays a bell note at the
 * given coordinates, applies four effects including BurnoutEffectPotion.potion, sets scale 1.2 by
 * command and stores toggle 1. Switching off plays a bass note, removes the same four effects,
 * sets scale 1 and stores toggle 0. Entities of any other race are left untouched.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.BurnoutEffectPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@CreracesModElements.ModElement.Tag
public class MeatBoneActivateProcedure extends CreracesModElements.ModElement {
	public MeatBoneActivateProcedure(CreracesModElements instance) {
		super(instance, 108);
	}

	/**
	 * All five dependencies must be present and non-null. The first one missing ends the call, and
	 * a warning is logged only when its key is absent rather than mapped to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MeatBoneActivate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure MeatBoneActivate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure MeatBoneActivate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure MeatBoneActivate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure MeatBoneActivate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is widened to double, while any
		// other boxed type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A missing capability falls back to a fresh PlayerVariables, so the race test reads its
		// default value. The inner check repeats this one and is always true when reached.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 3) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 3) {
				// Only toggle value 0 counts as off. Any other value, not just 1, takes the else
				// branch and is written back as 0.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0) {
					{
						// A server-side World gets func_184133_a with a BlockPos built by
						// truncating each coordinate toward zero, so x = -3.7 becomes -3.
						// Otherwise the world is cast to World and func_184134_a receives the
						// exact doubles.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bell")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bell")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
					// Each effect lasts 100000000 / 100 = 1000000 ticks. The first uses amplifier
					// 9 and the others amplifier 0, and both trailing flags are false.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76438_s, (int) (100000000 / 100), (int) 9, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) (100000000 / 100), (int) 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_204839_B, (int) (100000000 / 100), (int) 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(BurnoutEffectPotion.potion, (int) (100000000 / 100), (int) 0, (false), (false)));
					// The scale command runs only when the entity's world passes the same guard
					// used for every command, while the toggle below is stored regardless.
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale set 1.2 @p"));
					// Storing 1 makes the next call take the else branch and undo this state.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = 1;
						capability.syncPlayerVariables(entity);
					});
				} else {
					{
						// The same world test as the on branch picks between the two sound calls,
						// here with the bass note.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bass")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bass")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
					// These four removals mirror exactly the four effects added in the on branch.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76438_s);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_204839_B);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(BurnoutEffectPotion.potion);
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale set 1 @p"));
					// Resetting to 0 makes the next call switch the ability on again.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = 0;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
