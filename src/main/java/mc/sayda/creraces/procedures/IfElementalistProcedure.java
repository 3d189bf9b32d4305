/*
 * Each player tick, in the END phase, onPlayerTick packs the player, its world and position into a
 * dependency map and hands it to executeProcedure. For a player whose IsRace is 7,
 * executeProcedure looks for the four element effects in a fixed order (fire, water, earth, air)
 * and acts only on the first one found. That branch hands one or two short EffectInstances to the
 * player. On the server side it also runs an attribute command that sets the base max health to
 * 16, 8, 20 or 12. The tick repeats, so the short effects are renewed for as long as the element
 * effect lasts.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.AirElementEffectPotion;
import mc.sayda.creraces.potion.EarthElementEffectPotion;
import mc.sayda.creraces.potion.FireElementEffectPotion;
import mc.sayda.creraces.potion.WaterElementEffectPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@CreracesModElements.ModElement.Tag
public class IfElementalistProcedure extends CreracesModElements.ModElement {
	public IfElementalistProcedure(CreracesModElements instance) {
		super(instance, 190);
		// Registering on the Forge event bus is what delivers PlayerTickEvents to onPlayerTick;
		// without it this class never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase, so this filter keeps the
		// procedure to one run per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = event.player.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();

			// executeProcedure reads back only "entity"; the other keys follow the same layout the
			// other procedures in this package build.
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
		// A null value ends the procedure. The warning is logged only when the key is missing
		// altogether, so a key that is present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfElementalist!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, a fresh PlayerVariables stands in, so the comparison reads
		// its default IsRace instead of failing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
			// Each anonymous check walks the collection from func_70651_bq() and compares each
			// entry with one element potion by reference; a non-living entity always tests false.
			// Because of the else-if chain, a player holding both the fire and the water effect
			// only gets the fire branch and ends with max health 16.
			if (new Object() {
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == FireElementEffectPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// The effect lasts 10 ticks at amplifier 0 with both flags false, and the
				// every-tick renewal keeps it going while the fire effect remains.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 0,
							(false), (false)));
				// The command runs only when field_72995_K is false and func_73046_m() returns a
				// server, so a client-side tick issues nothing. It reruns every tick and re-sets
				// the same base value.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
							.func_197031_a().func_197033_a(4), "attribute @p minecraft:generic.max_health base set 16");
				}
			} else if (new Object() {
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == WaterElementEffectPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Water is the only branch that gives two effects, each lasting 10 ticks at
				// amplifier 0.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 10, (int) 0, (false),
							(false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, (int) 10, (int) 0, (false),
							(false)));
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
							.func_197031_a().func_197033_a(4), "attribute @p minecraft:generic.max_health base set 8");
				}
			} else if (new Object() {
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == EarthElementEffectPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 10, (int) 0, (false),
							(false)));
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
							.func_197031_a().func_197033_a(4), "attribute @p minecraft:generic.max_health base set 20");
				}
			} else if (new Object() {
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AirElementEffectPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 0,
							(false), (false)));
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
							.func_197031_a().func_197033_a(4), "attribute @p minecraft:generic.max_health base set 12");
				}
			}
		}
	}
}
