/*
 * On each player respawn, a dependency map built from the PlayerRespawnEvent goes to
 * executeProcedure, which acts only when IsRace is 11. It runs three server-side attribute
 * commands that set the bases for max health to 32, reach distance to 6 and attack damage to 3. It
 * then hands two 1000000-tick EffectInstances to the player and finally calls func_70606_j with
 * func_110138_aP(). Since the procedure runs only on respawn, these values are reapplied after
 * each death and not on first login.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@CreracesModElements.ModElement.Tag
public class IfGiantProcedure extends CreracesModElements.ModElement {
	public IfGiantProcedure(CreracesModElements instance) {
		super(instance, 368);
		// Without this registration on the Forge bus, onPlayerRespawned would never be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		Entity entity = event.getPlayer();
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();

		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call. The warning appears only when the key is absent, not when
		// its value is null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfGiant!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
			// Each of the three commands repeats the same guard, so on a client world or without a
			// server none of them runs. When they do run, they go in order: health, then reach,
			// then damage.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
						.func_197031_a().func_197033_a(4), "attribute @p minecraft:generic.max_health base set 32");
			}
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
						.func_197031_a().func_197033_a(4), "attribute @p forge:reach_distance base set 6");
			}
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
						.func_197031_a().func_197033_a(4), "attribute @p minecraft:generic.attack_damage base set 3");
			}
			// 1000000 ticks at 20 ticks per second is 50000 seconds, about 13.9 hours. Amplifier 1
			// here is level II, while the next effect uses amplifier 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 1000000, (int) 1,
						(false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1000000, (int) 0, (false),
						(false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) (((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110138_aP()
						: -1)));
		}
	}
}
