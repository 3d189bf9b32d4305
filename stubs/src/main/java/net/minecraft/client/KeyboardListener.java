// Stand-in for the game (Minecraft 1.16.5): the keyboard. Screens turn key repeat on and off; the
// stand-in has no keys held down to repeat.
package net.minecraft.client;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
