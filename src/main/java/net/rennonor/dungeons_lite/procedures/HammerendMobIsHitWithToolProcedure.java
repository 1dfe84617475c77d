package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs when a mob is hit with the ender hammer. The first commit gives it no effect beyond
 * reading the mob hit.
 */
@DuneonsModElements.ModElement.Tag
public class HammerendMobIsHitWithToolProcedure extends DuneonsModElements.ModElement {
	public HammerendMobIsHitWithToolProcedure(DuneonsModElements instance) {
		super(instance, 2102);
	}

	/**
	 * A missing entity returns early. Only an absent key is logged, so a key mapped to null
	 * returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure HammerendMobIsHitWithTool!");
			return;
		}
	}
}
