/*
 * Declares a mod element, passing 1196 to the superclass, whose executeProcedure ignores its
 * dependency map and does nothing.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;

@DuneonsModElements.ModElement.Tag
public class VangardlampBlockAddedProcedure extends DuneonsModElements.ModElement {
	public VangardlampBlockAddedProcedure(DuneonsModElements instance) {
		super(instance, 1196);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
