/*
 * Checks the wither helmet's armor-tick dependencies in the order entity, x, y, z, world, and
 * returns at the first that is null; nothing follows the checks.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs each armor tick of the wither helmet. The first commit gives it no effect beyond reading
 * its wearer, position and world.
 */
@DuneonsModElements.ModElement.Tag
public class WitherarmorHelmetTickEventProcedure extends DuneonsModElements.ModElement {
	/**
	 * Like the other elements, it hands the shared DuneonsModElements instance and its own number
	 * to ModElement.
	 */
	public WitherarmorHelmetTickEventProcedure(DuneonsModElements instance) {
		super(instance, 2114);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged; a key mapped to null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure WitherarmorHelmetTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure WitherarmorHelmetTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure WitherarmorHelmetTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure WitherarmorHelmetTickEvent!");
			return;
		}
		// Since it returns at the first gap, a call with neither z nor world logs the z warning
		// alone.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure WitherarmorHelmetTickEvent!");
			return;
		}
	}
}
