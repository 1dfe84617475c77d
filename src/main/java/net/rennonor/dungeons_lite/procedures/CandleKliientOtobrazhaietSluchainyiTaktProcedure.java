package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;

/**
 * Runs on the client on every display tick of a candle, after the candle has made its flame. The
 * first commit gives it no effect: it only checks its inputs.
 */
@DuneonsModElements.ModElement.Tag
public class CandleKliientOtobrazhaietSluchainyiTaktProcedure extends DuneonsModElements.ModElement {
	public CandleKliientOtobrazhaietSluchainyiTaktProcedure(DuneonsModElements instance) {
		super(instance, 2005);
	}

	/**
	 * No entity is needed here. Only an absent key is logged, while a key mapped to null returns
	 * without a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure CandleKliientOtobrazhaietSluchainyiTakt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure CandleKliientOtobrazhaietSluchainyiTakt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure CandleKliientOtobrazhaietSluchainyiTakt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure CandleKliientOtobrazhaietSluchainyiTakt!");
			return;
		}
	}
}
