/*
 * Places the structure template "duneons:creeper_head" at a point once its column passes a block
 * test. executeProcedure reads x, y, z and world from the dependencies map, returning on the first
 * that is null or absent. It requires the block one and two below the point not to be
 * field_150350_a's block, and the blocks at y-1, y-2, y-3, y+1 and y+2 not to be field_150355_j's
 * block. Placement follows only on a ServerWorld whose template lookup succeeds.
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
public class HeadcreeperproProcedure extends DuneonsModElements.ModElement {
	public HeadcreeperproProcedure(DuneonsModElements instance) {
		super(instance, 1722);
	}

	/**
	 * Has no return value. Its only effects are a logged warning for an absent key or a structure
	 * placed in the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Guards run in the order x, y, z, world. A key that maps to null stops the call just like
		// an absent one, but without the warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure Headcreeperpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure Headcreeperpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure Headcreeperpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Headcreeperpro!");
			return;
		}
		// Coordinates are kept as doubles until each BlockPos is built, so an Integer 3 and a
		// Double 3.0 behave the same.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The row offsets are applied before truncation: y = 64.2 gives (int)(63.2) = 63 for y-1
		// and (int)(66.2) = 66 for y+2. The placement row itself is never tested. Once a test
		// fails, && skips the rest, and the procedure ends with no effect.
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
			// The cast to ServerWorld below depends on this check; for other worlds the method
			// ends here.
			if (world instanceof ServerWorld) {
				// If "duneons:creeper_head" cannot be resolved, the result is null and the
				// structure is not placed.
				Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("duneons", "creeper_head"));
				if (template != null) {
					// The position is the truncated (x, y, z), and the settings apply
					// Rotation.NONE and Mirror.NONE. The random source comes from casting world to
					// World, which is valid because a ServerWorld is a World.
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
	}
}
