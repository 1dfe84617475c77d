package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs each armor tick of the green chestplate. The first commit gives it no effect beyond
 * reading its wearer.
 */
@DuneonsModElements.ModElement.Tag
public class Greenslightlayer1BodyTickEventProcedure extends DuneonsModElements.ModElement {
	public Greenslightlayer1BodyTickEventProcedure(DuneonsModElements instance) {
		super(instance, 2104);
	}

	/**
	 * A missing entity returns early. Only an absent key is logged, so a key mapped to null
	 * returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure Greenslightlayer1BodyTickEvent!");
			return;
		}
	}
}
