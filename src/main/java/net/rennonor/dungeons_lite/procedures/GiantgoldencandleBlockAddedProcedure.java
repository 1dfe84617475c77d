/*
 * Passes 1092 to the ModElement constructor and exposes an executeProcedure whose body is empty,
 * so any map it receives, including null, is ignored.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;

@DuneonsModElements.ModElement.Tag
public class GiantgoldencandleBlockAddedProcedure extends DuneonsModElements.ModElement {
	public GiantgoldencandleBlockAddedProcedure(DuneonsModElements instance) {
		super(instance, 1092);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
