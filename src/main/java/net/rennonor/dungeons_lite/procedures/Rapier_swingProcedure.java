/*
 * Checks that x, y, z and world are present and returns without using them; the entity is not
 * required here.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs each time the claymore is swung. The first commit gives it no effect beyond reading the
 * swinger's position and world.
 */
@DuneonsModElements.ModElement.Tag
public class Rapier_swingProcedure extends DuneonsModElements.ModElement {
	public Rapier_swingProcedure(DuneonsModElements instance) {
		super(instance, 2111);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns immediately; the warning is logged only when the key itself is
		// absent.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure Rapier_swing!");
			return;
		}
		// Checked only after x passes, so a single call logs no more than one warning.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure Rapier_swing!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure Rapier_swing!");
			return;
		}
		// Success here ends the method, leaving the world unchanged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Rapier_swing!");
			return;
		}
	}
}
