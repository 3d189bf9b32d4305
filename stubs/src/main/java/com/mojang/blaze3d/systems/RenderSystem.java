// Stand-in for the game (Minecraft 1.16.5): the render state screens set before drawing. The
// stand-in draws no pixels, so it keeps none of it.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
