/*
 * Places the structure template "duneons:creeperpillar_overworld_fix" at a point, after reading x,
 * y, z and world from a dependencies map and testing the blocks in that point's column. A missing
 * entry ends the call, with a warning if the key is absent. The column passes when y-1 and y-2 are
 * not field_150350_a's block and y-1, y-2, y-3, y+1 and y+2 are not field_150355_j's block. The
 * structure is placed only on a ServerWorld and only if the template is found.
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
public class CreeperpillaroverworldproProcedure extends DuneonsModElements.ModElement {
	public CreeperpillaroverworldproProcedure(DuneonsModElements instance) {
		super(instance, 1852);
	}

	/**
	 * The map is read only, never modified. A value of the wrong type, for example a String under
	 * "x", fails with ClassCastException rather than a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four guards follows one rule: null or absent returns, but only an absent key
		// is logged. Because of the guard order, a map missing both "y" and "world" logs only the
		// "y" warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure Creeperpillaroverworldpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure Creeperpillaroverworldpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure Creeperpillaroverworldpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Creeperpillaroverworldpro!");
			return;
		}
		// Both accepted types end up as double, so later arithmetic such as y - 3 is done in
		// floating point before truncation.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// With x = 5, y = 80, z = -2, the column (5, -2) is read at rows 79, 78, 77, 81 and 82,
		// and row 80 itself is never tested. Blocks are compared by reference on the block from
		// func_177230_c, so any state of that block counts as a match. Evaluation stops at the
		// first test that fails.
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
			// Placement needs a ServerWorld because both the template lookup and the placement
			// call are made on it.
			if (world instanceof ServerWorld) {
				// A missing "duneons:creeperpillar_overworld_fix" resource yields null here and
				// placement is skipped without any message.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("duneons", "creeperpillar_overworld_fix"));
				if (template != null) {
					// The structure goes in unrotated and unmirrored at ((int) x, (int) y, (int)
					// z). Negative fractional coordinates move toward zero, so x = -0.4 becomes 0.
					// The random source comes from the World cast of world.
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
	}
}
