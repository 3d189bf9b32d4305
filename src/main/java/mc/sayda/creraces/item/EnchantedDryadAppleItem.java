/*
 * Defines one static item named "enchanted_dryad_apple" in item group field_78026_f, and
 * initElements hands it to the mod's items list.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

/**
 * A plain item that the Dryad's blessing drops.
 */
@CreracesModElements.ModElement.Tag
public class EnchantedDryadAppleItem extends CreracesModElements.ModElement {
	public static final Item block = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("enchanted_dryad_apple");

	public EnchantedDryadAppleItem(CreracesModElements instance) {
		super(instance, 189);
	}

	@Override
	public void initElements() {
		// The supplier returns the same static instance on each call.
		elements.items.add(() -> block);
	}
}
