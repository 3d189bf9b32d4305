package mc.sayda.creraces.item;

import java.util.function.BiConsumer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * An item of the mod that does something when it is used: the action gets the world and the player.
 */
public class RightClickItem extends Item {
	private final BiConsumer<World, PlayerEntity> action;

	public RightClickItem(String registryName, BiConsumer<World, PlayerEntity> action) {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
		setRegistryName(registryName);
		this.action = action;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		// The default result is taken before the action runs and returned unchanged, so the action
		// cannot change what the game is told.
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		// This runs on either side, so an action that must act only on the server checks that
		// itself.
		action.accept(world, entity);
		return ar;
	}
}
