/*
 * Checks the race rules by playing the game: each test picks a race with setRace, moves time on
 * with tick or acts through Main and server.respawn, then reads what the player got, namely effect
 * levels, the commands run, drops in the world, chat messages and the capability variables. The
 * table-driven tests call startGame before each case and pass the case to every assertion's
 * message.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.GameTest;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.item.MeatBoneItem;
import mc.sayda.creraces.potion.AirElementEffectPotion;
import mc.sayda.creraces.potion.BurnoutEffectPotion;
import mc.sayda.creraces.potion.EarthElementEffectPotion;
import mc.sayda.creraces.potion.FireElementEffectPotion;
import mc.sayda.creraces.potion.FriendOfTheForestEffectPotion;
import mc.sayda.creraces.potion.LifeStealEffectPotion;
import mc.sayda.creraces.potion.ThornsEffectPotion;
import mc.sayda.creraces.potion.WaterElementEffectPotion;

import net.minecraft.client.main.Main;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.BiomeDictionary;

class RacesTest extends GameTest {
	/** Puts the player in a biome of those types, named after them. */
	private void standIn(BiomeDictionary.Type... types) {
		// The name is test plus each type in lower case, e.g. {MAGICAL, RIVER} gives
		// test_magical_river, so each combination gets its own biome key, and the types are added
		// to that key before the biome is set at the origin.
		StringBuilder name = new StringBuilder("test");
		for (BiomeDictionary.Type type : types)
			name.append('_').append(type.name().toLowerCase());
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name.toString())), types);
		server.world.setBiome(new BlockPos(0, 0, 0), new ResourceLocation(name.toString()));
	}

	private double speed() {
		return player().getAttributeBaseValue("minecraft:generic.movement_speed");
	}

	@Test
	void aDryadGetsItsAttributesAndEffectsEachTick() {
		setRace(9);
		// One tick runs the dryad setup; attributes are checked through the command text, health
		// and effects on the player.
		tick(1);
		assertTrue(commands().contains("attribute @p minecraft:generic.luck base set 100"));
		assertTrue(commands().contains("attribute @p minecraft:generic.attack_damage base set 0"));
		assertEquals(12, player().func_110138_aP());
		assertEquals(1, level(player(), Effects.field_220310_F));
		assertEquals(1, level(player(), FriendOfTheForestEffectPotion.potion));
		assertEquals(1, level(player(), ThornsEffectPotion.potion));
	}

	@Test
	void aDryadGetsTheEffectOfTheFirstMatchingBiomeType() throws Exception {
		// Each row: biome types in order, expected base speed, the effect the first type should
		// give (or null) and its level. Only the first type counts: {MOUNTAIN, FOREST} gives 0.09
		// and field_76428_l at 0, though {FOREST, WET} gives that effect at 1.
		Object[][] cases = {{new BiomeDictionary.Type[] {BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.OCEAN}, 0.08, null, 0},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.COLD}, 0.09, null, 0},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.FOREST}, 0.09, Effects.field_76428_l, 0},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.OCEAN, BiomeDictionary.Type.LUSH}, 0.0, Effects.field_188425_z, 1},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.FOREST, BiomeDictionary.Type.WET}, 0.0, Effects.field_76428_l, 1},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.RIVER}, 0.0, ThornsEffectPotion.potion, 2},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.BEACH, BiomeDictionary.Type.DRY}, 0.0, Effects.field_76424_c, 1},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.HOT, BiomeDictionary.Type.NETHER}, 0.0, Effects.field_76437_t, 3},
				{new BiomeDictionary.Type[] {BiomeDictionary.Type.DEAD}, 0.0, Effects.field_76437_t, 10}};
		for (Object[] test : cases) {
			startGame();
			setRace(9);
			standIn((BiomeDictionary.Type[]) test[0]);
			tick(1);
			String name = Arrays.toString((Object[]) test[0]);
			assertEquals((double) test[1], speed(), name);
			if (test[2] != null)
				assertEquals(test[3], level(player(), (Effect) test[2]), name);
			// no biome effect but the first's
			assertEquals(test[2] == Effects.field_188425_z ? 1 : 0, level(player(), Effects.field_188425_z), name);
			assertEquals(test[2] == Effects.field_76424_c ? 1 : 0, level(player(), Effects.field_76424_c), name);
			// The field_76437_t level comes from the row, as it varies: 3 for {HOT, NETHER}, 10
			// for {DEAD}.
			assertEquals(test[2] == Effects.field_76437_t ? test[3] : 0, level(player(), Effects.field_76437_t), name);
		}
		// After the loop, so these check the last case, {DEAD}.
		assertEquals(1, level(player(), Effects.field_76419_f));
		assertEquals(3, level(player(), Effects.field_76438_s));
	}

	/**
	 * Counts dropped item entities, not items: one stack counts once whatever its size.
	 */
	private long drops(Item item) {
		return server.world.entities.stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item).count();
	}

	@Test
	void aSneakingDryadBlessesApplesOncePerCooldown() {
		setRace(9);
		Main.give(client, Items.field_151034_e, 2);
		tick(1);
		// holding an apple without sneaking blesses nothing and asks for no wait
		assertEquals(0, drops(DryadAppleItem.block));
		assertTrue(player().messages.isEmpty());
		player().setSneaking(true);
		tick(1);
		assertEquals(1, drops(DryadAppleItem.block));
		// The blessing took one of the 2 apples.
		assertEquals(1, count(player(), Items.field_151034_e));
		assertTrue(vars(player()).UltimateCooldown > 230);
		// The cooldown spans 240 ticks from the blessing: 239 more give no second drop but a wait
		// message, and the 240th blesses again.
		tick(239);
		assertEquals(1, drops(DryadAppleItem.block));
		// Only the message's ends are fixed; the tick count inside changes.
		assertTrue(player().messages.get(0).startsWith("Wait ") && player().messages.get(0).endsWith("ticks before you can bless again!"));
		tick(1);
		assertEquals(2, drops(DryadAppleItem.block));
		assertEquals(0, count(player(), Items.field_151034_e));

		// With the apples gone, one Items.field_151153_ao in slot 0 gives the enchanted blessing,
		// again only on the 240th tick, and a cooldown above 450.
		player().field_71071_by.func_70299_a(0, new ItemStack(Items.field_151153_ao, 1));
		tick(239);
		assertEquals(0, drops(EnchantedDryadAppleItem.block));
		tick(1);
		assertEquals(1, drops(EnchantedDryadAppleItem.block));
		assertEquals(0, count(player(), Items.field_151153_ao));
		assertTrue(vars(player()).UltimateCooldown > 450);
	}

	@Test
	void aGiantGetsItsSetupAgainAfterRespawn() {
		setRace(11);
		// No tick follows the respawn, so the setup, IsRace included, must be redone by the
		// respawn itself.
		server.respawn();
		assertEquals(11, vars(player()).IsRace);
		assertEquals(32, player().func_110138_aP());
		assertEquals(32, player().func_110143_aJ());
		assertEquals(2, level(player(), Effects.field_76444_x));
		assertEquals(1, level(player(), Effects.field_76429_m));
		assertTrue(commands().contains("attribute @p forge:reach_distance base set 6"));
	}

	@Test
	void aWerewolfGetsTheEffectOfTheMoonPhaseAtNightAndAFullFoodBar() throws Exception {
		Effect[] effects = {Effects.field_76420_g, Effects.field_76424_c, Effects.field_76428_l, Effects.field_76429_m,
				Effects.field_76426_n, Effects.field_76422_e, Effects.field_76430_j};
		// the levels of those effects in each phase, 0 the full moon; the last row is the day
		int[][] levels = {{2, 1, 0, 0, 0, 0, 0}, {0, 0, 1, 0, 0, 0, 0}, {0, 0, 0, 1, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0},
				{0, 0, 0, 0, 1, 0, 0}, {0, 1, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 1, 0}, {0, 0, 0, 0, 0, 0, 1}, {0, 0, 0, 0, 0, 0, 0}};
		// Phases 0 to 7 are midnight (18000) of days 0 to 7, and the moon phase is the day number
		// modulo 8, so phase 3 is 3*24000+18000 = 90000; phase 8 is time 1000, in daylight, where
		// no phase effect applies.
		for (int phase = 0; phase <= 8; phase++) {
			startGame();
			setRace(10);
			// Food starts at 3, so the 20 asserted below shows the race filled it.
			player().func_71024_bL().func_75114_a(3);
			server.world.setDayTime(phase == 8 ? 1000 : phase * 24000 + 18000);
			tick(1);
			for (int i = 0; i < effects.length; i++)
				assertEquals(levels[phase][i], level(player(), effects[i]), "phase " + phase);
			assertEquals(0, level(player(), Effects.field_76437_t));
			assertEquals(1, level(player(), Effects.field_76439_r));
			assertEquals(1, level(player(), LifeStealEffectPotion.potion));
			assertEquals(20, player().func_71024_bL().func_75116_a());
			assertEquals(0, player().func_71024_bL().func_75115_e());
		}
	}

	@Test
	void anElementalistGetsTheEffectsOfTheFirstOfItsElements() throws Exception {
		// Each row: the element effects given in order, the effect the first one should bring, and
		// the expected func_110138_aP value; each element lasts 100 ticks at amplifier 0.
		Object[][] cases = {{new Effect[] {FireElementEffectPotion.potion, WaterElementEffectPotion.potion}, Effects.field_76426_n, 16},
				{new Effect[] {WaterElementEffectPotion.potion, EarthElementEffectPotion.potion}, Effects.field_205136_C, 8},
				{new Effect[] {EarthElementEffectPotion.potion, AirElementEffectPotion.potion}, Effects.field_76429_m, 20},
				{new Effect[] {AirElementEffectPotion.potion}, Effects.field_76424_c, 12}};
		for (Object[] test : cases) {
			startGame();
			setRace(7);
			for (Effect element : (Effect[]) test[0])
				player().func_195064_c(new EffectInstance(element, 100, 0, false, false));
			tick(1);
			assertEquals(1, level(player(), (Effect) test[1]));
			assertEquals((int) test[2], (int) player().func_110138_aP());
			// In the Water, Earth row the second element is ignored, so only that row has
			// field_76428_l and only the Earth, Air row has field_76429_m.
			assertEquals(test[1] == Effects.field_205136_C ? 1 : 0, level(player(), Effects.field_76428_l));
			assertEquals(test[1] == Effects.field_76429_m ? 1 : 0, level(player(), Effects.field_76429_m));
		}
	}

	@Test
	void theMeatBoneTurnsTheDragonFormOnAndOff() {
		setRace(3);
		Main.give(client, MeatBoneItem.block, 1);
		// useItem runs the bone on the client player, then the server player, so both sides'
		// toggle and world sounds are checked.
		Main.useItem(client);
		assertEquals(1, vars(player()).RaceAbilityToggle);
		assertEquals(1, vars(client.field_71439_g).RaceAbilityToggle);
		assertEquals(10, level(player(), Effects.field_76438_s));
		assertEquals(1, level(player(), Effects.field_76429_m));
		assertEquals(1, level(player(), Effects.field_204839_B));
		assertEquals(1, level(player(), BurnoutEffectPotion.potion));
		assertTrue(commands().contains("scale set 1.2 @p"));
		assertTrue(server.world.sounds.contains("minecraft:block.note_block.bell at 0 0 0"));
		assertTrue(client.field_71441_e.sounds.contains("minecraft:block.note_block.bell at 0 0 0"));

		// The second use turns the form off: toggle 0, all effects removed, scale 1, a bass sound,
		// and the bone kept.
		Main.useItem(client);
		assertEquals(0, vars(player()).RaceAbilityToggle);
		assertTrue(player().func_70651_bq().isEmpty());
		assertTrue(commands().contains("scale set 1 @p"));
		assertTrue(server.world.sounds.contains("minecraft:block.note_block.bass at 0 0 0"));
		assertEquals(1, count(player(), MeatBoneItem.block));
	}
}
