// Stand-in for the game's launcher (Minecraft 1.16.5 with Forge 36): start() does what the game does
// at start, afresh each time: the game's own sounds registered, the mods loaded, the integrated server
// started and one player joined on both sides. The other methods are what a player does. main() is
// the example: start, then one short session with the mod.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceSelectItem;

public class Main {
	public static Minecraft start() throws Exception {
		((EventBus) MinecraftForge.EVENT_BUS).clear();
		((ForgeRegistry<?>) ForgeRegistries.ITEMS).clear();
		((ForgeRegistry<?>) ForgeRegistries.POTIONS).clear();
		((ForgeRegistry<?>) ForgeRegistries.CONTAINERS).clear();
		((ForgeRegistry<?>) ForgeRegistries.SOUND_EVENTS).clear();
		ScreenManager.clear();
		ForgeRegistries.SOUND_EVENTS.registerAll(new SoundEvent(new ResourceLocation("block.note_block.bell")),
				new SoundEvent(new ResourceLocation("block.note_block.bass")));
		ModLoader.loadMods();
		Minecraft client = new Minecraft();
		new MinecraftServer().login(client);
		return client;
	}

	/** Gives the player an item on both sides, as the server's inventory sync would. */
	public static void give(Minecraft client, Item item, int count) {
		client.func_71401_C().player.field_71071_by.func_70441_a(new ItemStack(item, count));
		client.field_71439_g.field_71071_by.func_70441_a(new ItemStack(item, count));
	}

	/** Uses the held item: on the client, then on the server, as the game does. */
	public static void useItem(Minecraft client) {
		for (PlayerEntity player : new PlayerEntity[] {client.field_71439_g, client.func_71401_C().player})
			player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	/** Clicks the middle of the shown screen's button with that label. */
	public static void click(Minecraft client, String label) {
		for (Widget button : client.field_71462_r.field_230710_m_)
			if (button.func_230458_i_().getString().equals(label)) {
				client.field_71462_r.func_231044_a_(button.field_230690_l_ + 1, button.field_230691_m_ + 1, 0);
				return;
			}
		throw new IllegalArgumentException("No button " + label);
	}

	/** One game tick: the server's, then the client's. */
	public static void tick(Minecraft client, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// The server always ticks first here; in the game the integrated server runs on its
			// own thread, so neither order is fixed.
			client.func_71401_C().tick();
			client.tick();
		}
	}

	public static void main(String[] args) throws Exception {
		Minecraft client = start();
		give(client, RaceSelectItem.block, 1);
		System.out.println("> the player uses the Race Select item");
		useItem(client);
		System.out.println("The screen shown: " + client.field_71462_r.getClass().getSimpleName());
		client.render().forEach(line -> System.out.println("  " + line));
		System.out.println("> the player clicks Select, then 3 ticks pass");
		click(client, "Select");
		tick(client, 3);
		PlayerEntity player = client.func_71401_C().player;
		System.out.println("The screen shown: " + client.field_71462_r);
		System.out.println("The player's race (IsRace): "
				+ player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace);
		System.out.println("The player's effects: " + player.func_70651_bq());
		System.out.println("Race Select items left: " + player.field_71071_by.func_234564_a_(stack -> stack.func_77973_b() == RaceSelectItem.block, 0,
				player.field_71069_bz.func_234641_j_()));
		System.out.println("The commands run:");
		client.func_71401_C().func_195571_aL().lines.forEach(line -> System.out.println("  " + line));
	}
}
