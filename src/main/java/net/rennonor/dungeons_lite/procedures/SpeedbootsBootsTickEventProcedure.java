package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs each armor tick of the speed boots: Speed on the wearer.
 */
@DuneonsModElements.ModElement.Tag
public class SpeedbootsBootsTickEventProcedure extends DuneonsModElements.ModElement {
	public SpeedbootsBootsTickEventProcedure(DuneonsModElements instance) {
		super(instance, 2113);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure SpeedbootsBootsTickEvent!");
			return;
		}
		// This adds the 60-tick, amplifier 0 effect on every tick without testing for an active
		// one. A non-living entity is skipped.
		Entity entity = (Entity) dependencies.get("entity");
		// A short effect, renewed by every armor tick while the piece is worn.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0));
	}
}
