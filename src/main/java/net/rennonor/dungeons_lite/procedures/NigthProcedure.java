/*
 * Hands the text "time set night" to func_197059_a, reached through the world's func_73046_m()
 * result, with a source built from the entity. It does nothing when the entity is missing, when
 * field_72995_K is true, or when func_73046_m() returns null.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;

@DuneonsModElements.ModElement.Tag
public class NigthProcedure extends DuneonsModElements.ModElement {
	public NigthProcedure(DuneonsModElements instance) {
		super(instance, 1699);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key logs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure Nigth!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity ent = entity;
		if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
			ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4), "time set night");
	}
}
