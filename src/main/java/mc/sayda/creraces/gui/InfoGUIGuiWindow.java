/*
 * Shows a client-side screen of three stone-tablet panels side by side, with a heading, a coloured
 * name line and numbered rows 1 to 18 in each column, plus one back button. The constructor copies
 * the world, the position and the player from the container. The back button later hands the
 * position and player, unchanged, to both a server message and the local handler. The background
 * method draws the panels, and the foreground method writes all text at fixed offsets. The init
 * and close methods set the same client setting to true and then to false.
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

/**
 * Loaded only on the client, so a button press reaches the server solely through the packet sent
 * from the back button's action.
 */
@OnlyIn(Dist.CLIENT)
public class InfoGUIGuiWindow extends ContainerScreen<InfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied once from the container; it is never changed here and is passed
	 * straight into the button message and the handler call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public InfoGUIGuiWindow(InfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size is fixed at 176 by 166 after super runs. The panels drawn below are placed by
		// offsets from field_147003_i and field_147009_r, so they span from -119 to 283 across,
		// well beyond this size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters for layering. Whatever this first call paints ends up under the
		// drawing done by super, and the call after super paints over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the same 151 by 200 image three times at x offsets +132, +6 and -119, all starting 29
	 * above field_147009_r. The panels overlap: the left one spans -119 to 32 and the middle one
	 * starts at 6, an overlap of 26. The middle one ends at 157 and the right one starts at 132,
	 * an overlap of 25.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the draw colour to full white and opaque, so the texture appears with its own
		// colours. Blending is switched on so that transparent pixels in the image show what lies
		// behind them.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The size 151 by 200 is passed both as the drawn size and as the texture size, so the
		// whole image is drawn once at its native scale from its 0,0 corner.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// Blending is turned off again so later drawing is not affected by the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// A key code of 256 closes the screen through the client player and returns true, so super
		// never sees that key. Every other key falls through to the parent handler.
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

	/**
	 * All positions here are fixed. The column x values -110, 33 and 159 sit 9, 27 and 27 right of
	 * the panel offsets -119, 6 and 132. Rows step by 9 from y -2 to 151, giving 18 rows (-2 + 17
	 * × 9 = 151). Headings sit at y -20 and names at y -11.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", (float) (-65), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", (float) (54), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", (float) (176), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", (float) (-110), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "1", (float) (-110), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2", (float) (-110), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3", (float) (-110), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4", (float) (-110), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "5", (float) (-110), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "6", (float) (-110), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "7", (float) (-110), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "8", (float) (-110), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "9", (float) (-110), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "10", (float) (-110), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "11", (float) (-110), (float) (88), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "12", (float) (-110), (float) (97), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "13", (float) (-110), (float) (106), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "14", (float) (-110), (float) (115), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "15", (float) (-110), (float) (124), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "16", (float) (-110), (float) (133), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "17", (float) (-110), (float) (142), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "18", (float) (-110), (float) (151), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "1", (float) (33), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2", (float) (33), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3", (float) (33), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4", (float) (33), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "5", (float) (33), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "6", (float) (33), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "7", (float) (33), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "8", (float) (33), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "9", (float) (33), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "10", (float) (33), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "11", (float) (33), (float) (88), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "12", (float) (33), (float) (97), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "13", (float) (33), (float) (106), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "14", (float) (33), (float) (115), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "15", (float) (33), (float) (124), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "16", (float) (33), (float) (133), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "17", (float) (33), (float) (142), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "18", (float) (33), (float) (151), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "1", (float) (159), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2", (float) (159), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3", (float) (159), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4", (float) (159), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "5", (float) (159), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "6", (float) (159), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "7", (float) (159), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "8", (float) (159), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "9", (float) (159), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "10", (float) (159), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "11", (float) (159), (float) (88), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "12", (float) (159), (float) (97), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "13", (float) (159), (float) (106), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "14", (float) (159), (float) (115), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "15", (float) (159), (float) (124), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "16", (float) (159), (float) (133), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "17", (float) (159), (float) (142), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "18", (float) (159), (float) (151), -16777216);
		// Each column's name line gets its own colour value. Every other line here shares
		// -16777216.
		this.field_230712_o_.func_238421_b_(ms, "Name", (float) (-65), (float) (-11), -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Name", (float) (78), (float) (-11), -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Name", (float) (204), (float) (-11), -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets the same client setting back to false that the init method turned on. This keeps
		// the two calls paired for each time the screen opens.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turns the setting on each time the init method runs. Only the close method turns it off
		// again.
		minecraft.field_195559_v.func_197967_a(true);
		// The button's x matches the left panel's offset of -119. Its y of +178 places it 7 below
		// the panels' bottom edge (-29 + 200 = 171).
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The message goes to the server first, then the same button id 0 and position are run
			// through the handler on this client, so both sides act on one press.
			CreracesMod.PACKET_HANDLER.sendToServer(new InfoGUIGui.ButtonPressedMessage(0, x, y, z));
			InfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
