/*
 * A client-only container screen that shows information about the Giant in three side-by-side
 * tablets: a passive column, a primary ability column and a secondary ability column. The
 * constructor copies world, block position and player from the container so the single back button
 * can forward them. Drawing is split between an override that paints the three tablet images and
 * one that writes the fixed text, while the setup and closing overrides turn one flag on and off
 * around the screen's life.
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
public class GiantInfoGUIGuiWindow extends ContainerScreen<GiantInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container and forwarded unchanged with the button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public GiantInfoGUIGuiWindow(GiantInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// Tablets sit at +132, +6 and -119, so they are 126 and 125 pixels apart. Being 151 wide,
		// neighbours overlap by 25 and 26 pixels.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (keyCode == 256) {
			// Returning true after handling Escape keeps the superclass from also acting on that
			// key.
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
		// Headings sit at y -20 in three columns whose x values are -65, 54 and 176. Body text
		// starts at y -2 and steps down 9 pixels per line.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		// The passive text fills the left column at x -110, one line every 9 pixels from y 7 to y
		// 97.
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Giant gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent 4 heart shield ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " on respawn, Resistance I", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and is a lot stronger at", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 3 base damage instead of", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1, The Giant also has", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 16 Hearts is twice as tall", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 2 size, Immune to", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " slower at 0.09 base", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " movement speed", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knocks all nearby", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities up into the", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " air 4 times", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " None.", 159, -2, -16777216);
		// Drawn late but placed by its y of 79, so it fills the gap between the lines at y 70 and
		// y 88 and completes that sentence.
		this.field_230712_o_.func_238421_b_(ms, " Levitation and is a bit ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1200 ticks", 33, 52, -16777216);
		// Ability names sit at y -11, between the headings at -20 and the body at -2, and each
		// uses its own color value.
		this.field_230712_o_.func_238421_b_(ms, "Titan", -61, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Tectonic Smash", 56, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "None", 204, -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns the flag back to false, undoing what the setup override switched on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Clicking sends id 0 to the server and then runs the same action locally with the stored
		// position and player.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GiantInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
