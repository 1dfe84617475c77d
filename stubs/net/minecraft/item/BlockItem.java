// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.field_179220_a.put(block, this);
	}

	// Only the tests use this.
	public Block func_179223_d() {
		return block;
	}

	/**
	 * Places the block as the game does when a player uses the item on a block: the state the block
	 * gives for the context goes in if the spot takes it, the block is told who placed it, and one
	 * item is used up unless the player is in creative mode.
	 * Only the tests use this.
	 */
	public net.minecraft.util.ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b())
			return net.minecraft.util.ActionResultType.FAIL;
		net.minecraft.block.BlockState state = block.func_196258_a(context);
		// Entities in the spot never block placement here, unlike the game's collision check.
		if (state == null || !state.func_196955_c(context.func_195991_k(), context.func_195995_a()) || !func_195941_b(context, state))
			return net.minecraft.util.ActionResultType.FAIL;
		net.minecraft.world.World world = context.func_195991_k();
		net.minecraft.util.math.BlockPos pos = context.func_195995_a();
		block.func_180633_a(world, pos, world.func_180495_p(pos), context.func_195999_j(), context.func_195996_i());
		if (context.func_195999_j() == null || !context.func_195999_j().func_184812_l_())
			context.func_195996_i().func_190918_g(1);
		// The game's method gives CONSUME on the server.
		return net.minecraft.util.ActionResultType.SUCCESS;
	}

	protected boolean func_195941_b(BlockItemUseContext context, net.minecraft.block.BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
}
