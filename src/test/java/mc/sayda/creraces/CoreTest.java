/*
 * Starts the game and checks the mod's wiring: the elements list, the registry entries its
 * elements supply, the player capability on both sides, and player variables surviving a sync, a
 * respawn and a save and load.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.gui.DryadSelectorGUIGui;
import mc.sayda.creraces.gui.WerewolfMoonInfoGUIGui;
import mc.sayda.creraces.item.MeatBoneItem;
import mc.sayda.creraces.item.RaceSelectItem;
import mc.sayda.creraces.potion.ThornsEffectPotion;
import mc.sayda.creraces.procedures.IfDryadProcedure;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class CoreTest extends GameTest {
	@Test
	void theModLoadsItsElementsOnceInSortOrderAndRegistersWhatTheySupply() {
		// Reads the elements held by the mod object loaded under the creraces id.
		List<CreracesModElements.ModElement> elements = ((CreracesMod) ModList.get().getModObjectById("creraces").get()).elements.getElements();
		Set<Class<?>> classes = new HashSet<>();
		for (int i = 0; i < elements.size(); i++) {
			// Set.add returns false for a class already seen, so a repeated element fails here.
			assertTrue(classes.add(elements.get(i).getClass()), "built twice: " + elements.get(i));
			// Equal sortids pass; only a decrease between neighbours fails.
			if (i > 0)
				assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		}
		// 14 procedures, 19 screen elements, 5 items and 8 effects
		assertEquals(46, elements.size());
		assertTrue(classes.contains(IfDryadProcedure.class) && classes.contains(WerewolfMoonInfoGUIGui.class));
		// assertSame requires the registry to return the very static instance, not an equal one.
		assertSame(RaceSelectItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("creraces:race_select")));
		assertSame(MeatBoneItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("creraces:meat_bone")));
		assertSame(ThornsEffectPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("creraces:thorns_effect")));
		assertSame(DryadSelectorGUIGui.containerType, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("creraces:dryad_selector_gui")));
		assertNotNull(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY);
		// The capability must be attached to the server player and to the client player alike.
		assertNotNull(vars(player()));
		assertNotNull(vars(client.field_71439_g));
	}

	@Test
	void playerVariablesAreSyncedToTheClientKeptThroughDeathAndSaved() {
		CreracesModVariables.PlayerVariables variables = vars(player());
		variables.IsRace = 11;
		variables.HasChoosenRace = true;
		variables.UltimateCooldown = 42;
		variables.RaceAbilityToggle = 1;
		// The values are set on the server copy only, so the client can see them only through this
		// sync.
		variables.syncPlayerVariables(player());
		assertVariables(vars(client.field_71439_g));

		// After the respawn the variables are checked on both sides, so they must be carried over
		// and sent again.
		server.respawn();
		assertVariables(vars(player()));
		assertVariables(vars(client.field_71439_g));

		// Writes the player to NBT and reads it into a fresh player, which must come back with the
		// same four values.
		CompoundNBT saved = player().func_189511_e(new CompoundNBT());
		ServerPlayerEntity loaded = new ServerPlayerEntity(server);
		loaded.func_70020_e(saved);
		assertVariables(vars(loaded));
	}

	private static void assertVariables(CreracesModVariables.PlayerVariables variables) {
		assertEquals(11, variables.IsRace);
		assertTrue(variables.HasChoosenRace);
		assertEquals(42, variables.UltimateCooldown);
		assertEquals(1, variables.RaceAbilityToggle);
	}
}
