/*
 * Handles a right-click on the Redstone head block by checking entity, x, y, z and world and
 * returning at the first that is null. It then reads the click position, which may arrive as
 * Integer or Double. Only when the world is not a client world does it clear the block and put one
 * Redstone boss disc into a player clicker's inventory. BlocksTest confirms both sides: the
 * client's block stays, and the server's position becomes air with exactly one disc stack of one.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.item.RedstonebossdiscItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Runs when the Redstone head ("Click for loot") is right-clicked, on both sides. On the server the
 * head is removed and the player is given the Redstone boss disc.
 */
@DuneonsModElements.ModElement.Tag
public class RedstoneheadOnBlockRightClickedProcedure extends DuneonsModElements.ModElement {
	public RedstoneheadOnBlockRightClickedProcedure(DuneonsModElements instance) {
		super(instance, 2008);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key holding null returns quietly; only a key that is absent is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure RedstoneheadOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure RedstoneheadOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure RedstoneheadOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure RedstoneheadOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure RedstoneheadOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer coordinate widens to double; any boxed type other than Integer or Double
		// throws a ClassCastException at the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The client's click changes nothing; the server's removes the head, so the loot is given once.
		if (!world.func_201670_d()) {
			// The int casts truncate toward zero rather than flooring: 3.7 gives 3, but -0.5 gives
			// 0, not -1. The position is replaced with air's default state.
			world.func_175656_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P());
			// The head is cleared for any clicker; only a PlayerEntity also receives the disc, as
			// a single new stack of one.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_70441_a(new ItemStack(RedstonebossdiscItem.block, 1));
		}
	}
}
