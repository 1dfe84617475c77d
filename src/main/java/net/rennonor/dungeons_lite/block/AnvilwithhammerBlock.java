/*
 * Registers a decorative block shaped like an anvil with a hammer, together with its item. The
 * block turns to one of four horizontal facings and can hold water. initElements queues the block
 * and item suppliers, and Forge injects the registered block into the static field that the item
 * supplier later reads. The client draws it in the cutout layer. State holds FACING and
 * WATERLOGGED: placement picks both, the outline shape follows FACING, and waterlogged states
 * report water and schedule water ticks.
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
public class AnvilwithhammerBlock extends DuneonsModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this id, so it must not be read
	 * during class setup or block construction.
	 */
	@ObjectHolder("duneons:anvilwithhammer")
	public static final Block block = null;
	public AnvilwithhammerBlock(DuneonsModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// Suppliers postpone construction; the item supplier reads block, which is only filled in
		// once the block has been registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab))

				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Cutout rendering makes fully transparent texels invisible instead of drawing them as
		// solid.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Hardness 1.15 and resistance 10, no light. Breaking it needs a pickaxe of harvest
			// level 1 or above, and drops need the right tool. It is not solid and never a normal
			// cube, so adjacent faces stay drawn.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185852_e).func_200948_a(1.15f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// New states start facing north and dry until placement chooses otherwise.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("anvilwithhammer");
		}

		/**
		 * Skylight goes through the block unchanged instead of being stopped as by a full cube.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Shapes are shifted by the state's model offset so the outline lines up with the
			// drawn model.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing unions four boxes in sixteenths of a block, several of them reaching far
			// outside the cell, e.g. -9 to 22 on one axis. SOUTH, which has no case of its own,
			// lands in default.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes
						.func_216384_a(func_208617_a(-8, 0, 20, 22, 4, -4), func_208617_a(20, 4, 18, -6, 8, -2),
								func_208617_a(15, 8, 2, -1, 13, 15), func_208617_a(-9, 13, 0, 22, 20, 16))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes
						.func_216384_a(func_208617_a(-4, 0, -8, 20, 4, 22), func_208617_a(-2, 4, 20, 18, 8, -6), func_208617_a(14, 8, 15, 1, 13, -1),
								func_208617_a(16, 13, -9, 0, 20, 22))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(func_208617_a(20, 0, 24, -4, 4, -6), func_208617_a(18, 4, -4, -2, 8, 22), func_208617_a(2, 8, 1, 15, 13, 17),
								func_208617_a(0, 13, 25, 16, 20, -6))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes
						.func_216384_a(func_208617_a(24, 0, -4, -6, 4, 20), func_208617_a(-4, 4, -2, 22, 8, 18), func_208617_a(1, 8, 14, 17, 13, 1),
								func_208617_a(25, 13, 16, -6, 20, 0))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING and WATERLOGGED must be declared here before any state can be given values
			// for them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns the facing by the rotation, e.g. COUNTERCLOCKWISE_90 maps NORTH to WEST; the
			// water flag is untouched.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied as a rotation: LEFT_RIGHT sends NORTH to SOUTH, and FRONT_BACK
			// keeps a NORTH facing unchanged.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the target position holds still source water; flowing water has a
			// different fluid, so the block then starts dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// The facing is the opposite of the placer's horizontal look direction, e.g. facing
			// east gives WEST.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// When waterlogged, the block reports source water that is not falling, so the water
			// renders and can flow; otherwise the base fluid state is used.
			return state.func_177229_b(WATERLOGGED).booleanValue() ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED).booleanValue()) {
				// Any neighbour update on a waterlogged block queues a water tick at water's tick
				// rate, letting the held water spread if space opened.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used when present; only an empty list, such as from a missing
			// table, is replaced by a single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
	}
}
