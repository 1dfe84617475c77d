/*
 * Places the structure template "duneons:ruin_1" with its origin at the given x, y, z, but only
 * after probing the column of blocks above and below that point. Each probe compares a block's
 * type with the type from Blocks.field_150350_a or Blocks.field_150355_j, and the whole && chain
 * must pass before the template is looked up and placed with Rotation.NONE and Mirror.NONE. When a
 * check fails or the lookup returns null, nothing is placed and nothing is logged.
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
public class RuinproProcedure extends DuneonsModElements.ModElement {
	public RuinproProcedure(DuneonsModElements instance) {
		super(instance, 1849);
	}

	/**
	 * A key present with a null value ends the call silently; only a missing key logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure Ruinpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure Ruinpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure Ruinpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure Ruinpro!");
			return;
		}
		// Only Integer or Double values work here. An Integer is widened, and anything else is
		// cast to Double, so a Float or Long throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// (int) casts truncate toward zero, so x = -3.7 probes column -3, not -4. y-1 and y-2 must
		// differ from the field_150350_a block, and y-1, y-2, y-3, y+1 and y+2 from the
		// field_150355_j block. The ServerWorld test comes last and guards the casts below.
		if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y - 3), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c() && world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("duneons", "ruin_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) y, (int) z), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
		}
	}
}
