package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs each armor tick of the iron hide amulet: Resistance on the wearer.
 */
@DuneonsModElements.ModElement.Tag
public class IronhideamuletBodyTickEventProcedure extends DuneonsModElements.ModElement {
	public IronhideamuletBodyTickEventProcedure(DuneonsModElements instance) {
		super(instance, 2105);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure IronhideamuletBodyTickEvent!");
			return;
		}
		// Entities that are not living are skipped. Amplifier 0 is level I, and 60 ticks is 3
		// seconds.
		Entity entity = (Entity) dependencies.get("entity");
		// A short effect, renewed by every armor tick while the piece is worn.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 0));
	}
}
