/*
 * Client screen that shows the Werewolf race's passive, its active ability and its stacking
 * passive as text over three stone tablet images, with a Back button and a second "^" button. The
 * constructor copies the world, position and player from its container. The background method
 * draws the tablets, and the foreground method writes the text, including the Strength tiers in
 * their own colour. The init method adds both buttons, each sending its index to the server and to
 * the local handler, and turns on a keyboard setting that the close method turns off again.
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
public class WerewolfInfoGUIGuiWindow extends ContainerScreen<WerewolfInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once and sent unchanged with both buttons' messages.
	 */
	private int x, y, z;
	/**
	 * The player passed to the local button handler for both buttons.
	 */
	private PlayerEntity entity;

	public WerewolfInfoGUIGuiWindow(WerewolfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the panel the superclass centres; its left and top are the origin for
		// every offset in this screen.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The first call paints beneath the superclass's content and the last paints above it, so
		// their order sets the layering.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and blending is turned on so the tablet's transparency
		// shows, and blending is turned off afterwards so it does not leak into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three copies of the whole 151-by-200 texture at x +132, +6 and -119, 29 pixels above the
		// top; the spans -119..32, 6..157 and 132..283 overlap by 26 and 25 pixels, with the
		// last-drawn left tablet on top.
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the GLFW Escape code; it is consumed by returning true, and any other key is
		// passed to the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, "Passive:", (float) -110, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Werewolf gains Night", (float) -110, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Vision, Hunger level 20", (float) -110, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and 2 hearts when killing ", (float) -110, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " something but has a very", (float) -110, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " slow passive heal and", (float) -110, (float) 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also gets different", (float) -110, (float) 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " positive effects during", (float) -110, (float) 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the night depending on", (float) -110, (float) 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the current Moon phase", (float) -110, (float) 97, -16777216);
		// These y 52 and y 61 lines are drawn after the y 70 to 97 lines but read between y 43 and
		// y 70, because only the coordinates set the reading order.
		this.field_230712_o_.func_238421_b_(ms, " gets Weakness I during", (float) -110, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the day, The Werewolf", (float) -110, (float) 61, -16777216);
		// The hint sits at y 155, beside the "^" button added in init, which covers y 151 to 171
		// just left of this text.
		this.field_230712_o_.func_238421_b_(ms, " check Moon effects here", (float) -112, (float) 155, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", (float) 33, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Werewolf turns", (float) 33, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible while", (float) 33, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gaining Speed II and ", (float) 33, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Strength I for 15 sec", (float) 33, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If an entity is hit", (float) 33, (float) 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " during this period", (float) 33, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the effect cancels", (float) 33, (float) 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and applies extra", (float) 33, (float) 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage and bleeding", (float) 33, (float) 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to the target", (float) 33, (float) 88, -16777216);
		// The middle column runs to y 115 here, still inside the tablet, whose bottom edge is at
		// +171.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", (float) 33, (float) 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 400 ticks", (float) 33, (float) 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", (float) 159, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If an entity is killed", (float) 159, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by the Werewolf the", (float) 159, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Werewolf gains a stack", (float) 159, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "  STRENGTH II", (float) 159, (float) 88, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "  STRENGTH I", (float) 159, (float) 61, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "  STRENGTH III", (float) 159, (float) 115, -10092544);
		this.field_230712_o_.func_238421_b_(ms, " At 50 Stacks gain:", (float) 159, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " At 100 Stacks gain:", (float) 159, (float) 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " At 150 Stacks gain:", (float) 159, (float) 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (Resets on death)", (float) 159, (float) 34, -16777216);
		// The titles use ARGB 0xFF006600, 0xFFCC0000 and 0xFF006699, which sets them apart from
		// the black body text.
		this.field_230712_o_.func_238421_b_(ms, "Apex Predator", (float) -80, (float) -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Wild Hunt", (float) 68, (float) -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Soul Gatherer", (float) 186, (float) -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false what init set to true, after the superclass's close handling.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button uses the left tablet's x and starts 7 pixels below the tablets' bottom
		// edge at +171.
		func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Index 0 is sent to the server with the stored x, y and z and is also passed to the
			// local handler with the same values.
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WerewolfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// This 9-pixel-wide button runs from x -119 to -110 at y 151, so it lines up with the hint
		// text at y 155.
		func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20, new StringTextComponent("^"), e -> {
			// Index 1 follows the same double path as index 0: a server message, then the local
			// handler with identical arguments.
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			WerewolfInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
