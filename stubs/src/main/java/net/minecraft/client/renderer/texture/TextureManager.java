// Stand-in for the game (Minecraft 1.16.5): binds a texture, looked up on the classpath under assets/.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;
	private boolean found;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
		found = Thread.currentThread().getContextClassLoader()
				.getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null;
	}

	/** The texture bound, with " (missing)" when it is not on the classpath. */
	public String describeBound() {
		return bound + (found ? "" : " (missing)");
	}
}
