/*
 * Finds element classes by scanning the mod file's annotation data for ModElement.Tag, builds each
 * one, sorts them by sortid and then calls initElements on each in that order. Element
 * constructors fill the public items, effects and containers lists with suppliers that CreracesMod
 * reads in registry events. They also register their network messages through addNetworkMessage,
 * which hands out ids in call order, so client and server must build the same elements in the same
 * order.
 */
package mc.sayda.creraces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements in the mod file's scan data, builds them in sortid order and keeps what
 * they supply to the registries.
 */
public class CreracesModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Effect>> effects = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next message id for the channel, starting at 0 and rising by one per registered message.
	 */
	private int messageID = 0;

	public CreracesModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("creraces").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// A tagged class is built only if its direct superclass is ModElement, through
					// a public constructor that takes this class and receives this instance.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == CreracesModElements.ModElement.class)
						elements.add((CreracesModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception stops the scan at that point, and the elements built so far are still
			// sorted and initialised below.
			e.printStackTrace();
		}
		// Sorting uses compareTo, so a lower sortid comes first; for example, DryadSelectorGUIGui
		// (2) is placed before DryadInfoGUIGui (5).
		Collections.sort(elements);
		elements.forEach(CreracesModElements.ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		CreracesMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base of each element; the three hooks do nothing here, and subclasses override the ones they
	 * need.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CreracesModElements elements;
		protected final int sortid;

		public ModElement(CreracesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The sign of the difference decides the order; for example, 2 - 5 = -3 puts sortid 2
			// ahead of 5.
			return this.sortid - other.sortid;
		}
	}
}
