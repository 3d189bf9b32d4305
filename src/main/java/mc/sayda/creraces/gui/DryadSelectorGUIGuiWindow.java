/*
 * Client-side selection screen for the Dryad race. It shows a stone tablet, a splash image, a
 * title image, a short caption and four buttons. Each button sends its id (0 to 3) with the
 * container's position to the server and runs the same handler locally. The Select button is gated
 * by AllowSelectProcedure both when clicked and when drawn, so it only shows and only acts while
 * that check passes for the stored entity.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;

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
public class DryadSelectorGUIGuiWindow extends ContainerScreen<DryadSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position from the container, sent with every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public DryadSelectorGUIGuiWindow(DryadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nominal 176x166 panel used to centre the origin. The 200-wide splash starting at -2
		// reaches +198, past the right edge.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop comes first and tooltips last, so tooltips stay on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Full-white tint keeps texture colours unchanged. Blending is enabled only for these
		// draws.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Left tablet. The title image drawn below uses the same x, 2 pixels lower, so it lands on
		// the tablet.
		this.func_238463_a_(ms, this.field_147003_i+-119, this.field_147009_r+-29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i+-119, this.field_147009_r+-29, 0, 0, 0, 0, 0, 0);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_splash.png"));
		// Splash drawn whole at 200x179. The tablet ends at -119+151=32 and the splash starts at
		// -2, so the two overlap by 34 pixels.
		this.func_238463_a_(ms, this.field_147003_i+-2, this.field_147009_r+-20, 0, 0, 200, 179, 200, 179);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dryad_text.png"));
		this.func_238463_a_(ms, this.field_147003_i+-119, this.field_147009_r+-27, 0, 0, 153, 48, 153, 48);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Escape closes the screen
		if (keyCode == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Consuming Escape here keeps the superclass from handling it.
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
		// The caption is inside the tablet at y=25, just below the 48-pixel title image drawn from
		// y=-27, which ends at 21.
		this.field_230712_o_.func_238421_b_(ms, "A race focused on Nature", -110, 25, -16777216);
		// Labels the small > button at (6,142); the text at y=133 sits just above it.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the key-repeat setting made during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// The << and >> buttons at x -119 and 267, both 178 down, frame the bottom row. Ids 0 and
		// 1 go to the server and to the local handler alike.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// The click rechecks the condition because skipping the draw does not remove the
			// button from the screen, so it can still be clicked. Without this guard, id 2 would
			// be sent even while Select is hidden.
			if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Drawn only while the check passes. The check runs again every frame, so the button
			// appears or vanishes as soon as the entity's state changes, without rebuilding the
			// screen.
			@Override public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3, the small button next to the Info label, uses the same send-then-handle path.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
