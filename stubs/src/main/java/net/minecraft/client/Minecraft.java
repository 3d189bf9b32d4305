// Stand-in for the game (Minecraft 1.16.5): the client, with its world, its player and the screen
// shown. A frame is drawn into `frame`: each text with its position and colour, each texture with its
// rectangle and whether it is on the classpath, each button with its label.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import com.mojang.blaze3d.matrix.MatrixStack;

public class Minecraft {
	private static Minecraft instance;
	public final World field_71441_e = new World(true, null);
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer(this);
	private final TextureManager textureManager = new TextureManager();
	private MinecraftServer server;
	/** The size of the window, in scaled pixels. */
	public final int width = 427, height = 240;
	public final List<String> frame = new ArrayList<>();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public MinecraftServer func_71401_C() {
		return server;
	}

	/** Joins the integrated server's world with a new client player. */
	public void join(MinecraftServer server) {
		this.server = server;
		field_71439_g = new ClientPlayerEntity(this);
		field_71439_g.setPosition(server.player.func_226277_ct_(), server.player.func_226278_cu_(), server.player.func_226281_cx_());
		func_147108_a(null);
	}

	/**
	 * No GuiOpenEvent is posted here, unlike Forge's client, so no handler can swap or cancel the
	 * screen.
	 */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null)
			old.func_231164_f_();
		if (screen != null)
			screen.func_231158_b_(this, width, height);
	}

	/** The server opened a container: build it here from the data sent, and show its screen. */
	public void openContainer(ResourceLocation type, int windowId, ITextComponent title, PacketBuffer extraData) {
		ContainerType<?> containerType = ForgeRegistries.CONTAINERS.getValue(type);
		if (containerType != null)
			ScreenManager.openScreen(containerType, this, windowId, title, extraData);
	}

	/** Draws the screen shown; returns what the frame drew. */
	public List<String> render() {
		frame.clear();
		if (field_71462_r != null)
			field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return frame;
	}

	public void tick() {
		field_71441_e.tick();
		MinecraftServer.tickPlayer(field_71439_g);
		if (field_71462_r != null)
			field_71462_r.func_231023_e_();
	}
}
