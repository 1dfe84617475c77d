/*
 * Builds a statue block that faces one of the horizontal directions and can hold water, then
 * queues it and its item for registration. FACING and WATERLOGGED are declared in the state
 * builder, start at NORTH and false, and are set again at placement from the use context and the
 * fluid already in the block space. The collision shape, rotation and mirroring are all driven by
 * FACING. WATERLOGGED controls the fluid the block reports and the water updates it queues when
 * neighbours change. As in the other elements, the item supplier and client setup read the static
 * block field, which is filled only once registration has run.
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
public class CreeperstatueBlock extends DuneonsModElements.ModElement {
	/**
	 * Injected under "duneons:creeperstatue"; it is null until the block is registered, and both
	 * the item supplier and the drop fallback read it.
	 */
	@ObjectHolder("duneons:creeperstatue")
	public static final Block block = null;
	public CreeperstatueBlock(DuneonsModElements instance) {
		super(instance, 191);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Reuses the vanilla horizontal facing property, so rotation and mirroring work with the
		 * standard direction values.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					 .func_200947_a(SoundType.field_185851_d)
					 .func_200948_a(1f, 10f)
					 .func_235838_a_(s -> 0)
					 .harvestLevel(1)
					 .harvestTool(ToolType.PICKAXE)
					 .func_235861_h_()
					 .func_226896_b_()
					 .func_235828_a_((bs, br, bp) -> false));
			// Sets the default state to NORTH and dry. This only works because func_206840_a
			// declared both properties; setting an undeclared property would throw.
			this.func_180632_j(
					this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("creeperstatue");
		}

		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		/**
		 * Picks four boxes according to FACING, merges them into one shape, then shifts the result
		 * by the state's offset vector at this position. Any facing not named in the switch,
		 * including SOUTH, takes the default branch.
		 */
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return (VoxelShapes.func_216384_a(func_208617_a(13, 32, 13, 3, 22, 4),
							func_208617_a(0, 0, 16, 16, 4, 0), func_208617_a(12, 10, 6, 4, 22, 11), func_208617_a(12, 4, 2, 4, 10, 15)))
									.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return (VoxelShapes.func_216384_a(func_208617_a(3, 32, 13, 12, 22, 3),
							func_208617_a(0, 0, 0, 16, 4, 16), func_208617_a(10, 10, 12, 5, 22, 4), func_208617_a(14, 4, 12, 1, 10, 4)))
									.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return (VoxelShapes.func_216384_a(func_208617_a(13, 32, 3, 4, 22, 13),
							func_208617_a(16, 0, 16, 0, 4, 0), func_208617_a(6, 10, 4, 11, 22, 12), func_208617_a(2, 4, 4, 15, 10, 12)))
									.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default :
					return (VoxelShapes.func_216384_a(func_208617_a(3, 32, 3, 13, 22, 12),
							func_208617_a(16, 0, 0, 0, 4, 16), func_208617_a(4, 10, 10, 12, 22, 5), func_208617_a(4, 4, 14, 12, 10, 1)))
									.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be listed here, or the default state, placement and rotation
			// code would fail when reading or writing them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps the loot table result when it is non-empty. Otherwise it falls back to one
			// item of the registered block, read from the static holder rather than this.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the current facing through the rotation; WATERLOGGED is left untouched.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Turns the mirror into a rotation of the facing and applies it to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only when the fluid at the target position equals Fluids.field_204546_a
			// exactly, so any other fluid places the statue dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Starts from the default state so WATERLOGGED always comes from flag; facing comes
			// from the context's direction via func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
					.func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged statue reports the water's fluid state, which lets it behave as a
			// water source; otherwise the inherited fluid state is used.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Queues an update for the water at this position, with a delay taken from the
				// fluid, so the water keeps flowing after a neighbour changes.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
	}
}
