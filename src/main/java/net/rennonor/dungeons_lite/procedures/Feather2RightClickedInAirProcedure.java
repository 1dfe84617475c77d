package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Runs each tick while the blue feather is the selected hotbar item: "Gives an eternal fly",
 * so the holder may fly, and the client is told.
 */
@DuneonsModElements.ModElement.Tag
public class Feather2RightClickedInAirProcedure extends DuneonsModElements.ModElement {
	public Feather2RightClickedInAirProcedure(DuneonsModElements instance) {
		super(instance, 2103);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure Feather2RightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not players are left alone. The flag is only ever set to true here,
		// and the ability update sends it to the client.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71075_bZ.field_75101_c = (true);
			((PlayerEntity) entity).func_71016_p();
		}
	}
}
