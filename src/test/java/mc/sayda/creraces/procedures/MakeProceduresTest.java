/*
 * Runs the race-making procedures directly and the race reset item through a real client, checking
 * player variables on both sides, advancements, commands run, items, effects and closed screens.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.GameTest;
import mc.sayda.creraces.gui.CreracesModGui;
import mc.sayda.creraces.gui.ValkyrieInfoGUIGui;
import mc.sayda.creraces.item.RaceResetItem;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.client.main.Main;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

class MakeProceduresTest extends GameTest {
	/**
	 * Calls startGame again so each maker runs in a fresh game, which lets one test method cover
	 * three races.
	 */
	private void assertMade(Runnable make, int race, String advancement, String... lines) throws Exception {
		startGame();
		Main.give(client, RaceSelectItem.block, 2);
		// Sets up state the maker must undo: an effect that must be cleared and, next, an open
		// screen that must be closed.
		player().func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
		CreracesModGui.open(player(), 0, 64, 0, ValkyrieInfoGUIGui.containerType, "ValkyrieInfoGUI");
		make.run();
		assertEquals(race, vars(player()).IsRace);
		assertTrue(vars(player()).HasChoosenRace);
		assertEquals(race, vars(client.field_71439_g).IsRace);
		// The advancement named for the race must be complete for the player.
		assertTrue(player().func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a());
		for (String line : lines)
			assertTrue(commands().contains(line), line);
		// Two items were given, so exactly one must be spent.
		assertEquals(1, count(player(), RaceSelectItem.block));
		assertTrue(player().func_70651_bq().isEmpty());
		assertNull(client.field_71462_r);
	}

	@Test
	void theWerewolfDragonbornAndValkyrieAreMadeWithTheirAdvancement() throws Exception {
		assertMade(() -> MakeWerewolfProcedure.executeProcedure(deps("entity", player())), 10, "creraces:played_werewolf", "say is now a Werewolf",
				"scale set 1.1 @p");
		assertMade(() -> MakeDragonbornProcedure.executeProcedure(deps("entity", player())), 3, "creraces:played_dragonborn",
				"say is now a Dragonborn");
		assertMade(() -> MakeValkyrieProcedure.executeProcedure(deps("entity", player())), 4, "creraces:played_valkyrie", "scale set 0.99 @p",
				"say is now a Valkyrie");
	}

	@Test
	void theRaceResetItemMakesAHumanAgainAndIsUsedUp() {
		// Starts from race 5 with the chosen flag set on the server, an ability flag on both
		// sides, the flag set through func_189654_d and an effect, all of which the reset must
		// clear.
		setRace(5);
		vars(player()).HasChoosenRace = true;
		player().field_71075_bZ.field_75101_c = true;
		client.field_71439_g.field_71075_bZ.field_75101_c = true;
		player().func_189654_d(true);
		player().func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
		Main.give(client, RaceResetItem.block, 1);
		Main.useItem(client);
		assertEquals(0, vars(player()).IsRace);
		assertFalse(vars(player()).HasChoosenRace);
		assertEquals(0, vars(client.field_71439_g).IsRace);
		assertFalse(player().field_71075_bZ.field_75101_c);
		assertFalse(client.field_71439_g.field_71075_bZ.field_75101_c);
		assertFalse(player().func_189652_ae());
		assertTrue(player().func_70651_bq().isEmpty());
		// The single reset item is used up by its own use.
		assertEquals(0, count(player(), RaceResetItem.block));
		assertTrue(commands().contains("scale reset @p"));
		assertTrue(commands().contains("attribute @p forge:reach_distance base set 5"));
		assertTrue(commands().contains("say is now a Human"));
		// Max health must be back at 20 after the reset.
		assertEquals(20, player().func_110138_aP());
	}
}
