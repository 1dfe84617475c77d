// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static final class Placements {
		/** Placement at the surface: the stand-in keeps the given position. */
		public static final ConfiguredPlacement<?> field_244000_k = new ConfiguredPlacement<>(1);
		/** Spread over the chunk: the stand-in keeps the given position. */
		public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<>(1);
	}
}
