// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public interface IDecoratable<R> {
	R func_227228_a_(ConfiguredPlacement<?> placement);

	/** Runs the feature the given number of times. */
	default R func_242731_b(int count) {
		return func_227228_a_(new ConfiguredPlacement<>(count));
	}
}
