package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs when a candle is set in the world. Has an empty body, like the other block-added procedures:
 * the map is never read.
 */
@DuneonsModElements.ModElement.Tag
public class CandleBlockAddedProcedure extends DuneonsModElements.ModElement {
	public CandleBlockAddedProcedure(DuneonsModElements instance) {
		super(instance, 2004);
	}

	/**
	 * The map is never touched, so an empty map, or a null one, has no effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
