// Stand-in for Forge 36's loader: finds each mod through its META-INF/mods.toml on the classpath,
// scans its classes, builds its @Mod class with a mod event bus, then fires the registry events and
// the common and client setup events on that bus.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadMods() throws Exception {
		ModList list = ModList.reset();
		Map<String, FMLJavaModLoadingContext> contexts = new LinkedHashMap<>();
		List<ModFileScanData> scans = new ArrayList<>();
		Enumeration<URL> tomls = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
		for (URL toml : Collections.list(tomls)) {
			String text;
			try (Scanner scanner = new Scanner(toml.openStream(), "UTF-8")) {
				text = scanner.useDelimiter("\\A").next();
			}
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			ModFileScanData scan = ModFileScanData.scan(root);
			scans.add(scan);
			Matcher matcher = MOD_ID.matcher(text.split("\\[\\[dependencies")[0]);
			while (matcher.find()) {
				list.files.put(matcher.group(1), new ModFileInfo(new ModFile(scan)));
				contexts.put(matcher.group(1), new FMLJavaModLoadingContext(matcher.group(1)));
			}
		}
		CapabilityManager.INSTANCE.injectCapabilities(scans);
		for (Map.Entry<String, FMLJavaModLoadingContext> mod : contexts.entrySet()) {
			for (ModFileScanData.AnnotationData annotation : list.getModFileById(mod.getKey()).getFile().getScanResult().getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && mod.getKey().equals(annotation.getAnnotationData().get("value"))) {
					FMLJavaModLoadingContext.setActive(mod.getValue());
					try {
						list.mods.put(mod.getKey(), Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance());
					} finally {
						FMLJavaModLoadingContext.setActive(null);
					}
				}
			}
		}
		// Only these three registries get a Register event, in this order, whereas Forge fires one
		// for every registry, blocks before items.
		fire(contexts, new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fire(contexts, new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
		fire(contexts, new RegistryEvent.Register<>((Class) ContainerType.class, ForgeRegistries.CONTAINERS));
		// Mods get each event one after another in mods.toml order, whereas Forge dispatches the
		// setup events to mods in parallel.
		fire(contexts, new FMLCommonSetupEvent());
		// Fired on every run, unlike Forge, where a dedicated server never fires
		// FMLClientSetupEvent.
		fire(contexts, new FMLClientSetupEvent());
	}

	private static void fire(Map<String, FMLJavaModLoadingContext> contexts, Event event) {
		for (FMLJavaModLoadingContext context : contexts.values()) {
			FMLJavaModLoadingContext.setActive(context);
			try {
				context.getModEventBus().post(event);
			} finally {
				FMLJavaModLoadingContext.setActive(null);
			}
		}
	}
}
