/*
 * A client-only race selection screen for the Giant: it paints a tablet, a title image and a
 * splash image, writes a short tagline, and offers four buttons. Each button sends its own id (0
 * to 3) to the server and runs the same id through a local handler. The Select button is gated by
 * a procedure check that decides both whether it is drawn and whether a click does anything. The
 * setup override turns a flag on that the closing override turns back off.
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
public class GiantSelectorGUIGuiWindow extends ContainerScreen<GiantSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	/**
	 * Player copied from the container; it is the entity passed to the selection check and to
	 * every button action.
	 */
	private PlayerEntity entity;

	public GiantSelectorGUIGuiWindow(GiantSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The 151 by 200 tablet is drawn first, so the title and splash images drawn afterwards
		// land on top of it.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0 , 0, 0, 0, 0, 0);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/giant_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 111, this.field_147009_r - 23, 0 , 0, 135, 47, 135, 47);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/giant_splash.png"));
		// The 180 by 235 splash starts 40 pixels above the top offset and 15 to its left, reaching
		// past the tablet's edge.
		this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r - 40, 0 , 0, 180, 235, 180, 235);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 256 is the Escape key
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
		// Only two fixed lines are drawn here. "Info" at (6, 133) sits just above the small ">"
		// button placed at (+6, +142).
		this.field_230712_o_.func_238421_b_(ms, "A race focused on Size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Resets the flag to false that the setup override set to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The "<<" and ">>" buttons sit at the far left and far right of the same row (y +178) and
		// send ids 0 and 1.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			GiantSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			GiantSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// The click handler runs the check again rather than trusting that the button was visible.
		// If the check returns false, no message is sent and the local handler is not called.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				GiantSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// The button is drawn only while the check returns true. Because the check runs again
			// each time this override is called, the button can appear or disappear while the
			// screen stays open.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Sends id 3; this is the only button in the row at y +142 rather than y +178.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			GiantSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
