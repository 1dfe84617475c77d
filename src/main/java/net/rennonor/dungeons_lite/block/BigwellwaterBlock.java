/*
 * Registers a horizontally facing, waterloggable block and its item through DuneonsModElements,
 * and runs Bigwellwater_clickProcedure whenever a player uses the block. initElements queues
 * suppliers for the block and the item. Forge then fills the static block field from the registry,
 * and both the item supplier and clientLoad read that field, so they depend on the block being
 * registered first. The state carries FACING and WATERLOGGED: placement sets both, rotation and
 * mirroring change FACING, and FACING selects one of four compound shapes. WATERLOGGED decides the
 * fluid the block reports and whether a fluid is scheduled when the state is updated.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.procedures.Bigwellwater_clickProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BigwellwaterBlock extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered block for this id into the field. Until then it reads null, so
	 * any code that uses it must run after block registration.
	 */
	@ObjectHolder("duneons:bigwellwater")
	public static final Block block = null;
	public BigwellwaterBlock(DuneonsModElements instance) {
		super(instance, 1967);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier dereferences
		// block for its registry name, which gives the item the block's id and only works once the
		// holder has been filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client side only. It reads block, so it relies on the holder already being filled by
		// registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.05f, 10.5f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state must give a value for each property added in func_206840_a. NORTH
			// and dry are only starting values, which func_196258_a replaces on placement.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("bigwellwater");
		}
        /**
         * Returns true for every state and fluid, so the fluid overlay is shown against this
         * block.
         */
        @Override
        public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
            return true;
        }

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state at this position and is applied to the whole union
			// at the end of each case, so all boxes move together.
			Vector3d offset = state.func_191059_e(world, pos);
			// FACING only takes horizontal values, so the four cases cover every state; SOUTH also
			// serves as default.
			switch (state.func_177229_b(FACING)) {
			case NORTH :
				// Joins a 9-high base spanning the full 16 by 16 footprint with four more boxes.
				// Those reach 32 high and run past 0 and 16 sideways, so the shape extends beyond
				// this one block space.
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 9, 16),

						func_208617_a(17, 0, 10, 15, 28, 6), func_208617_a(-1, 0, 6, 2, 28, 10),
						func_208617_a(-3, 18, 20, 20, 29, -5), func_208617_a(20, 28, 10, -3, 32, 6))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST :
				return VoxelShapes.func_216384_a(func_208617_a(16, 0, 0, 0, 9, 16),

						func_208617_a(6, 0, 17, 10, 28, 15), func_208617_a(10, 0, -1, 6, 28, 2),
						func_208617_a(-4, 18, -3, 21, 29, 20), func_208617_a(6, 28, 20, 10, 32, -3))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST :
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 16, 16, 9, 0),

						func_208617_a(10, 0, -1, 6, 28, 1), func_208617_a(6, 0, 17, 10, 28, 14),
						func_208617_a(20, 18, 19, -5, 29, -4), func_208617_a(10, 28, -4, 6, 32, 19))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH :
			default :
				return VoxelShapes.func_216384_a(func_208617_a(16, 0, 16, 0, 9, 0),

						func_208617_a(-1, 0, 6, 1, 28, 10), func_208617_a(17, 0, 10, 14, 28, 6),
						func_208617_a(19, 18, -4, -4, 29, 21), func_208617_a(-4, 28, 6, 19, 32, 10))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation remaps FACING only; WATERLOGGED carries over unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is turned into a rotation derived from the current facing and then applied
			// through the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Checks the fluid already at the target position: placing into that fluid gives a
			// waterlogged state, and anything else gives a dry one.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
					.func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports that fluid's state built with false. A dry state defers
			// to super.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			// Only waterlogged states pass this position, the fluid and the fluid's delay for this
			// world to the world's fluid scheduler, so the held fluid is processed again after
			// each update.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151665_m;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table's drops when there are any. Example: an empty result becomes a
			// list of exactly one bigwellwater stack of size 1, so this method never returns an
			// empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BigwellwaterBlock.block, 1));
		}
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The result of super is discarded; the click always goes on to the procedure.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Direction direction = hit.func_216354_b();
			{
				// Values are passed by string key, so these key spellings are what
				// Bigwellwater_clickProcedure receives. x, y and z are the block's integer
				// coordinates, not the hit point.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				net.rennonor.dungeons_lite.procedures.Bigwellwater_clickProcedure.executeProcedure($_dependencies);
			}
			// Returned with no side or hand check, so every use of the block counts as handled,
			// whatever the procedure did.
			return ActionResultType.SUCCESS;
		}

	}
}
