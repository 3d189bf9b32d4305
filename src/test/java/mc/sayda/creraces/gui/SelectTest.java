/*
 * Presses Select on the two race selectors through a real client and checks the stored race, the
 * spent item, the closed screen and the commands run.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.GameTest;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.client.main.Main;
import net.minecraft.potion.Effects;

class SelectTest extends GameTest {
	@Test
	void selectOnTheDryadSelectorMakesADryadOnceAndIsThenGone() {
		Main.give(client, RaceSelectItem.block, 2);
		Main.useItem(client);
		// The Select button shows only while AllowSelectProcedure finds no race chosen.
		assertTrue(client.render().contains("button \"Select\" at 185,215 size 55x20"));
		Main.click(client, "Select");
		assertEquals(9, vars(player()).IsRace);
		assertTrue(vars(player()).HasChoosenRace);
		assertEquals(9, vars(client.field_71439_g).IsRace);
		assertEquals(1, count(player(), RaceSelectItem.block));
		assertNull(client.field_71462_r);
		assertTrue(commands().contains("say is now a Dryad"));

		// The second item still opens the selector, but with a race chosen the button is gone, and
		// a click on its label runs no command, spends nothing and leaves the screen open.
		Main.useItem(client);
		assertSame(DryadSelectorGUIGuiWindow.class, client.field_71462_r.getClass());
		assertFalse(client.render().stream().anyMatch(line -> line.startsWith("button \"Select\"")));
		int ran = commands().size();
		Main.click(client, "Select");
		assertEquals(1, count(player(), RaceSelectItem.block));
		assertEquals(ran, commands().size());
		assertSame(DryadSelectorGUIGuiWindow.class, client.field_71462_r.getClass());
	}

	@Test
	void selectOnTheGiantSelectorMakesAGiantWithItsSetup() {
		// With a single item, choosing the Giant spends it and leaves none.
		Main.give(client, RaceSelectItem.block, 1);
		Main.useItem(client);
		Main.click(client, ">>");
		Main.click(client, "Select");
		assertEquals(11, vars(player()).IsRace);
		assertEquals(0, count(player(), RaceSelectItem.block));
		// Max and current health of 32 and the two effect levels come from IfGiantProcedure, which
		// MakeGiantProcedure runs after the race is set.
		assertEquals(32, player().func_110138_aP());
		assertEquals(32, player().func_110143_aJ());
		assertEquals(2, level(player(), Effects.field_76444_x));
		assertEquals(1, level(player(), Effects.field_76429_m));
		assertTrue(commands().contains("scale set 2 @p"));
		assertTrue(commands().contains("attribute @p minecraft:generic.movement_speed base set 0.09"));
		assertTrue(commands().contains("say is now a Giant"));
	}
}
