package mc.sayda.creraces;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the game with the mod through the launcher before each test: one server, one client, one
 * player on both sides.
 */
public abstract class GameTest {
	protected Minecraft client;
	protected MinecraftServer server;

	@BeforeEach
	protected void startGame() throws Exception {
		// A new game is started for each test, so no state carries over between tests.
		client = Main.start();
		server = client.func_71401_C();
	}

	protected ServerPlayerEntity player() {
		return server.player;
	}

	protected static CreracesModVariables.PlayerVariables vars(Entity entity) {
		// Returns null rather than defaults when the capability is missing, so later field access
		// fails loudly.
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Makes the player that race on the server, and tells the client. */
	protected void setRace(double race) {
		vars(player()).IsRace = race;
		vars(player()).syncPlayerVariables(player());
	}

	protected List<String> commands() {
		return server.func_195571_aL().lines;
	}

	protected void tick(int ticks) {
		Main.tick(client, ticks);
	}

	protected static int count(PlayerEntity player, Item item) {
		// A count of 0 makes the call only count the matching stacks, including the crafting grid,
		// and remove none.
		return player.field_71071_by.func_234564_a_(stack -> stack.func_77973_b() == item, 0, player.field_71069_bz.func_234641_j_());
	}

	/** The level (1 for level I) of the player's effect of that kind, 0 without it. */
	protected static int level(PlayerEntity player, Effect effect) {
		EffectInstance instance = player.func_70660_b(effect);
		return instance == null ? 0 : instance.func_76458_c() + 1;
	}

	protected static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		// Arguments alternate key then value; an odd count throws on the last key.
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}
}
