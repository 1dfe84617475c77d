/*
 * Checks entity, x, y, z and world one after another and returns without reading them, so each
 * tick is a no-op beyond these checks.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

@DuneonsModElements.ModElement.Tag
public class ModSpawnersummontickProcedure extends DuneonsModElements.ModElement {
	public ModSpawnersummontickProcedure(DuneonsModElements instance) {
		super(instance, 2303);
	}

	/**
	 * Runs on every tick of the Mob spawner. The first commit gives it no effect: only the
	 * dependencies are checked.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure ModSpawnersummontick!");
			return;
		}
		// Reached only when entity is present; the first failure ends the call, so a map missing
		// entity and z warns about entity alone.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure ModSpawnersummontick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure ModSpawnersummontick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure ModSpawnersummontick!");
			return;
		}
		// Passing this last guard ends the method with nothing changed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure ModSpawnersummontick!");
			return;
		}
	}
}
