package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Tells the selector screens whether their Select button is shown and acts: only while no race has
 * been chosen.
 */
@CreracesModElements.ModElement.Tag
public class AllowSelectProcedure extends CreracesModElements.ModElement {
	public AllowSelectProcedure(CreracesModElements instance) {
		super(instance, 21);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning; a key mapped to null returns false silently. Either
		// way Select stays hidden.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure AllowSelect!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A player without the capability is read from fresh default variables, so the answer then
		// rests on their default.
		return !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace);
	}
}
