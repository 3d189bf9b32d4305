/*
 * Client-side info screen for the Dwarf, laid out like the Dryad info screen. Three overlapping
 * stone tablets are drawn in the background pass. Over them go three text columns for the passive,
 * the primary ability and a secondary ability that reads None. The constructor keeps the
 * container's position and entity for the single Back button, which sends id 0 to the server and
 * runs the same handler on the client. Key repeat is on while the screen is open and off when it
 * closes.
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
public class DwarfInfoGUIGuiWindow extends ContainerScreen<DwarfInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and sent with the Back button's message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public DwarfInfoGUIGuiWindow(DwarfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nominal 176x166 panel. The superclass centres the origin from this, and the tablets are
		// placed far outside it, from -119 to +283.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the container layers, then tooltips, so tooltips are never
		// overdrawn.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// A white tint leaves texture colours as they are. Blending covers only these draws and is
		// turned off at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three 151x200 tablets at +132, +6 and -119, each drawn whole at 1:1. Each neighbouring
		// pair overlaps by about 25 pixels.
		this.func_238463_a_(ms, this.field_147003_i+132, this.field_147009_r+-29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i+6, this.field_147009_r+-29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i+-119, this.field_147009_r+-29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Escape closes the screen
		if (keyCode == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Consuming the key stops the superclass from handling Escape as well.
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
		// Headings at y=-20 sit 9 pixels inside the tablets' top edge at -29. They start at x -65,
		// 54 and 176, one over each tablet. -16777216 is opaque black (0xFF000000).
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		// Passive lines run at x=-110 and step down 9 pixels per row, from 7 to 79.
		this.field_230712_o_.func_238421_b_(ms, " The Dwarf gains a ", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent 10 heart shield ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " on respawn, a base armor", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " toughness of 4 and ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " negates the effects:", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness and Levitation", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but is slower and shorter", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " than the average player", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 0.9 size", -110, 79, -16777216);
		// The middle column starts at x=33, 27 pixels inside the tablet at +6.
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes a few blocks", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forward and knocks up", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all entities in it's", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " path and restores a", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent 2 heart", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " shield", 33, 52, -16777216);
		// The right column has only this line, placed level with the Active: label in the middle
		// column.
		this.field_230712_o_.func_238421_b_(ms, " None.", 159, -2, -16777216);
		// Leaves one empty row, at 61, after the last ability line at 52.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1200 ticks", 33, 79, -16777216);
		// Titles at y=-11 use their own colours, one per column, set apart from the black body
		// text.
		this.field_230712_o_.func_238421_b_(ms, "Unstoppable Charge", 46, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Miners Verdict", -82, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "None", 204, -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat that was enabled during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on for as long as this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// The only button, bottom-left under the left tablet. Pressing it sends id 0 with the
		// stored position and runs the same handler on the client at once.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DwarfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
