package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs each armor tick of the soul healer: Regeneration on the wearer.
 */
@DuneonsModElements.ModElement.Tag
public class SoulhealerSobytiieTaktovKirasyProcedure extends DuneonsModElements.ModElement {
	public SoulhealerSobytiieTaktovKirasyProcedure(DuneonsModElements instance) {
		super(instance, 2112);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure SoulhealerSobytiieTaktovKirasy!");
			return;
		}
		// A non-living wearer gets nothing. The effect is added only while none is active, for 60
		// ticks (three seconds at 20 ticks per second) at amplifier 0, the first level.
		Entity entity = (Entity) dependencies.get("entity");
		// A short effect, renewed by an armor tick once it has run out while the piece is worn.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0));
	}
}
