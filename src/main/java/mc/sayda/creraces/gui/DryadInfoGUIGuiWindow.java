/*
 * Client-side info screen that shows the Dryad's passive and its two abilities on three
 * stone-tablet panels. The constructor copies the container's position and entity. The button
 * callbacks later send that position to the server and pass the entity to the local handler, each
 * with a button id. Each frame the render override dims the world, the background pass lays down
 * the three tablets, and the foreground pass writes fixed text in three columns over them. Setting
 * the screen up turns key repeat on, and closing it turns it off again.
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
public class DryadInfoGUIGuiWindow extends ContainerScreen<DryadInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container; it goes unchanged into every button message, so the
	 * server handler acts on the same position as the client.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public DryadInfoGUIGuiWindow(DryadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nominal 176x166 panel. The superclass centres the panel origin from this size, and every
		// offset below is measured from that origin, so content spanning -119 to +283 spills well
		// past both edges.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The world is dimmed first, then the superclass draws the container layers, and hover
		// tooltips come last so nothing is painted over them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white so textures keep their own colours. Blending lets
		// transparent PNG pixels show through, and it is switched off at the end so later draws
		// are unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is bound before each draw. The blit copies the whole 151x200 image at 1:1,
		// because the source starts at 0,0 and the stated texture size equals the drawn size.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Right tablet at +132, with the middle one at +6 and the left at -119. Neighbours overlap
		// by 26 and 25 pixels (-119+151-6 and 6+151-132), giving one strip 402 pixels wide.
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
			// Returning true consumes the key, so the superclass never handles Escape itself.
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
		// Text is placed relative to the panel origin. The columns at x -110, 33 and 159 sit 9, 27
		// and 27 pixels inside the tablets at -119, 6 and 132. The colour -16777216 is 0xFF000000,
		// opaque black.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		// Body lines step down 9 pixels (7, 16, 25 and so on). Each call carries its own y, so
		// call order does not affect layout.
		this.field_230712_o_.func_238421_b_(ms, " The Dryad gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent Hero of the ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Village and Friend of ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Forest which deals 1", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart of damage when ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " killing an entity or 2", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " hearts if it's an animal", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but has a base damage of", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 0 and has only 6 hearts. ", -110, 79, -16777216);
		// Jumps to y=97. The missing row at 88 is filled by a line drawn further down the method.
		this.field_230712_o_.func_238421_b_(ms, " Thorns which deals 3 ", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage to the attacking", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity as well as gaining", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different effects", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " depending on what biome", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Dryad is currently in.", -110, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " check Biome effects here", -112, 155, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dryad turns", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible for 30 sec", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but if hurt the effect", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " will end early and ", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " adds 100 ticks to the", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " cooldown. (180 ticks)", 33, 61, -16777216);
		// Drawn out of order: y=25 puts it between the rows at 16 and 34 above.
		this.field_230712_o_.func_238421_b_(ms, " and gains Hunger II", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 80 ticks", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dryad also has", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " When the Dryad right", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " clicks with a food", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " item the food gets", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " enchanted by The", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dryads Blessing which", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gives 1 extra hunger.", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Apples and Golden", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Apples they turn into", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Apple: 240 ticks", 159, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " GApple: 460 ticks", 159, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " But when used on", 159, 61, -16777216);
		// Ability titles sit at y=-11, just under the headings at -20. Each column's title has its
		// own colour instead of the black body text.
		this.field_230712_o_.func_238421_b_(ms, "Friend of the Forest", -96, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Camouflage ", 63, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Plethora ", 195, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " Dryad apples which", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gives special effects", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " when eaten.", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Any: 840 ticks", 159, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat that was switched on during setup, so it does not outlive the
		// screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on while this screen is open; the close override turns it off.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are added each time the screen is set up, positioned from the origin the
		// superclass has just computed. This one sits 178 below the top, under the left tablet.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Each press sends its id and the stored position to the server, and also runs the
			// same handler on the client straight away, so both sides act on id 0.
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DryadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Id 1 follows the same send-then-handle path. This narrow button sits at y=151, beside
		// the passive column's last line at y=155.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 151, 9, 20, new StringTextComponent("^"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			DryadInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
