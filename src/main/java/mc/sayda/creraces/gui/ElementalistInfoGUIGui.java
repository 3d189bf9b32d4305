/*
 * Registers a container type and a button message with the mod's elements and, on the client,
 * pairs that type with ElementalistInfoGUIGuiWindow. Button presses come back as
 * ButtonPressedMessage, whose two constructors both bind handleButtonAction, and only button 0
 * does anything: it calls func_71053_j on the player.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The element behind ElementalistInfoGUIGuiWindow: its container type, its button
 * message and what each button does.
 */
@CreracesModElements.ModElement.Tag
public class ElementalistInfoGUIGui extends CreracesModElements.ModElement {
	/**
	 * Created once when the class loads; the factory reference matches GuiContainerMod's
	 * constructor, which takes a window id, an inventory and a buffer.
	 */
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public ElementalistInfoGUIGui(CreracesModElements instance) {
		super(instance, 15);
		// The buffer method, the PacketBuffer constructor and the handler are handed over
		// together, so each message can be written and rebuilt from the same fields.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// Wrapped in a supplier, so the registry name is set only when the containers list is
		// read.
		elements.containers.add(() -> containerType.setRegistryName("elementalist_info_gui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, ElementalistInfoGUIGuiWindow::new);
	}

	public static class GuiContainerMod extends CreracesModGui.ModContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends CreracesModGui.ButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(ElementalistInfoGUIGui::handleButtonAction, buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			super(ElementalistInfoGUIGui::handleButtonAction, buffer);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			entity.func_71053_j();
	}
}
