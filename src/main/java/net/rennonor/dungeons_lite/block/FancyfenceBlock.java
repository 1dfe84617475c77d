/*
 * Registers a block whose states carry a horizontal FACING and a WATERLOGGED flag, together with
 * its block item. The mod element queues suppliers for both, and on the client gives the block a
 * render layer; all of these reach the block through the static holder field, so they depend on
 * that field having been filled. The inner block class picks FACING and WATERLOGGED when placed,
 * and keeps FACING under rotation and mirroring. It also builds its shape from FACING, reports a
 * fluid while waterlogged, and falls back to dropping one of itself when the loot table yields
 * nothing.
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
public class FancyfenceBlock extends DuneonsModElements.ModElement {
	/**
	 * Forge's object holder fills this with the block registered under this name; it is null
	 * before that, so nothing may read it at class load.
	 */
	@ObjectHolder("duneons:fancyfence")
	public static final Block block = null;
	public FancyfenceBlock(DuneonsModElements instance) {
		super(instance, 239);
	}

	@Override
	public void initElements() {
		// The suppliers are stored here, not run. The item supplier reads block, so it must run
		// after the block has been registered and the holder filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs on the client only. It passes the holder field, so that field must already be
		// filled by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// The light function returns 0 for every state, and the last predicate returns false
			// for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Both properties set here must be declared in func_206840_a, or setting them on the
			// base state throws. A new block therefore starts as FACING NORTH and not waterlogged.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("fancyfence");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// This answers true for every state and position, whatever the facing or waterlogging.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset depends on state, world and position. Every facing case adds the same
			// offset, so only the box layout differs between directions.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing joins three boxes whose layouts are rotated copies: two boxes reach 18
			// in y and a third reaches 14. For example, NORTH puts its third box between x 10 and
			// 6 and between z 11 and 6, while EAST uses x 5 to 10 and z 10 to 6.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_216384_a(func_208617_a(16, 0, 5, 10, 18, 12), func_208617_a(0, 0, 12, 6, 18, 5), func_208617_a(10, 0, 11, 6, 14, 6))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(11, 0, 16, 4, 18, 10), func_208617_a(4, 0, 0, 11, 18, 6), func_208617_a(5, 0, 10, 10, 14, 6))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(5, 0, 0, 12, 18, 6), func_208617_a(12, 0, 16, 5, 18, 10), func_208617_a(11, 0, 6, 6, 14, 10))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// This case is reached for SOUTH and for any FACING value without its own case.
				default :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 11, 6, 18, 4), func_208617_a(16, 0, 4, 10, 18, 11), func_208617_a(6, 0, 5, 10, 14, 10))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// This is true only when the fluid at the placement position, after func_206886_c, is
			// Fluids.field_204546_a. Any other fluid, or none, gives false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING comes from the placing context's direction passed through func_176734_d, so
			// it depends on how the block is placed, not on its neighbours.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// While WATERLOGGED is true, the block reports Fluids.field_204546_a as its fluid;
			// otherwise it defers to super.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// This runs before super, so the fluid call happens on every invocation while
			// waterlogged. The returned state is whatever super gives back.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot table result always wins. Only an empty list triggers the one-item
			// fallback, which uses the static holder rather than this instance.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(FancyfenceBlock.block, 1));
		}
	}
}
