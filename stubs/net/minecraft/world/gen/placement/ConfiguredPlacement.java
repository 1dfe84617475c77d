// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.util.math.BlockPos;

/** A placement as the stand-in keeps it: the position it is given, that many times. */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final int count;

	public ConfiguredPlacement(int count) {
		this.count = count;
	}

	public List<BlockPos> positions(Random random, BlockPos pos) {
		return new ArrayList<>(Collections.nCopies(count, pos));
	}
}
