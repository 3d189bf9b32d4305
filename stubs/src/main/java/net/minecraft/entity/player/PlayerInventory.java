// Stand-in for the game (Minecraft 1.16.5): a player's 36 slots; the selected hotbar slot is the
// main hand.
package net.minecraft.entity.player;

import java.util.function.Predicate;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory extends CraftingInventory {
	public final PlayerEntity field_70458_d;
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		// Main slots only; the game's inventory also holds armor and off hand.
		super(36);
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return func_70301_a(field_70461_c);
	}

	/** Puts the stack in the first empty slot, as picking it up would; false when the inventory is full. */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i).func_190926_b()) {
				func_70299_a(i, stack);
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes up to count items that match, from this inventory and then the crafting grid; a count
	 * of 0 only counts them. Returns how many were found.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftingGrid) {
		int found = remove(this, matches, count, 0);
		return remove(craftingGrid, matches, count, found);
	}

	private static int remove(IInventory inventory, Predicate<ItemStack> matches, int count, int found) {
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_190926_b() || !matches.test(stack))
				continue;
			int taken = count == 0 ? stack.func_190916_E() : Math.min(stack.func_190916_E(), count - found);
			if (count != 0)
				stack.func_190918_g(taken);
			found += taken;
			if (count != 0 && found >= count)
				break;
		}
		return found;
	}
}
