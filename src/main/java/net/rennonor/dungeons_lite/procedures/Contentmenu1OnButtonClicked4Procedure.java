/*
 * When the map holds a ServerWorld under "world", calls its func_241114_a_ with the argument 0.
 * For any other world, and when the key is absent or null, it does nothing.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@DuneonsModElements.ModElement.Tag
public class Contentmenu1OnButtonClicked4Procedure extends DuneonsModElements.ModElement {
	public Contentmenu1OnButtonClicked4Procedure(DuneonsModElements instance) {
		super(instance, 1161);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning, while a key present with a null value
		// returns without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Contentmenu1OnButtonClicked4!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Client-side or other IWorld instances fall through with no effect.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_241114_a_(0);
		}
	}
}
