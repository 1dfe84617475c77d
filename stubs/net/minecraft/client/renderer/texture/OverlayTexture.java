// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** The packed overlay that draws a model with no hurt tint and no white flash. */
	public static final int field_229196_a_ = 10 << 16;
}
