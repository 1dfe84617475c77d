package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;

/**
 * Runs when an entity walks on the fire pumpkin, on both sides: it sets the entity on fire.
 */
@DuneonsModElements.ModElement.Tag
public class FirepumkinKoghdaSushchnostKhoditPoBlokuProcedure extends DuneonsModElements.ModElement {
	public FirepumkinKoghdaSushchnostKhoditPoBlokuProcedure(DuneonsModElements instance) {
		super(instance, 2007);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure FirepumkinKoghdaSushchnostKhoditPoBloku!");
			return;
		}
		// The entity is cast without a type check, so any kind of entity can be set alight, not
		// only living ones.
		Entity entity = (Entity) dependencies.get("entity");
		// 100 seconds, the burn the mod gives its flaming arrows.
		entity.func_70015_d(100);
	}
}
