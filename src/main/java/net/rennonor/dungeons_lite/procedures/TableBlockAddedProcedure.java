/*
 * Declares a mod element, passing 1127 to the superclass, whose executeProcedure has an empty
 * body, so calls have no effect.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;

@DuneonsModElements.ModElement.Tag
public class TableBlockAddedProcedure extends DuneonsModElements.ModElement {
	public TableBlockAddedProcedure(DuneonsModElements instance) {
		super(instance, 1127);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
