/*
 * A client-only container screen that shows a fixed page of text about the fire and water staffs
 * and a table of mana costs for four staffs, with one back button. The constructor copies world,
 * block position and player from the container so the button's handler can pass them on later. One
 * override paints two stone tablet images, another writes every text line at fixed offsets, and
 * the setup and closing overrides flip the same flag on and off. The button reports id 0 both to
 * the server and to a local handler.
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
public class FireWaterStaffInfoGUIGuiWindow extends ContainerScreen<FireWaterStaffInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; nothing here changes it, and it goes unchanged
	 * into the button's message.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public FireWaterStaffInfoGUIGuiWindow(FireWaterStaffInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after the super call, so these fixed values replace whatever the superclass
		// constructor left in the fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls paint in this order, so what the super call draws covers the first
		// call's output, and the last call, which gets the mouse position, paints over both.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white color and default blending are set before any image is drawn, and blending
		// is switched back off after the last one so it is not left on for later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Both tablets are 151 pixels wide but only 117 apart (-2 versus -119), so they overlap by
		// 34 pixels and read as one wide panel.
		this.func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0 , 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (keyCode == 256) {
			// Escape is consumed here and returns true, so the superclass never receives that key;
			// every other key falls through to it.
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
		// Lines step down 9 pixels in two columns, x -110 and x 33. Headings use one color value
		// and body lines use another.
		this.field_230712_o_.func_238421_b_(ms, "Fire Staff / Water Staff", -101, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "When Fire Staff:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Spawn 1 fireball in front", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " of the player to later be ", -110, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " redirected by the player,", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if enpowered spawn 2", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " fireballs together", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "When Water Staff:", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ", -110, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Gain Dolphins Grace for", -110, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " 2 sec and Conduit Power", -110, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " for 4 seconds, if ", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " enpowered instead gain", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Dolphins Grace for 4 sec", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " and Conduit Power for", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " 6 seconds", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "All Staff Mana Costs:", 33, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Fire Staff:", 33, -2, -16777216);
		// The y argument, not the call order, decides where a line lands, so Standard at y 7 still
		// shows above Empowered at y 16.
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 360 Mana", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 240 Mana", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Water Staff:", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 160 Mana", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 260 Mana", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Earth Staff:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 300 Mana", 33, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Air Staff:", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 40 Mana", 33, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 150 Mana", 33, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 20 Mana", 33, 115, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that the setup override sets to true, so the flag stays on only while
		// this screen is open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button's position is an offset from field_147003_i and field_147009_r, so it moves
		// with the screen when the window is resized. The lambda captures the position and player
		// stored by the constructor.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The same id 0 goes to the server as a message and to the local handler, so both
			// sides act on the press.
			CreracesMod.PACKET_HANDLER.sendToServer(new FireWaterStaffInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			FireWaterStaffInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
