// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
