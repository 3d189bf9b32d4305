/*
 * Registers the race_reset item: a RightClickItem whose use passes the player, as the only
 * "entity" dependency, to MakeResetProcedure, and initElements supplies that one shared instance.
 */
package mc.sayda.creraces.item;

import com.google.common.collect.ImmutableMap;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.MakeResetProcedure;

import net.minecraft.item.Item;

/**
 * Resets its holder's race, and is used up doing so.
 */
@CreracesModElements.ModElement.Tag
public class RaceResetItem extends CreracesModElements.ModElement {
	public static final Item block = new RightClickItem("race_reset", (world, entity) -> MakeResetProcedure
			.executeProcedure(ImmutableMap.of("entity", entity)));

	public RaceResetItem(CreracesModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block);
	}
}
