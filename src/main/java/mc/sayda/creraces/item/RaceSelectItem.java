/*
 * Registers the race_select item, whose use opens the Dryad selector at the player's position;
 * MakeRaceProcedure later spends one of this same instance.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.gui.CreracesModGui;
import mc.sayda.creraces.gui.DryadSelectorGUIGui;

import net.minecraft.item.Item;

/**
 * Opens the Dryad selector, the first of the race selector screens.
 */
@CreracesModElements.ModElement.Tag
public class RaceSelectItem extends CreracesModElements.ModElement {
	/**
	 * The int casts truncate toward zero, so a player at 3.5, 64, -5.5 opens the screen at 3, 64,
	 * -5.
	 */
	public static final Item block = new RightClickItem("race_select", (world, entity) -> CreracesModGui.open(entity, (int) entity.func_226277_ct_(),
			(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_(), DryadSelectorGUIGui.containerType, "DryadSelectorGUI"));

	public RaceSelectItem(CreracesModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block);
	}
}
