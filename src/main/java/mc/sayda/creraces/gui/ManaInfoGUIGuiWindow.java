/*
 * Shows a client-side guide screen on a single stone-tablet panel that explains mana in fixed
 * lines of text, with one back button. It follows the same flow as the other info screens here.
 * The container supplies the position and player, the background method draws the panel, and the
 * foreground method writes the text. The back button sends button id 0 to the server and then
 * calls the same handler locally.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ManaInfoGUIGuiWindow extends ContainerScreen<ManaInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container and only read by the back button's action.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public ManaInfoGUIGuiWindow(ManaInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed size of 176 by 166. The panel and text are placed by their own offsets, starting
		// 119 left of field_147003_i.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Painting order sets layering: the first call lies under super's drawing, and the last
		// call draws over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white draw colour plus blending, so the image keeps its own colours and
		// transparency. Blending is turned off at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Only the left panel is drawn here, at -119, as a full 151 by 200 image. The text's x of
		// -110 therefore sits 9 inside its left edge.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Key code 256 closes the screen and is consumed by returning true. Other keys go to the
		// parent.
		if (keyCode == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Two colours are used below: -16777216 for the title and the two headings, and -13421773
		// for the body lines.
		this.field_230712_o_.func_238421_b_(ms, "Mana Guide", (float) (-74), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Mana is a secondary", (float) (-110), (float) (7), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " resource to keeep track", (float) (-110), (float) (16), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " of during any usage of", (float) (-110), (float) (25), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the Elemental Staffs", (float) (-110), (float) (34), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Staffs.", (float) (-110), (float) (43), -13421773);
		// Screen order comes from the y values, not from the order of these calls. Body lines step
		// by 9 from 7 to 43 under the heading at -2, then from 70 to 151 under the heading at 61.
		this.field_230712_o_.func_238421_b_(ms, " If your Mana is below the ", (float) (-110), (float) (115), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "What is Mana?", (float) (-110), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " However Mana is constantly", (float) (-110), (float) (142), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "How does it work?", (float) (-110), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Mana is a int value", (float) (-110), (float) (70), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " that's capped at 1000", (float) (-110), (float) (79), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " in question will not work.", (float) (-110), (float) (133), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " and any usage of the ", (float) (-110), (float) (88), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Elemental Staffs cost", (float) (-110), (float) (97), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " some amout of Mana.", (float) (-110), (float) (106), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " required cost the Staff", (float) (-110), (float) (124), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " regenerating at 20 Mana/s.", (float) (-110), (float) (151), -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the client setting that the init method sets to true, pairing the two calls.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is aligned with the panel's left offset of -119 and placed 7 below its bottom
		// edge at 171. Pressing it sends id 0 to the server before running the same handler on the
		// client.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ManaInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			ManaInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
