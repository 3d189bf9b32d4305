// Stand-in for Forge 36: the physical side, client or dedicated server.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
