/*
 * A client-only container screen that lists Dryad biome effects on one stone tablet. The text
 * alternates between biome labels and effect lines, each drawn with its own last-argument value.
 * The constructor copies position and player from the container. The Back button sends them with
 * id 0 to the server and also passes them to the local handleButtonAction. func_231158_b_ passes
 * true to func_197967_a and func_231164_f_ passes false.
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
public class DryadBiomeInfoGUIGuiWindow extends ContainerScreen<DryadBiomeInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container at construction. The Back button's handler is the only code that
	 * reads these values.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public DryadBiomeInfoGUIGuiWindow(DryadBiomeInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super(...), so 176 and 166 replace the superclass constructor's values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Drawing follows call order: func_230446_a_ first, then the superclass pass, then
		// func_230459_a_ on top.
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Tint reset and blending on for the textured draws below; blending is disabled again at
		// the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Only one tablet is drawn here, at x offset -119 and y offset -29. That matches the left
		// text column at -110 used in func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i -119, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i -119, this.field_147009_r -29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (keyCode == 256) {
			// Returning true stops Escape here; other keys reach the superclass handler.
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
		// Everything is in one column at x -110, below a heading at -20. Rows step by 9, from -11
		// down to 142.
		this.field_230712_o_.func_238421_b_(ms, "Biome Effects", -74, -20, -16777216);
		// Labels use -16777216 and each effect line beneath uses -13421773, so the two kinds of
		// row alternate.
		this.field_230712_o_.func_238421_b_(ms, "SNOWY:", -110, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Movement speed 0.08", -110, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "COLD/MOUNTAIN:", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Movement speed 0.09", -110, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "OCEAN:", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " LUCK I", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "LUSH/FOREST:", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " REGENERATION I", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "WET/MAGICAL:", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " THORNS II / REGENERATION I", -110, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "RIVER/BEACH:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " SPEED I", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "DRY/HOT/SAVANNA:", -110, 97, -16777216);
		// Longer effect lists wrap onto a second row at the next 9-step (106 then 115), still
		// using the effect-line value.
		this.field_230712_o_.func_238421_b_(ms, " WEAKNESS III / MINING", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " FATIGUE I / HUNGER I", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "NETHER/DEAD:", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " WEAKNESS X / MINING", -110, 133, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " FATIGUE I / HUNGER III", -110, 142, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false, the counterpart of the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A 55 by 20 button whose x offset of -119 equals the tablet's, placed +178 from
		// field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Button id 0 and the stored position go both to the server message and to
			// handleButtonAction on the client.
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadBiomeInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DryadBiomeInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
			
		}));
	}
}
