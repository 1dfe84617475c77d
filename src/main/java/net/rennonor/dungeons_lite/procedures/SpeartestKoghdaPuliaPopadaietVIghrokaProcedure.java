package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs where the thrown spear hits an entity, lands in a block or is touched by a player. The
 * first commit gives it no effect beyond reading that position and the world.
 */
@DuneonsModElements.ModElement.Tag
public class SpeartestKoghdaPuliaPopadaietVIghrokaProcedure extends DuneonsModElements.ModElement {
	public SpeartestKoghdaPuliaPopadaietVIghrokaProcedure(DuneonsModElements instance) {
		super(instance, 2208);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only the position and world are required; no entity is read. The first missing key ends
		// the call and is the only one logged. A key set to null ends it silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure SpeartestKoghdaPuliaPopadaietVIghroka!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure SpeartestKoghdaPuliaPopadaietVIghroka!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure SpeartestKoghdaPuliaPopadaietVIghroka!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure SpeartestKoghdaPuliaPopadaietVIghroka!");
			return;
		}
	}
}
