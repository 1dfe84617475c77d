/*
 * Places the structure template "duneons:flowers_forest" at a point whose column passes a block
 * test. The gate is shaped like the water-based ones in the arch and creeper procedures, but it
 * tests against field_150353_l instead of field_150355_j. executeProcedure reads x, y, z and world
 * from the map, returns on the first missing one, and then requires y-1 and y-2 not to be
 * field_150350_a's block. It also requires none of y-1, y-2, y-3, y+1 and y+2 to be
 * field_150353_l's block. Only a ServerWorld with a non-null template receives the placement.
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
public class FlowersforestproProcedure extends DuneonsModElements.ModElement {
	public FlowersforestproProcedure(DuneonsModElements instance) {
		super(instance, 1782);
	}

	/**
	 * The map must hold "x", "y" and "z" as Integer or Double and "world" as an IWorld. Other
	 * value types throw from the casts, because the guards check only for null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns on a null or absent value; a warning names the key only when it is absent from
		// the map entirely.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure Flowersforestpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure Flowersforestpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure Flowersforestpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Flowersforestpro!");
			return;
		}
		// An Integer is unboxed to int and widened to double; any other object goes through a
		// Double cast.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The excluded set here is field_150353_l, not field_150355_j, so a column that contains
		// field_150355_j still passes. For y = 100.0 the rows tested are 99, 98, 97, 101 and 102.
		// Reference comparison on the Block means every state of that block is excluded, and a
		// single failing test cancels placement.
		if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c())
				&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c())
						&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P()
								.func_177230_c()))
						&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150353_l.func_176223_P()
								.func_177230_c())
								&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150353_l.func_176223_P()
										.func_177230_c())
										&& (((world.func_180495_p(new BlockPos((int) x, (int) (y - 3), (int) z))).func_177230_c() != Blocks.field_150353_l
												.func_176223_P().func_177230_c())
												&& (((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() != Blocks.field_150353_l
														.func_176223_P().func_177230_c())
														&& ((world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z))).func_177230_c() != Blocks.field_150353_l
																.func_176223_P().func_177230_c()))))))) {
			// Outside a ServerWorld nothing is placed, even when the gate passes.
			if (world instanceof ServerWorld) {
				// The lookup key is the fixed pair "duneons" and "flowers_forest"; if it returns
				// null, the procedure ends quietly.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("duneons", "flowers_forest"));
				if (template != null) {
					// The template is placed without rotation or mirroring at the truncated point,
					// for example (7.8, 64.0, -9.5) becomes (7, 64, -9). The random source is read
					// through a World cast of world.
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
	}
}
