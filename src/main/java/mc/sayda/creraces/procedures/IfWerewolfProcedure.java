/*
 * Each player tick, in the END phase, a dependency map goes to executeProcedure, which needs both
 * "entity" and "world" and acts only when IsRace is 10. At night, or when the world is not a
 * World, the value from func_236035_c_(world.func_241851_ab()) picks at most one short effect.
 * After that, day or night, two 1000000-tick EffectInstances are given, one of them
 * LifeStealEffectPotion. The player's food values are then overwritten on every tick.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.LifeStealEffectPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.FoodStats;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@CreracesModElements.ModElement.Tag
public class IfWerewolfProcedure extends CreracesModElements.ModElement {
	public IfWerewolfProcedure(CreracesModElements instance) {
		super(instance, 238);
		// Registration on the Forge bus is what delivers PlayerTickEvents to onPlayerTick.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END limits the procedure to one run per tick instead of one per phase.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = event.player.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();

			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfWerewolf!");
			return;
		}
		// The world gets its own check because both the night test and the phase lookup read it. A
		// missing key logs a warning, while a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfWerewolf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A map value that is not an IWorld fails at this cast with a ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 10) {
			// night-time bonuses depend on the moon phase
			if (!(world instanceof World) || !((World) world).func_72935_r()) {
				// Only the first matching value applies each tick. Most branches give one 10-tick
				// effect that is renewed every tick. The branch for value 0, the full moon, instead
				// gives two 60-tick effects, the first at amplifier 1 (level II) and the second at
				// level I.
				if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 4) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 0,
								(false), (false)));
				} else if (world instanceof World && ((World) world).func_72935_r()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) 0,
								(false), (false)));
				} else if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 5) {
					// This test and each later one recompute the value from scratch. Only 4, 5, 6,
					// 7, 0, 1 and 2 have branches, so value 3 gives no night effect. For example,
					// value 6 fails the 4 and 5 tests and gets one 10-tick effect at amplifier 0.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 0,
								(false), (false)));
				} else if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 6) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 10, (int) 0, (false),
								(false)));
				} else if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 7) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 0,
								(false), (false)));
				} else if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 0) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 60, (int) 1,
								(false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 0,
								(false), (false)));
				} else if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 1) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 10, (int) 0, (false),
								(false)));
				} else if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 2) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 10, (int) 0,
								(false), (false)));
				}
			}
			// These two effects sit outside the night block, so they are renewed on every tick,
			// day or night, and never run out while IsRace stays 10.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 1000000, (int) 0,
						(false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(LifeStealEffectPotion.potion, (int) 1000000,
						(int) 0, (false), (false)));
			// 20 is passed to func_75114_a on the func_71024_bL() object on every tick, so any
			// change made between ticks is overwritten.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL().func_75114_a((int) 20);
			// keep the food saturation at zero
			if (entity instanceof PlayerEntity)
				ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), (float) 0, "field_75125_b");
		}
	}
}
