/*
 * Checks the guards around the race procedures: procedures given incomplete dependencies change
 * nothing, players of other races get none of the dryad, werewolf, giant or dragon behaviour, and
 * a reset with a negative race only closes the open screen.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.GameTest;
import mc.sayda.creraces.gui.CreracesModGui;
import mc.sayda.creraces.gui.InfoGUIGui;
import mc.sayda.creraces.item.MeatBoneItem;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.client.main.Main;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

class RulesTest extends GameTest {
	@Test
	void aMissingDependencyChangesNothing() {
		setRace(9);
		// Each call lacks dependencies the procedure needs or passes a null entity; the assertions
		// at the end require that none ran a command, gave an effect, or changed IsRace or
		// HasChoosenRace.
		IfDryadProcedure.executeProcedure(deps("entity", player(), "x", 0.0, "y", 0.0, "z", 0.0));
		IfElementalistProcedure.executeProcedure(deps("entity", null));
		IfWerewolfProcedure.executeProcedure(deps("entity", player()));
		IfGiantProcedure.executeProcedure(deps());
		MeatBoneActivateProcedure.executeProcedure(deps("entity", player(), "x", 0.0, "y", 0.0, "z", 0.0));
		MakeResetProcedure.executeProcedure(deps());
		MakeWerewolfProcedure.executeProcedure(deps());
		MakeDryadProcedure.executeProcedure(deps());
		MakeGiantProcedure.executeProcedure(deps());
		MakeRaceProcedure.executeProcedure(deps("entity", player(), "name", "Giant"));
		UltimateCooldownTickProcedure.executeProcedure(deps());
		// With no dependencies, AllowSelectProcedure answers false.
		assertFalse(AllowSelectProcedure.executeProcedure(deps()));
		assertTrue(commands().isEmpty());
		assertTrue(player().func_70651_bq().isEmpty());
		assertEquals(9, vars(player()).IsRace);
		assertFalse(vars(player()).HasChoosenRace);
	}

	@Test
	void aPlayerOfAnotherRaceIsLeftAlone() {
		// Race 1 meets every trigger the race tests use: the meat bone, a sneaking player holding
		// an apple, midnight, and a respawn, each followed by ticks.
		setRace(1);
		Main.give(client, MeatBoneItem.block, 1);
		Main.useItem(client);
		player().field_71071_by.func_70299_a(0, new ItemStack(Items.field_151034_e, 1));
		player().setSneaking(true);
		server.world.setDayTime(18000);
		tick(3);
		server.respawn();
		tick(3);
		assertTrue(commands().isEmpty());
		assertTrue(player().func_70651_bq().isEmpty());
		// No entities means nothing was dropped.
		assertTrue(server.world.entities.isEmpty());
		assertEquals(0, vars(player()).RaceAbilityToggle);
		assertEquals(20, player().func_110138_aP());
	}

	@Test
	void aResetOfANegativeRaceOnlyClosesTheScreen() {
		setRace(-1);
		vars(player()).HasChoosenRace = true;
		Main.give(client, RaceSelectItem.block, 1);
		// The InfoGUI screen is opened so the reset can be seen to close it.
		CreracesModGui.open(player(), 0, 64, 0, InfoGUIGui.containerType, "InfoGUI");
		MakeResetProcedure.executeProcedure(deps("entity", player()));
		assertNull(client.field_71462_r);
		assertEquals(-1, vars(player()).IsRace);
		assertTrue(vars(player()).HasChoosenRace);
		assertTrue(commands().isEmpty());
	}
}
