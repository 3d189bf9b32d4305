/*
 * A client-only container screen that shows a fixed info page for the Android: three copies of one
 * tablet texture in a row, hard-coded text in three columns, and a single Back button. The
 * constructor copies the position and player from the container. The Back button's handler passes
 * those same values to a server message and to the local handleButtonAction, both with button id
 * 0.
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
public class AndroidInfoGUIGuiWindow extends ContainerScreen<AndroidInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container. Nothing here changes it, and the Back button's
	 * handler is its only reader.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public AndroidInfoGUIGuiWindow(AndroidInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set after super(...), so 176 and 166 replace whatever the superclass
		// constructor put in these fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the draw order: func_230446_a_ runs before the superclass pass and
		// func_230459_a_ runs after it, so the latter lands over everything else drawn in this
		// call.
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending before the tablets are
		// drawn; blending is switched off again after the last one.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The three tablets share the y offset -29 and sit at x offsets +132, +6 and -119 from
		// field_147003_i, about 125 apart. This pairs them with the text columns at 159, 33 and
		// -110.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i -119, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (keyCode == 256) {
			// Returning true keeps Escape away from the superclass key handler; any other key code
			// falls through to it.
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
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		
		
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Android gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different powers from", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different Upgrade Chips", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which can be installed", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in the Android", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Workstation but also ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " takes damage from both", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain and water", -110, 70, -16777216);
	
	
	
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Reveals all nearby", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities for 4 sec", 33, 16, -16777216);
		// One empty row (y 25) separates the ability description from its cooldown label.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 600 ticks", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " None.", 159, -2, -16777216);	
		

		// These three names each get their own last-argument value instead of the -16777216 used
		// for every other string.
		this.field_230712_o_.func_238421_b_(ms, "Discharge", 67, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Modular", -65, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "None", 204, -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false, the counterpart to the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is 55 by 20. Its x offset of -119 matches the leftmost tablet, and its y
		// offset is +178 from field_147009_r, against -29 for the tablets.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The press goes to the server as a message with id 0, and handleButtonAction also
			// runs on the client with the same id and position.
			CreracesMod.PACKET_HANDLER.sendToServer(new AndroidInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			AndroidInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
			
		}));
	}
}
