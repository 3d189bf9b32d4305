package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.entity.Entity;

/**
 * Turns the entity into race 11, the Giant, when the Giant selector's Select is pressed: sizes it up
 * as the Giant info page promises, then applies the Giant setup.
 */
@CreracesModElements.ModElement.Tag
public class MakeGiantProcedure extends CreracesModElements.ModElement {
	public MakeGiantProcedure(CreracesModElements instance) {
		super(instance, 23);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The caller's map is copied so that the added race and name do not leak back into it.
		Map<String, Object> $_dependencies = new HashMap<>(dependencies);
		$_dependencies.put("race", (double) 11);
		$_dependencies.put("name", "Giant");
		MakeRaceProcedure.executeProcedure($_dependencies);
		// MakeRaceProcedure has already warned about a missing entity, so this returns quietly.
		if (dependencies.get("entity") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		// The Giant info page promises the size and the slower walk; IfGiantProcedure sets neither.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			// Both commands run from the entity's command source at permission level 4; @p picks
			// the player nearest that source.
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("scale set 2 @p"));
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("attribute @p minecraft:generic.movement_speed base set 0.09"));
		}
		// The Giant setup is applied again on every respawn, so first at the choice.
		IfGiantProcedure.executeProcedure(dependencies);
	}
}
