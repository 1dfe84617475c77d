/*
 * Registers a waterloggable, pickaxe-harvested block with FACING and WATERLOGGED state, its item
 * and a client render layer. Placement reads the fluid at the target position to set WATERLOGGED
 * and takes FACING from the player. The fluid-state method reports water while WATERLOGGED is
 * true, and neighbour updates reschedule that water, so these three methods must name the same
 * fluid. The outline is two boxes chosen by FACING, and an empty loot table makes the block drop
 * itself.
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
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class TelescopeBlock extends DuneonsModElements.ModElement {

	@ObjectHolder("duneons:telescope")
	public static final Block block = null;

	public TelescopeBlock(DuneonsModElements instance) {
		super(instance, 267);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; it reads the injected block field, so registration must be finished before
		// this runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		/**
		 * Must be declared with FACING in func_206840_a; otherwise setting it in the constructor
		 * or on placement would fail.
		 */
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_235861_h_().func_200947_a(SoundType.field_222475_v).func_200948_a(0.85f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Both declared properties get a value here, so the default state is complete: NORTH
			// and not waterlogged.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("telescope");
		}

		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		// outline shape per facing; south uses the default branch
		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = blockstate.func_191059_e(world, pos);
			// Every branch combines two boxes that share their y ranges, 26 to 31 and 22 to 26,
			// since turning about the vertical axis leaves heights alone. The NORTH first box
			// spans x 6 to 11 and z -2 to 13. SOUTH maps each value v to 16 minus v, giving x 5 to
			// 10 and z 3 to 18. EAST takes x as 16 minus the NORTH z and z as the NORTH x, giving
			// x 3 to 18 and z 6 to 11.
			switch (blockstate.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197872_a(func_208617_a(11, 31, 13, 6, 26, -2), func_208617_a(10, 22, 10, 7, 26, 6)).func_197751_a(offset.field_72450_a,
							offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes.func_197872_a(func_208617_a(3, 31, 11, 18, 26, 6), func_208617_a(6, 22, 10, 10, 26, 7)).func_197751_a(offset.field_72450_a,
							offset.field_72448_b, offset.field_72449_c);
				default :
					return VoxelShapes.func_197872_a(func_208617_a(5, 31, 3, 10, 26, 18), func_208617_a(6, 22, 6, 9, 26, 10)).func_197751_a(offset.field_72450_a,
							offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_197872_a(func_208617_a(13, 31, 5, -2, 26, 10), func_208617_a(10, 22, 6, 6, 26, 9)).func_197751_a(offset.field_72450_a,
							offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates FACING only; WATERLOGGED is carried over untouched.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		// faces the player and is waterlogged when placed into water
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Compares the fluid already at the target position with the fluid this block later
			// reports and schedules. Placing into any other fluid, or into air, leaves WATERLOGGED
			// false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// While WATERLOGGED is true, the block reports that fluid instead of the inherited
			// fluid state, which is how it appears to hold water.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		// keeps the contained water flowing after neighbour updates
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// The tick is scheduled at this block's own position, with a delay the fluid
				// computes from the world.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// The inherited result is always returned, so this override never changes the state
			// itself.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Falls back to one item of this block only when the loot table yields nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(TelescopeBlock.block, 1));
		}
	}
}
