// Stand-in for the game (Minecraft 1.16.5): the keyboard; screens turn key repeat on and off.
package net.minecraft.client;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
