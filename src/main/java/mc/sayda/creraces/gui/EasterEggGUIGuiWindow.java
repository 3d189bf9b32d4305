/*
 * A client-only screen that draws one steve.png image, a single line of text and a back button. It
 * copies the world, position and player from EasterEggGUIGui.GuiContainerMod. A click on the
 * button sends id 0 with the stored x, y, z to the server through CreracesMod.PACKET_HANDLER and
 * runs EasterEggGUIGui.handleButtonAction locally with the same values.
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
public class EasterEggGUIGuiWindow extends ContainerScreen<EasterEggGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and read only by the back button's click handler.
	 */
	private int x,y,z;
	private PlayerEntity entity;
	public EasterEggGUIGuiWindow(EasterEggGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super, replacing any values the superclass constructor gave these inherited
		// fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint and default blending apply only around the single image draw and are
		// switched off right after.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/steve.png"));
		// The image is placed at field_147003_i + 56, field_147009_r + 19 and passes 64 and 128
		// twice, so its bottom edge is at 19 + 128 = 147.
		this.func_238463_a_(ms,this.field_147003_i + 56, this.field_147009_r + 19, 0, 0, 64, 128, 64, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key; it is handled here and returns true instead of reaching
		// super.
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
		// -1 is 0xFFFFFFFF, every bit set.
		this.field_230712_o_.func_238421_b_(ms, "Like pressing buttons ey?", 113, 13, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button's y of 151 is 4 below the image's bottom edge at 147. On a click the server
		// message is sent first, then the same id and position are handled on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 151, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EasterEggGUIGui.ButtonPressedMessage(0, x, y, z));
			EasterEggGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
