/*
 * Drives the mod's screens through a real client: the race select item and the arrow buttons
 * moving between pages, every registered screen opening, drawing and closing, the back buttons,
 * and which openings and button messages the server acts on.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.GameTest;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.main.Main;
import net.minecraft.inventory.container.ContainerType;

class ScreensTest extends GameTest {
	/**
	 * The 19 screen types, one for each screen element that CoreTest counts.
	 */
	private static final ContainerType<?>[] SCREENS = {InfoGUIGui.containerType, AndroidInfoGUIGui.containerType,
			DragonbornInfoGUIGui.containerType, DryadBiomeInfoGUIGui.containerType, DryadInfoGUIGui.containerType, DwarfInfoGUIGui.containerType,
			EarthAirStaffInfoGUIGui.containerType, EasterEggGUIGui.containerType, ElementalistInfoGUIGui.containerType,
			FireWaterStaffInfoGUIGui.containerType, GiantInfoGUIGui.containerType, ManaInfoGUIGui.containerType, MermaidInfoGUIGui.containerType,
			UndeadInfoGUIGui.containerType, ValkyrieInfoGUIGui.containerType, WerewolfInfoGUIGui.containerType,
			WerewolfMoonInfoGUIGui.containerType, DryadSelectorGUIGui.containerType, GiantSelectorGUIGui.containerType};

	/**
	 * Gives the class of the screen the client shows, or null when none is open.
	 */
	private Class<?> shown() {
		return client.field_71462_r == null ? null : client.field_71462_r.getClass();
	}

	private void open(ContainerType<?> type) {
		// Every type is opened at 3, 64, -5 under the same name.
		CreracesModGui.open(player(), 3, 64, -5, type, "screen");
	}

	@Test
	void theRaceSelectItemOpensTheDryadSelectorAndItsArrowsMoveBetweenScreens() {
		// With x at 3.5 the selector must open with x 3, the truncated coordinate.
		player().setPosition(3.5, 64, -5.5);
		Main.give(client, RaceSelectItem.block, 1);
		Main.useItem(client);
		assertSame(DryadSelectorGUIGuiWindow.class, shown());
		assertEquals(3, ((CreracesModGui.ModContainer) ((ContainerScreen<?>) client.field_71462_r).func_212873_a_()).x);
		assertSame(DryadSelectorGUIGui.containerType, player().field_71070_bA.getType());
		Main.click(client, ">>");
		assertSame(GiantSelectorGUIGuiWindow.class, shown());
		Main.click(client, "<<");
		assertSame(DryadSelectorGUIGuiWindow.class, shown());
		// With only two selectors, << from the Dryad selector also lands on the Giant selector.
		Main.click(client, "<<");
		assertSame(GiantSelectorGUIGuiWindow.class, shown());
		// > leads from a selector to its race's info page, and < Back returns to the selector it
		// came from.
		Main.click(client, ">");
		assertSame(GiantInfoGUIGuiWindow.class, shown());
		Main.click(client, "< Back");
		assertSame(GiantSelectorGUIGuiWindow.class, shown());
		Main.click(client, ">>");
		Main.click(client, ">");
		assertSame(DryadInfoGUIGuiWindow.class, shown());
		// ^ on the Dryad info page opens the biome page, whose < Back returns to the info page.
		Main.click(client, "^");
		assertSame(DryadBiomeInfoGUIGuiWindow.class, shown());
		Main.click(client, "< Back");
		assertSame(DryadInfoGUIGuiWindow.class, shown());
		Main.click(client, "< Back");
		assertSame(DryadSelectorGUIGuiWindow.class, shown());
	}

	@Test
	void everyScreenOpensDrawsItsTextsAndTexturesAndClosesOnEscape() throws Exception {
		for (ContainerType<?> type : SCREENS) {
			open(type);
			String name = type.getRegistryName().toString();
			assertTrue(client.field_71462_r instanceof ContainerScreen, name);
			assertSame(type, ((ContainerScreen<?>) client.field_71462_r).func_212873_a_().getType());
			List<String> frame = client.render();
			// Each rendered frame must draw some text and some texture, and nothing reported as
			// missing.
			assertTrue(frame.stream().anyMatch(line -> line.startsWith("text ")), name);
			assertTrue(frame.stream().anyMatch(line -> line.startsWith("texture ")), name);
			assertFalse(frame.stream().anyMatch(line -> line.contains("(missing)")), name + " " + frame);
			// 256 is the GLFW escape key; handling it must close the screen and leave the player's
			// open container as its own container.
			assertTrue(client.field_71462_r.func_231046_a_(256, 0, 0));
			assertNull(shown(), name);
			assertSame(player().field_71069_bz, player().field_71070_bA, name);
		}
	}

	@Test
	void theWerewolfPageLeadsToTheMoonPageAndBackOnOtherPagesCloses() {
		open(WerewolfInfoGUIGui.containerType);
		Main.click(client, "^");
		assertSame(WerewolfMoonInfoGUIGuiWindow.class, shown());
		assertTrue(client.render().contains("text \"Moon Effects\" at 51,17 colour ff000000"));
		Main.click(client, "< Back");
		assertSame(WerewolfInfoGUIGuiWindow.class, shown());
		// < Back on the Werewolf page closes the screen instead of going to another page, as it
		// does on the Android page.
		Main.click(client, "< Back");
		assertNull(shown());
		open(AndroidInfoGUIGui.containerType);
		Main.click(client, "< Back");
		assertNull(shown());
		assertSame(player().field_71069_bz, player().field_71070_bA);
	}

	@Test
	void onlyTheServerOpensScreensAndOnlyForLoadedPositions() {
		// Opening with the client's player does nothing; only the server player opens screens.
		CreracesModGui.open(client.field_71439_g, 0, 64, 0, InfoGUIGui.containerType, "InfoGUI");
		assertNull(shown());
		open(DryadInfoGUIGui.containerType);
		// A button message with -70 leaves the Dryad page showing, while the same message with 70
		// switches to the biome page.
		CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(1, 0, -70, 0));
		assertSame(DryadInfoGUIGuiWindow.class, shown());
		CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(1, 0, 70, 0));
		assertSame(DryadBiomeInfoGUIGuiWindow.class, shown());
	}
}
