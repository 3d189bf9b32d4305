/*
 * Client screen that shows the Valkyrie race's passive and two abilities as text over three
 * overlapping stone tablet images, with a Back button. The constructor copies the world, position
 * and player from its container. Drawing runs in two layers: the background method places the
 * tablets and the foreground method writes the text at offsets from the centred panel origin. The
 * init method adds the button and sets a keyboard setting that the close method resets; a button
 * press goes both to the server as a message and to the local handler.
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
public class ValkyrieInfoGUIGuiWindow extends ContainerScreen<ValkyrieInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Taken from the container once in the constructor and echoed unchanged in each button
	 * message.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public ValkyrieInfoGUIGuiWindow(ValkyrieInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres a 176-by-166 panel, and its left and top fields become the origin
		// that all tablet, text and button offsets here are measured from.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the first call paints under the superclass's content and the last call
		// paints over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Opaque white colour and blending are set up before drawing so the tablet's alpha is
		// respected, then blending is turned off at the end so later draws are not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Draws the full 151-by-200 texture three times at x +132, +6 and -119, each 29 pixels
		// above the top; neighbouring tablets overlap by 26 and 25 pixels, and the last-drawn left
		// tablet ends up on top.
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// GLFW reports Escape as 256; that key is handled here and consumed by returning true,
		// while all others go to the superclass.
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
		// Text coordinates are offsets from the panel origin: body columns at x -110, 33 and 159
		// sit 9, 27 and 27 pixels inside the tablets at -119, +6 and +132, and lines step 9 pixels
		// down from y -2 in opaque black (0xFF000000).
		this.field_230712_o_.func_238421_b_(ms, "Passive", (float) -65, (float) -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", (float) 54, (float) -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", (float) 176, (float) -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", (float) -110, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", (float) -110, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Valkyrie gains", (float) -110, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent 0.15 base", (float) -110, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " movement speed, 3 block", (float) -110, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " high jump and takes no", (float) -110, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " shorter at 0.99 size", (float) -110, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 8 hearts", (float) -110, (float) 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", (float) 33, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can boost them selves", (float) 33, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " highly into the air", (float) 33, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while getting Slow", (float) 33, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Falling for 6 seconds", (float) 33, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", (float) 33, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 480 ticks", (float) 33, (float) 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", (float) 159, (float) -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dash a few blocks in", (float) 159, (float) 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the cameras direction", (float) 159, (float) 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and gain Slow Falling", (float) 159, (float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 2 seconds", (float) 159, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", (float) 159, (float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 120 ticks", (float) 159, (float) 61, -16777216);
		// Drawn last, this line still reads between the y 34 and y 52 lines, because only the
		// coordinates fix the layout, not the call order.
		this.field_230712_o_.func_238421_b_(ms, " fall damage but is a bit", (float) -110, (float) 43, -16777216);
		// The title colours are ARGB 0xFF006600, 0xFFCC0000 and 0xFF006699, distinct from the
		// black body text.
		this.field_230712_o_.func_238421_b_(ms, "Feather Dance", (float) -80, (float) -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Leap", (float) 78, (float) -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Skipin'", (float) 199, (float) -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the setting made in init, after the superclass's own closing steps.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is placed at the left tablet's x, 7 pixels below where the tablets end (top
		// -29 + 200 = +171).
		func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Index 0 is sent to the server together with the stored x, y and z, and is also
			// passed to the local handler with the same values.
			CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			ValkyrieInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
