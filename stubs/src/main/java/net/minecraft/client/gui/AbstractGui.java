// Stand-in for the game (Minecraft 1.16.5): draws part of the bound texture into the frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import com.mojang.blaze3d.matrix.MatrixStack;

public class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.frame.add(String.format("texture %s at %d,%d size %dx%d", mc.func_110434_K().describeBound(), ms.x(x), ms.y(y), width, height));
	}
}
