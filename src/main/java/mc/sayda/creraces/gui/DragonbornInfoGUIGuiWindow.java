/*
 * A client-only container screen that shows the Dragonborn info page. It draws three stone tablets
 * side by side and fills their columns with fixed text: one passive, a primary ability, and a
 * secondary ability that carries its own cooldown and a second passive block. The constructor
 * copies the position and player from the container. A Back button hands them, with button id 0,
 * to both a server message and the local handleButtonAction. The true passed to func_197967_a in
 * func_231158_b_ is paired with a false in func_231164_f_.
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
public class DragonbornInfoGUIGuiWindow extends ContainerScreen<DragonbornInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container. The Back button's lambda is the only place that reads
	 * it.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public DragonbornInfoGUIGuiWindow(DragonbornInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are assigned after the superclass constructor, so 176 and 166 override its
		// values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass pass and func_230459_a_ runs after it, so the
		// order of these three calls fixes what is drawn over what.
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and default blending is turned on for the tablets;
		// blending is turned off again once all three are drawn.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The x offsets +132, +6 and -119 from field_147003_i place the three tablets about 125
		// apart at y offset -29. They correspond to the text columns at 159, 33 and -110.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i -119, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (keyCode == 256) {
			// Escape is consumed here by returning true; every other key code goes on to the
			// superclass handler.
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
		// Column headings are at y -20 and the ability names at -11. Description lines start at -2
		// and step down by 9.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
	
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dragonborn is immune", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to both fire and lava", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage but takes damage", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in both rain and water", -110, 34, -16777216);
		
		
		
		
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " While in DragonForm", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Dragonborn can", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " shoot fireballs with", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the explosive power", 33, 34, -16777216);
		// The primary description ends at y 43, so its cooldown block below starts at 61 after one
		// empty row.
		this.field_230712_o_.func_238421_b_(ms, " of 2", 33, 43, -16777216);

		// The secondary column stacks its active text (y -2 to 25), its cooldown (43 and 52) and a
		// passive block (70 to 133), all on the same 9-row grid.
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dragonborn", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " enters a mode called", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " DragonForm", 159, 25, -16777216);
		
		this.field_230712_o_.func_238421_b_(ms, "Passive:", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " While in DragonForm", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Dragonborn is", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " surrounded by a ring", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of fire which sets", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " people ablaze for 3 ", 159, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " seconds and also", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " grows by +0.2 size", 159, 133, -16777216);
		
		
		
		
		// The cooldown lines are written after the passive block but placed by y value: 43 and 52
		// fall between the active text and the passive text of the third column.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 0 ticks (toggleable)", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 180 ticks", 33, 70, -16777216);
	
	
	
	
	
		// Only these three names use last-argument values other than -16777216.
		this.field_230712_o_.func_238421_b_(ms, "Rise of the Dragonborn", -99, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Fire Breath", 62, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "DragonForm", 192, -11, -16750951);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false here, pairing with the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// This is a 55 by 20 button at x offset -119, the same offset as the leftmost tablet, and
		// +178 from field_147009_r vertically.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The same id 0 and position go to the server in a message and to handleButtonAction
			// on the client.
			CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DragonbornInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
			
		}));
	}
}
