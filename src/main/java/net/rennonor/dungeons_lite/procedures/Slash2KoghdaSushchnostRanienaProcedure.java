/*
 * Calls func_70106_y() on the given entity, but only when its world's func_201670_d() returns
 * false. A missing or null entity ends the call before that, and only a missing key logs a
 * warning.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;

@DuneonsModElements.ModElement.Tag
public class Slash2KoghdaSushchnostRanienaProcedure extends DuneonsModElements.ModElement {
	public Slash2KoghdaSushchnostRanienaProcedure(DuneonsModElements instance) {
		super(instance, 1689);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure Slash2KoghdaSushchnostRaniena!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!entity.field_70170_p.func_201670_d()) {
			entity.func_70106_y();
		}
	}
}
