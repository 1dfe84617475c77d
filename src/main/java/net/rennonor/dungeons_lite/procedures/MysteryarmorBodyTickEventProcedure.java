package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs each armor tick of the mystery chestplate. The first commit gives it no effect beyond
 * reading its wearer.
 */
@DuneonsModElements.ModElement.Tag
public class MysteryarmorBodyTickEventProcedure extends DuneonsModElements.ModElement {
	public MysteryarmorBodyTickEventProcedure(DuneonsModElements instance) {
		super(instance, 2110);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged; a key set to null returns without a warning. Either way
		// the tick ends here.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure MysteryarmorBodyTickEvent!");
			return;
		}
	}
}
