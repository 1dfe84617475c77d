// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	private int depth;

	public void func_227860_a_() {
		depth++;
	}

	public void func_227865_b_() {
		if (depth == 0)
			throw new IllegalStateException("pop without push");
		depth--;
	}

	/**
	 * Ignores the rotation; Minecraft's stack rotates its top pose.
	 */
	public void func_227863_a_(net.minecraft.util.math.vector.Quaternion quaternion) {
	}

	// Only the tests use this.
	public boolean func_227867_d_() {
		return depth == 0;
	}
}
