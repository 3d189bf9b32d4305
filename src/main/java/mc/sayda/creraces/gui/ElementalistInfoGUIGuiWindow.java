/*
 * A client-only information screen about the Elementalist. It copies the world, position and
 * player from ElementalistInfoGUIGui.GuiContainerMod, draws three stone tablets side by side and
 * writes fixed text over them in three columns. The left column describes the passive and the
 * hearts and effects for each element; the middle and right columns carry numbered rows 1 to 18
 * under their own headings. The back button sends id 0 and the stored x, y, z to the server and
 * runs ElementalistInfoGUIGui.handleButtonAction locally with the same values.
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
public class ElementalistInfoGUIGuiWindow extends ContainerScreen<ElementalistInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position from the container, read only when the back button is clicked.
	 */
	private int x,y,z;
	/**
	 * Player from the container, passed to handleButtonAction on a click.
	 */
	private PlayerEntity entity;
	public ElementalistInfoGUIGuiWindow(ElementalistInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super, so these replace any values the superclass constructor set.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ is called before super and func_230459_a_ after; moving either across the
		// super call changes which output lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint and default blending for the three tablet draws, disabled at the end
		// so later drawing is not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three tablets at x offsets 132, 6 and -119, all at field_147009_r - 29 and each passing
		// 151 and 200 twice. The steps between them are 126 and 125, less than the 151 width, so
		// neighbours overlap: 6 + 151 - 132 = 25 and -119 + 151 - 6 = 26. Each call rebinds the
		// texture before it draws.
		this.func_238463_a_(ms,this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms,this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms,this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// GLFW Escape (256) is consumed here by calling func_71053_j on the player and returning
		// true; all other keys go to super.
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
		// Column headings at x -65, 54 and 176. Each of these x values falls inside only one
		// tablet's span (-119 to 32, 6 to 157, 132 to 283), so each heading belongs to one tablet.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		// Passive text runs at x -110 down from y -2 in steps of 9, through 7, 16, 25 and 34.
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Elementalist gain", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different effects/health", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " depending on what Element", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is currently active.", -110, 34, -16777216);
		// Element headings pass -16777216 and their effect lines -13421773. Water's two effect
		// lines at 79 and 88 push the Earth heading down to 97 and the Air heading to 115.
		this.field_230712_o_.func_238421_b_(ms, "Fire Element: 8 Hearts", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gain Fire Resistance I", -110, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Water Element: 4 Hearts", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gain Regeneration I", -110, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " and Conduit Power I", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Earth Element: 10 Hearts", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gain Resistance I", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Air Element: 6 Hearts", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gain Speed I", -110, 124, -13421773);
		// Rows 1 to 18 are numbered at x 33 from y -2 in steps of 9, so row 18 lands at -2 + 17 ×
		// 9 = 151.
		this.field_230712_o_.func_238421_b_(ms, "1", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "5", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "6", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "7", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "8", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "9", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "10", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "11", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "12", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "13", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "14", 33, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "15", 33, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "16", 33, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "17", 33, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "18", 33, 151, -16777216);
		// The same 18 row positions repeated at x 159. That is 126 right of the middle column, the
		// same step as between the middle and right tablets.
		this.field_230712_o_.func_238421_b_(ms, "1", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "5", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "6", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "7", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "8", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "9", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "10", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "11", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "12", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "13", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "14", 159, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "15", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "16", 159, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "17", 159, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "18", 159, 151, -16777216);
		// Subheading rows at y -11 sit between the headings at -20 and the first body row at -2.
		this.field_230712_o_.func_238421_b_(ms, "Elemental Power", -83, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Name", 78, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Name", 204, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, "UNFINISHED", 60, 61, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "UNFINISHED", 195, 61, -3407872);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false, undoing the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The back button lines up with the left tablet's x of -119. Its y of 178 is 7 below the
		// tablets' bottom edge at -29 + 200 = 171.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The server message is sent first, then the same id 0 and position are handled on the
			// client.
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			ElementalistInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
