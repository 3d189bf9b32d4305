/*
 * Shows a client-side info page for the Mermaid race on three side-by-side stone-tablet panels,
 * with headings for passive, primary and secondary ability, fixed description text under each, and
 * a back button. The constructor takes the world, position and player from the container. The
 * background method draws the panels and the foreground method writes the text at fixed offsets.
 * The back button sends button id 0 to the server and runs the same handler locally with the
 * stored position and player.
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
public class MermaidInfoGUIGuiWindow extends ContainerScreen<MermaidInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; the back button's action is the only reader in this class.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public MermaidInfoGUIGuiWindow(MermaidInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets a fixed size of 176 by 166. The panels and text use their own offsets, spanning
		// -119 to 283 across.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The first call paints beneath super's drawing and the last paints over it, so this order
		// decides what sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three copies of the same 151 by 200 image, at x +132, +6 and -119 and y -29.
		// Neighbouring panels overlap by 25 and 26.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// Turns blending back off after the panels so later drawing is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Key code 256 closes the screen and stops there by returning true. Other keys reach the
		// parent handler.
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
		// Column x values -65, 54 and 176 for the headings. The body text columns are at -110, 33
		// and 159, which are 9, 27 and 27 right of each panel's offset.
		this.field_230712_o_.func_238421_b_(ms, "Passive", (float) (-65), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", (float) (54), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", (float) (176), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", (float) (-110), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", (float) (-110), (float) (-2), -16777216);
		// Passive text rows step by 9 from y 7 to 79. Each row is a separate fixed string, so
		// longer text needs new rows by hand.
		this.field_230712_o_.func_238421_b_(ms, " The Mermaid gains Conduit-", (float) (-110), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Power, Strength/Haste", (float) (-110), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (in-water), base luck 10,", (float) (-110), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " base swim speed 2 and is", (float) (-110), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Semi-immune to poison", (float) (-110), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but will gain Weakness", (float) (-110), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and start to \"dry-out\" if", (float) (-110), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " out of rain or water for", (float) (-110), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " more than 20-30 seconds", (float) (-110), (float) (79), -16777216);
		// The middle column holds the active ability. Its description runs from y 7 to 25, and the
		// cooldown block starts at y 43 after one empty row.
		this.field_230712_o_.func_238421_b_(ms, "Active: ", (float) (33), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Makes a cloud of", (float) (33), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " water that poisons ", (float) (33), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities inside of it", (float) (33), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " None.", (float) (159), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", (float) (33), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 600 ticks", (float) (33), (float) (52), -16777216);
		// The name lines sit at y -11 with their own colour values. Their x values differ from the
		// headings above them: 69, 204 and -93.
		this.field_230712_o_.func_238421_b_(ms, "Hot Water", (float) (69), (float) (-11), -3407872);
		this.field_230712_o_.func_238421_b_(ms, "None", (float) (204), (float) (-11), -16750951);
		this.field_230712_o_.func_238421_b_(ms, "The Mermaid's Grace", (float) (-93), (float) (-11), -16751104);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the client setting that the init method sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed at the left panel's -119 offset and 7 below the panels' bottom at 171. A press
		// sends id 0 and the position to the server first, then runs the local handler with the
		// same values.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			MermaidInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
