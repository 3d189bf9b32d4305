/*
 * Applies the effects of one player race, identified by the race value 9 in the player-variables
 * capability, on every player tick. The tick handler packs the player, world and position into a
 * dependency map and passes it to executeProcedure, which checks the map and does the work. Each
 * tick it fixes three attribute bases through server commands, keeps three long effects running,
 * and picks at most one biome-based bonus from an ordered else-if chain. Sneaking with one of two
 * apple items in the main hand turns it into a dryad apple item, gated by the UltimateCooldown
 * field that this code sets and reads but does not count down.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.potion.FriendOfTheForestEffectPotion;
import mc.sayda.creraces.potion.ThornsEffectPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@CreracesModElements.ModElement.Tag
public class IfDryadProcedure extends CreracesModElements.ModElement {
	/**
	 * The constructor subscribes the instance to the Forge event bus, so onPlayerTick starts
	 * receiving events as soon as the element is built; without the register call nothing in this
	 * class would ever run.
	 */
	public IfDryadProcedure(CreracesModElements instance) {
		super(instance, 187);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Tick events fire twice per tick, at START and END; filtering to END makes the procedure
		// run once per player per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The keys used here must match the ones executeProcedure reads; a missing or
			// misspelled key makes it log a warning and return without doing anything.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Validates the dependency map, then applies race 9 behaviour. After the two blessing
	 * branches, a last branch covers a sneaking player holding either apple while the cooldown is
	 * not 0, since only then do both blessing branches fail. On the server side that branch shows
	 * the remaining tick count as a status message. Example: UltimateCooldown 120 yields "Wait
	 * 120ticks before you can bless again!".
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check tells two cases apart: a key that is absent logs a warning, while
		// a key present with a null value returns silently. Either way the procedure stops before
		// any effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfDryad!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfDryad!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfDryad!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfDryad!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfDryad!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is widened to double. Any other
		// numeric type, such as Float or Long, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the race test
		// reads its default IsRace rather than failing.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 9) {
			// The three attribute commands run only when the world is not the client side and a
			// server is available, so on the client these steps are skipped while the potion
			// effects below still apply.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				// The base values are set again every tick rather than once, so they stay fixed as
				// long as the race is 9.
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), ("attribute @p minecraft:generic.max_health base set 12"));
			}
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), ("attribute @p minecraft:generic.attack_damage base set 0"));
			}
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), ("attribute @p minecraft:generic.luck base set 100"));
			}
			// The three long effects last 1000000 ticks at amplifier 0 with both boolean flags
			// false. Because they are reapplied every tick, their remaining time is refreshed
			// constantly.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_220310_F, (int) 1000000, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(FriendOfTheForestEffectPotion.potion, (int) 1000000, (int) 0, (false), (false)));
			// The biome chain below resolves the biome at the truncated block position; (int)
			// rounds toward zero, so x = -0.7 becomes block 0. The chain is ordered, so only the
			// first matching type applies. A biome tagged both SNOWY and MOUNTAIN gets speed 0.08,
			// not 0.09.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ThornsEffectPotion.potion, (int) 1000000, (int) 0, (false), (false)));
			// Biome-dependent effects
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.SNOWY)) {
				// Movement speed base 0.08 for snowy biomes; like the other attribute commands, it
				// needs the server side.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("attribute @p minecraft:generic.movement_speed base set 0.08"));
				}
			} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.COLD))
					|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.MOUNTAIN))) {
				// Cold or mountain biomes, unless already caught by SNOWY, set the movement speed
				// base to 0.09.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("attribute @p minecraft:generic.movement_speed base set 0.09"));
				}
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.OCEAN)) {
				// Biome effects last only 10 ticks but are renewed every tick, so each one stays
				// active while the player remains in the biome and lapses about 10 ticks after
				// leaving.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 10, (int) 0, (false), (false)));
			} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.LUSH))
					|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.FOREST))) {
				// Lush or forest biomes grant one effect at amplifier 0; an ocean biome that is
				// also forest never reaches here, because OCEAN is tested first.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 10, (int) 0, (false), (false)));
			} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.WET))
					|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.MAGICAL))) {
				// Wet or magical biomes add a short ThornsEffectPotion at amplifier 1 on top of
				// the long amplifier 0 instance applied above, alongside the same effect used for
				// lush and forest.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ThornsEffectPotion.potion, (int) 10, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 10, (int) 0, (false), (false)));
			} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.RIVER))
					|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.BEACH))) {
				// River or beach biomes give a single 10-tick effect at amplifier 0.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 0, (false), (false)));
			} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.DRY))
					|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.HOT))
							|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
									&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
											world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
											BiomeDictionary.Type.SAVANNA)))) {
				// Dry, hot or savanna biomes apply three effects; the first uses amplifier 2.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 10, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 10, (int) 0, (false), (false)));
			} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.NETHER))
					|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.DEAD))) {
				// Nether or dead biomes reuse the same three effects as the dry group, but
				// stronger: amplifier 9 on the first and 2 on the third.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) 9, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 10, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 10, (int) 2, (false), (false)));
			}
			// Sneaking with an apple in the main hand blesses it, if the cooldown has run out
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(Items.field_151034_e, (int) (1)).func_77973_b()
					&& entity.func_225608_bj_() == true && ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown) == 0) {
				// The item entity is spawned only on the server side. The cooldown and inventory
				// steps that follow run regardless of side.
				if (world instanceof World && !((World) world).func_201670_d()) {
					// The new item appears at the player's exact double coordinates, not the
					// truncated block position used for the biome lookup.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(DryadAppleItem.block, (int) (1)));
					// The value 5 is set before the entity is added to the world, so it is in
					// place from its first tick.
					entityToSpawn.func_174867_a((int) 5);
					world.func_217376_c(entityToSpawn);
				}
				// 240 ticks is 12 seconds at 20 ticks per second. The equality check on the
				// cooldown relies on UltimateCooldownTickProcedure counting it down to exactly 0.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Setting the cooldown to a nonzero value is what stops this branch from
					// firing again on the next tick while the player keeps sneaking.
					capability.UltimateCooldown = 240;
					// Syncing after each write keeps the stored cooldown in step with the player
					// it belongs to.
					capability.syncPlayerVariables(entity);
				});
				// Only a PlayerEntity has an inventory here; other living entities get the spawned
				// item and cooldown without losing an apple.
				if (entity instanceof PlayerEntity) {
					// The removal predicate compares items by reference, so any stack of the apple
					// item matches whatever its count or tags, and the count argument limits
					// removal to one item.
					ItemStack _stktoremove = new ItemStack(Items.field_151034_e, (int) (1));
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(Items.field_151153_ao, (int) (1)).func_77973_b()
					&& entity.func_225608_bj_() == true && ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown) == 0) {
				// Same spawn pattern as the apple branch, producing an EnchantedDryadAppleItem
				// instead.
				if (world instanceof World && !((World) world).func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
							new ItemStack(EnchantedDryadAppleItem.block, (int) (1)));
					entityToSpawn.func_174867_a((int) 5);
					world.func_217376_c(entityToSpawn);
				}
				// This branch is reached only when the held item is not the plain apple, so the
				// two blessings never both fire on one tick.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// 460 ticks is 23 seconds at 20 ticks per second, almost twice the 240-tick
					// cooldown of the plain apple.
					capability.UltimateCooldown = 460;
					capability.syncPlayerVariables(entity);
				});
				// As in the apple branch, exactly one matching item is removed from the player's
				// inventory.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(Items.field_151153_ao, (int) (1));
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(Items.field_151153_ao, (int) (1)).func_77973_b()
					|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Items.field_151034_e, (int) (1)).func_77973_b()))
					&& entity.func_225608_bj_() == true && (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))) {
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent(
										("Wait " + ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown) + "" + "ticks before you can bless again!")),
								(true));
			}
		}
	}
}
