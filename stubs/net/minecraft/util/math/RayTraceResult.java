// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	/**
	 * The hit vector is dropped here; the game keeps it.
	 */
	protected RayTraceResult(Vector3d hitVec) {
	}
}
