// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package com.mojang.blaze3d.vertex;

/** Drawing does nothing in the stand-in: a builder only counts what it is given. */
public interface IVertexBuilder {
	/** One vertex of a face drawn with this builder; the stand-in's builders do nothing with it unless a reader counts them. */
	default void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV,
			float normalX, float normalY, float normalZ) {
	}
}
