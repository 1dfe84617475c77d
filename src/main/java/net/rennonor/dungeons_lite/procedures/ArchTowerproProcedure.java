/*
 * Places the structure template "duneons:arch_overworld_locate" at a given point, but only when
 * the blocks in the column at that point pass a fixed set of tests. executeProcedure reads x, y, z
 * and world from the dependencies map and returns early if any of them is missing. It then
 * requires that the blocks at y-1 and y-2 are not the block of field_150350_a's default state, and
 * that the blocks at y-1, y-2, y-3, y+1 and y+2 are not the block of field_150355_j. Placement
 * happens only on a ServerWorld, and only if the template lookup returns non-null.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

@DuneonsModElements.ModElement.Tag
public class ArchTowerproProcedure extends DuneonsModElements.ModElement {
	public ArchTowerproProcedure(DuneonsModElements instance) {
		super(instance, 1768);
	}

	/**
	 * Expects "x", "y" and "z" as Integer or Double and "world" as an IWorld; a value of any other
	 * type makes one of the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and an absent key both stop the procedure, but the warning is logged only
		// for an absent key, so a key mapped to null returns silently. Keys are checked in the
		// order x, y, z, world, and the first failure ends the call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure ArchTowerpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure ArchTowerpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure ArchTowerpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure ArchTowerpro!");
			return;
		}
		// An Integer is unboxed and widened to double; any other value is cast through Double, so
		// a Float or Long here throws instead of converting.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each position is built with (int) casts, which truncate toward zero. For example, x =
		// -3.7, y = 64.9, z = 10.2 tests column (-3, 10) at rows 63, 62, 61, 65 and 66. Blocks are
		// compared by reference, and && stops at the first failing test, so once one test fails
		// the later positions are never read.
		if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c())
				&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c())
						&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P()
								.func_177230_c()))
						&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P()
								.func_177230_c())
								&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P()
										.func_177230_c())
										&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 3), (int) z))).func_177230_c() != Blocks.field_150355_j
												.func_176223_P().func_177230_c())
												&& (((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() != Blocks.field_150355_j
														.func_176223_P().func_177230_c())
														&& ((world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z))).func_177230_c() != Blocks.field_150355_j
																.func_176223_P().func_177230_c()))))))) {
			// On any other IWorld the tests still run, but nothing is placed.
			if (world instanceof ServerWorld) {
				// The lookup uses namespace "duneons" and path "arch_overworld_locate"; a null
				// result skips placement with no log.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("duneons", "arch_overworld_locate"));
				if (template != null) {
					// Placed with Rotation.NONE and Mirror.NONE at the truncated (x, y, z) itself,
					// not at the base of the tested column. The random source comes from casting
					// world to World, which holds because a ServerWorld is a World.
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
	}
}
