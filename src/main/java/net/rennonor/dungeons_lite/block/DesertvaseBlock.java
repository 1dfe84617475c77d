/*
 * Registers a waterloggable block named desertvase that faces a horizontal direction, with its
 * BlockItem in DungeonsItemGroup.tab and a client-only render layer. initElements queues the block
 * and item suppliers, and the item supplier reads the injected static holder. CustomBlock stores
 * FACING and WATERLOGGED: placement fills both from the context, rotation and mirroring alter only
 * FACING, and the shape, fluid and neighbour-update overrides read them. Unlike the sign, no
 * harvest tool or level is set.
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
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class DesertvaseBlock extends DuneonsModElements.ModElement {
	/**
	 * Injected by Forge from duneons:desertvase and null until then; the item supplier,
	 * render-layer call and drop fallback all dereference it.
	 */
	@ObjectHolder("duneons:desertvase")
	public static final Block block = null;
	public DesertvaseBlock(DuneonsModElements instance) {
		// Hands the shared instance and the fixed value 169 to the ModElement base constructor.
		super(instance, 169);
	}

	@Override
	public void initElements() {
		// Queues a supplier rather than a built block, so construction is left to whoever calls
		// it.
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() throws a NullPointerException if the holder is still null when
		// this supplier runs, so it must run after block injection.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; binds the injected block to RenderType.func_228643_e_(), which needs block
		// to be non-null by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {

		/**
		 * Taken from HorizontalBlock; the constructor defaults it to NORTH, and placement,
		 * rotation and mirror replace it.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		/**
		 * False unless placement finds Fluids.field_204546_a at the target position; the fluid and
		 * neighbour-update overrides branch on it.
		 */
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// func_200948_a receives 0f and 10f here, and no harvest tool or level is given,
			// unlike the sign.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(0f, 10f)
					.func_235838_a_(s -> 0)
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Sets a default of NORTH and not waterlogged; both properties must also be registered
			// in func_206840_a for these calls to be valid.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("desertvase");
		}
	
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state and position, ignoring its arguments.
			return true;
		}
	
		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each case shifts its union of boxes by this offset from the state.
			Vector3d offset = blockstate.func_191059_e(world, pos);
			// Each facing joins four stacked boxes through func_216384_a with coordinates
			// rearranged, e.g. the bottom box is (12,0,3,3,16,12) for NORTH and (13,0,12,4,16,3)
			// for EAST; SOUTH and any other value use default.
			switch (blockstate.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes
							.func_216384_a(func_208617_a(11, 25, 4, 4, 26, 11), func_208617_a(10, 17, 5, 5, 25, 10),
									func_208617_a(11, 16, 4, 4, 17, 11), func_208617_a(12, 0, 3, 3, 16, 12))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes
							.func_216384_a(func_208617_a(12, 25, 11, 5, 26, 4), func_208617_a(11, 17, 10, 6, 25, 5), func_208617_a(12, 16, 11, 5, 17, 4),
									func_208617_a(13, 0, 12, 4, 16, 3))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes
							.func_216384_a(func_208617_a(4, 25, 5, 11, 26, 12), func_208617_a(5, 17, 6, 10, 25, 11), func_208617_a(4, 16, 5, 11, 17, 12),
									func_208617_a(3, 0, 4, 12, 16, 13))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default :
					return VoxelShapes
							.func_216384_a(func_208617_a(5, 25, 12, 12, 26, 5), func_208617_a(6, 17, 11, 11, 25, 6), func_208617_a(5, 16, 12, 12, 17, 5),
									func_208617_a(4, 0, 13, 13, 16, 4))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
	
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// The only place properties enter the state container; FACING and WATERLOGGED must
			// both be listed for the constructor and placement to set them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}
	
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation maps the current FACING to a new one and leaves WATERLOGGED alone.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring becomes a rotation derived from the current FACING and is applied with
			// func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only for exactly Fluids.field_204546_a at the clicked position; any
			// other fluid or none leaves the vase dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is the result of func_176734_d on the context's func_195992_f direction, and
			// WATERLOGGED is the flag just computed.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}
	
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged vase reports Fluids.field_204546_a.func_207204_a(false); a dry one
			// defers to super.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
	
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// Only a waterlogged state passes currentPos, the fluid and the fluid's world-based
			// value to world.func_205219_F_(); either way the result is super's state.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Super's non-empty drops are kept; an empty list becomes one stack of
			// DesertvaseBlock.block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DesertvaseBlock.block, 1));
		}
	}
}
