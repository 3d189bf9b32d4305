package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;

/**
 * Turns the entity into race 9, the Dryad, when the Dryad selector's Select is pressed.
 */
@CreracesModElements.ModElement.Tag
public class MakeDryadProcedure extends CreracesModElements.ModElement {
	public MakeDryadProcedure(CreracesModElements instance) {
		super(instance, 25);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The caller's map is copied so that the added race and name do not leak back into it.
		Map<String, Object> $_dependencies = new HashMap<>(dependencies);
		// race must be a Double: MakeRaceProcedure unboxes it with a cast that would throw on an
		// Integer.
		$_dependencies.put("race", (double) 9);
		$_dependencies.put("name", "Dryad");
		MakeRaceProcedure.executeProcedure($_dependencies);
	}
}
