/*
 * Swaps the block at the given position for the default BigwellwaterBlock state, carrying over
 * each property the old and new blocks share by name. All five dependency checks must pass first;
 * the entity is checked but never read.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.block.BigwellwaterBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Runs when the empty well is right-clicked, on both sides: the filled well takes its place.
 */
@DuneonsModElements.ModElement.Tag
public class BigwaterclickProcedure extends DuneonsModElements.ModElement {
	public BigwaterclickProcedure(DuneonsModElements instance) {
		super(instance, 2009);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each failing check returns before the world is touched, and warns only when the key is
		// absent rather than mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure Bigwaterclick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure Bigwaterclick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure Bigwaterclick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure Bigwaterclick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Bigwaterclick!");
			return;
		}
		// Accepts an Integer or a Double for each coordinate and widens it to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The int casts truncate toward zero: 12.9 gives 12, and -0.5 gives 0.
		BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
		// Starting from the default state means any property the old block lacks keeps its default
		// value.
		BlockState _bs = BigwellwaterBlock.block.func_176223_P();
		BlockState _bso = world.func_180495_p(_bp);
		// The well keeps the properties both wells have: its facing, and whether it stands in
		// water.
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
			// Finds a property of the same name on the new block; null means the new block has
			// none, and that value is dropped.
			Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
			if (_property != null)
				_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
		}
		// Flag 3 is 1 plus 2: neighbours are notified and the change is sent to clients.
		world.func_180501_a(_bp, _bs, 3);
	}
}
