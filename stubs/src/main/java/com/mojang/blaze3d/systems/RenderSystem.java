// Stand-in for the game (Minecraft 1.16.5): the render state screens set before drawing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static boolean blend;

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
		blend = false;
	}
}
