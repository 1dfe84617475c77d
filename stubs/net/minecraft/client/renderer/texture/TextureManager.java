// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding a texture draws nothing in the stand-in. */
public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
	}
}
