/*
 * Client screen that shows the Undead race's passive and two abilities as text over three
 * side-by-side stone tablet images, with a Back button. The constructor copies the world, position
 * and player from its container. The background method draws the tablets, and the foreground
 * method writes the text at offsets from the centred panel origin. The init method adds the
 * button, whose press is both sent to the server and passed to the local handler. The init and
 * close methods set and reset the same keyboard setting, so the two calls bracket the screen's
 * life.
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
public class UndeadInfoGUIGuiWindow extends ContainerScreen<UndeadInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once at construction and sent unchanged with every button press,
	 * so later changes to the container are not seen here.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public UndeadInfoGUIGuiWindow(UndeadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the panel size the superclass centres on screen; the left and top of that
		// centred panel are the origin for every offset below.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super paints beneath what the superclass draws and the call after paints
		// over it, so swapping them changes what covers what.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and blending is enabled so the tablet's transparency
		// shows; blending is switched off at the end so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each tablet is the whole 151-by-200 texture at origin x +132, +6 and -119, 29 pixels
		// above the top; the spans -119..32, 6..157 and 132..283 overlap by 26 and 25 pixels, and
		// the left tablet is drawn last, so it covers the middle one.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code; it is consumed here by returning true, and every other
		// key falls through to the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, "Passive", (float) -65, (float) -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", (float) 54, (float) -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", (float) 176, (float) -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", (float) -110, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Undead gains Night-", (float) -110, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Vision, Hunger level 17 ", (float) -110, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and 2 hearts when killing ", (float) -110, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " something but will be set", (float) -110, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ablaze in direct sunlight", (float) -110, (float) 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", (float) 33, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Instantly summons 2", (float) 33, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Ghouls and 1 Wanderer", (float) 33, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " next to themselves", (float) 33, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", (float) 159, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Opens a GUI to select", (float) 159, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different summons", (float) 159, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", (float) 159, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Summon minions to ", (float) 159, (float) 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " fight for you using", (float) 159, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the \"Summoning Staff\",", (float) 159, (float) 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " right click the summon", (float) 159, (float) 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to tame it", (float) 159, (float) 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", (float) -110, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", (float) 33, (float) 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1200 ticks", (float) 33, (float) 52, -16777216);
		// The titles use ARGB 0xFF006600, 0xFFCC0000 and 0xFF006699, which sets them apart from
		// the black headers and body text.
		this.field_230712_o_.func_238421_b_(ms, "Undead", (float) -63, (float) -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Rise", (float) 80, (float) -12, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Necromancy", (float) 193, (float) -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Resets to false the setting that init sets to true, after the superclass has done its
		// own closing work.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button sits at the left tablet's x and 7 pixels below the tablets' bottom edge: the
		// tablets end at top -29 + 200 = +171, and the button starts at +178.
		func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Index 0 is sent to the server with the stored x, y and z and is also passed to the
			// local handler with the same arguments.
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			UndeadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
