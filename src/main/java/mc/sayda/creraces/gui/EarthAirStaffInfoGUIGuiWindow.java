/*
 * A client-only screen, limited to the client by the Forge @OnlyIn annotation, showing a fixed
 * page about the Earth and Air staffs and the mana cost of every staff. The constructor copies the
 * world, block position and player out of its EarthAirStaffInfoGUIGui.GuiContainerMod. The screen
 * draws two stone tablet images as a backdrop, writes its text lines at fixed offsets over them
 * and adds one back button. A click on that button sends a ButtonPressedMessage with id 0 and the
 * stored x, y, z to the server, then runs EarthAirStaffInfoGUIGui.handleButtonAction with the same
 * values on the client.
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
public class EarthAirStaffInfoGUIGuiWindow extends ContainerScreen<EarthAirStaffInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; it is read only inside the back button's click
	 * handler.
	 */
	private int x,y,z;
	/**
	 * Player from the container, handed to handleButtonAction when the back button is clicked.
	 */
	private PlayerEntity entity;
	public EarthAirStaffInfoGUIGuiWindow(EarthAirStaffInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super, so these replace whatever the superclass constructor put in the
		// two inherited fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before super and func_230459_a_ after it; moving either across the
		// super call changes which output is layered over which.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default alpha blending for the image draws;
		// blending is turned off again at the end so it does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image call binds its texture just before drawing. The two stone tablets sit at
		// field_147003_i - 2 and - 119, both at field_147009_r - 29, 117 apart, and each passes
		// 151 and 200 twice.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms,this.field_147003_i + -2, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms,this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms,this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code; it is consumed here by calling func_71053_j on the
		// player and returning true, so super never sees it, while every other key falls through
		// to super.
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
		// The y argument, not call order, decides where a line lands; body lines step by 9 (7, 16,
		// 25, ...), headings pass -16777216 and body lines -13421773.
		this.field_230712_o_.func_238421_b_(ms, "Earth Staff / Air Staff", -101, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "When Earth Staff:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Set a Summoned Dirt block", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " a few blocks infront of", -110, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the player, if enpowered", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the distance away from", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the player is increased.", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "When Air Staff:", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ", -110, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Jump a few blocks into", -110, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the air when right-", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " clicking a block, if", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " enpowered the jump height", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " is increased by a little", -110, 115, -13421773);
		// With y 52 this line sits right after the Earth text that ends at 43, not after the Air
		// text it follows in source.
		this.field_230712_o_.func_238421_b_(ms, " (unless obstructed)", -110, 52, -13421773);
		// Right column at x 33. Fire's Standard line (y 7) shows above its Empowered line (y 16)
		// even though it is drawn second.
		this.field_230712_o_.func_238421_b_(ms, "All Staff Mana Costs:", 33, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Fire Staff:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 360 Mana", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 240 Mana", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Water Staff:", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 160 Mana", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 260 Mana", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Earth Staff:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 300 Mana", 33, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Air Staff:", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Empowered: 40 Mana", 33, 124, -13421773);
		// Placement by y again: the 150 Mana line (y 79) falls under the Earth Staff heading (y
		// 70), and the 20 Mana line (y 115) under Air Staff (y 106).
		this.field_230712_o_.func_238421_b_(ms, " Standard: 150 Mana", 33, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Standard: 20 Mana", 33, 115, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to the same call that func_231158_b_ passes true to, so the two overrides
		// form a pair.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back button, 55 by 20, at field_147003_i - 119, which matches the left tablet's x, and
		// 178 below field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The message goes to the server first; then the same id 0 and position run through
			// handleButtonAction locally, so one click is acted on by both sides.
			CreracesMod.PACKET_HANDLER.sendToServer(new EarthAirStaffInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			EarthAirStaffInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
