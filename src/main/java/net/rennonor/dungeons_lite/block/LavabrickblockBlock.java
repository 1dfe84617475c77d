/*
 * Defines a brick block that faces a horizontal direction, plus its inventory item, both handed to
 * the mod's element lists. initElements queues one supplier that builds CustomBlock and one that
 * builds a BlockItem. The item supplier reads the static block field, which Forge's ObjectHolder
 * fills only after the block is registered, so the block must be registered first. CustomBlock
 * stores a FACING property and keeps it in step with rotation and mirroring. It also sets FACING
 * on placement, adds a fixed enchanting bonus, accepts redstone connections from any side and
 * drops itself when its loot comes back empty.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class LavabrickblockBlock extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this from the "duneons:lavabrickblock" registry entry; it stays null until that
	 * block is registered.
	 */
	@ObjectHolder("duneons:lavabrickblock")
	public static final Block block = null;
	public LavabrickblockBlock(DuneonsModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Nothing is built here; when the supplier runs it needs block already injected, or
		// block.getRegistryName() throws, so the item always takes the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10.0f).func_235838_a_(s -> 9).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			// Works only because the builder override below adds FACING to this block's states.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("lavabrickblock");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes; any other property of the given state is kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Facing is read from the placement context, so each placed block can face its own
			// way.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, final BlockPos pos) {
			// Every state and position gives 0.1, whatever the world holds.
			return 0.1f;
		}

		@Override
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			// True for every side and state, with no check of the neighbouring block.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged; only an empty one falls through to a
			// single stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
