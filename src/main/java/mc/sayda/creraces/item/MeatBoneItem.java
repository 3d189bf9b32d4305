/*
 * Builds a right-click item named "meat_bone" whose action passes the user, its three position
 * values and the world to MeatBoneActivateProcedure as one map.
 */
package mc.sayda.creraces.item;

import com.google.common.collect.ImmutableMap;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.MeatBoneActivateProcedure;

import net.minecraft.item.Item;

/**
 * Turns the Dragonborn's DragonForm on, and off when used again.
 */
@CreracesModElements.ModElement.Tag
public class MeatBoneItem extends CreracesModElements.ModElement {
	/**
	 * ImmutableMap.of throws a NullPointerException if any value, such as world, is null.
	 */
	public static final Item block = new RightClickItem("meat_bone", (world, entity) -> MeatBoneActivateProcedure
			.executeProcedure(ImmutableMap.of("entity", entity, "x", entity.func_226277_ct_(), "y", entity.func_226278_cu_(), "z",
					entity.func_226281_cx_(), "world", world)));

	public MeatBoneItem(CreracesModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block);
	}
}
