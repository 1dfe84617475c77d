// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package com.mojang.blaze3d.systems;

/** GL state: the stand-in draws nothing, so every call does nothing. */
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
