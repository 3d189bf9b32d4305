/*
 * Builds the element list and then the player-variable handler, and hooks both into Forge's two
 * event buses: this instance on the mod bus and the variables on the game bus. On common setup the
 * variables register their capability before each element's init runs, and client setup is passed
 * on to each element's clientLoad. The three registry handlers turn the suppliers that elements
 * put into the items, effects and containers lists into arrays and register them in one call, so
 * no supplier runs before its registry event fires.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The class the game loads: builds the elements, registers what they supply in the registry events
 * and runs their setup hooks.
 */
@Mod("creraces")
public class CreracesMod {
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	/**
	 * Both sides report this string, and a peer is accepted only when equals matches it on client
	 * and server.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("creraces", "creraces"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public final CreracesModElements elements;
	private final CreracesModVariables variables;

	public CreracesMod() {
		// Elements are built first because CreracesModVariables registers its sync message through
		// them, so it takes the id after all the elements' messages.
		elements = new CreracesModElements();
		variables = new CreracesModVariables(elements);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(variables);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The capability is registered here, before any element's init hook runs.
		variables.init(event);
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called at this point, which is also when a container supplier sets its
		// registry name.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		event.getRegistry().registerAll(elements.effects.stream().map(Supplier::get).toArray(Effect[]::new));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().registerAll(elements.containers.stream().map(Supplier::get).toArray(ContainerType<?>[]::new));
	}
}
