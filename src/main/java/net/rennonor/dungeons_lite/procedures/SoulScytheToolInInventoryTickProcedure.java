/*
 * Declares a mod element, passing 1286 to the superclass, whose executeProcedure reads nothing
 * from its map and changes nothing.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;

@DuneonsModElements.ModElement.Tag
public class SoulScytheToolInInventoryTickProcedure extends DuneonsModElements.ModElement {
	public SoulScytheToolInInventoryTickProcedure(DuneonsModElements instance) {
		super(instance, 1286);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
