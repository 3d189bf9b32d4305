// Stand-in for the game (Minecraft 1.16.5): draws text into the frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	private final Minecraft mc;

	public FontRenderer(Minecraft mc) {
		this.mc = mc;
	}

	/**
	 * Every character counts 6 wide here; the game's font gives each glyph its own width.
	 */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		mc.frame.add(String.format("text \"%s\" at %d,%d colour %08x", text, ms.x(x), ms.y(y), color));
		return (int) x + 6 * text.length();
	}
}
