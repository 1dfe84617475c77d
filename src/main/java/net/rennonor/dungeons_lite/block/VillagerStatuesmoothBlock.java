/*
 * Defines a waterloggable statue block whose facing is set at placement and whose outline is a
 * four-box shape picked by that facing. It uses the same property, placement, rotation, fluid and
 * drop logic as the other facing blocks in this package. It adds Forge harvest settings, and its
 * two-float arguments are 1f and 10f. FACING and WATERLOGGED must be declared in func_206840_a
 * before the constructor sets them on the default state.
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
public class VillagerStatuesmoothBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:villager_statuesmooth")
	public static final Block block = null;
	public VillagerStatuesmoothBlock(DuneonsModElements instance) {
		super(instance, 190);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier is called later by the element system, and by then block must already be
		// injected, or getRegistryName() is called on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only: during setup it assigns the layer from RenderType.func_228643_e_ to the
		// already injected block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Shared property instances from HorizontalBlock and BlockStateProperties, so FACING holds
		 * only the four horizontal directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// harvestLevel(1) and harvestTool(ToolType.PICKAXE) are read by Forge's harvest check;
			// func_235861_h_, func_226896_b_ and the always-false predicate are chained after
			// them.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Default state is NORTH and not waterlogged. Both values can only be set because
			// func_206840_a declares the two properties.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("villager_statuesmooth");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Answers true for every state and position.
			return true;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// One offset vector for this state and position shifts whichever union the switch
			// builds.
			Vector3d offset = state.func_191059_e(world, pos);
			// Every case joins four boxes with y spans of 3 to 22, 22 to 32, 0 to 4 and 15 to 21.
			// Only their x and z corners change with the facing, and the 22 to 32 box reaches
			// higher than the rest.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_216384_a(func_208617_a(13.0D, 3.0D, 5.0D, 3.0D, 22.0D, 12.0D), func_208617_a(4.0D, 22.0D, 12.0D, 12.0D, 32.0D, 4.0D),
						func_208617_a(12.0D, 0.0D, 6.0D, 4.0D, 4.0D, 10.0D), func_208617_a(16.0D, 15.0D, 10.0D, 0.0D, 21.0D, 1.0D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_216384_a(func_208617_a(11.0D, 3.0D, 13.0D, 4.0D, 22.0D, 3.0D), func_208617_a(4.0D, 22.0D, 4.0D, 12.0D, 32.0D, 12.0D),
						func_208617_a(10.0D, 0.0D, 12.0D, 6.0D, 4.0D, 4.0D), func_208617_a(6.0D, 15.0D, 16.0D, 15.0D, 21.0D, 0.0D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(5.0D, 3.0D, 3.0D, 12.0D, 22.0D, 13.0D), func_208617_a(12.0D, 22.0D, 12.0D, 4.0D, 32.0D, 4.0D),
						func_208617_a(6.0D, 0.0D, 4.0D, 10.0D, 4.0D, 12.0D), func_208617_a(10.0D, 15.0D, 0.0D, 1.0D, 21.0D, 16.0D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Handles the last horizontal value, SOUTH.
			default:
				return VoxelShapes.func_216384_a(func_208617_a(3.0D, 3.0D, 11.0D, 13.0D, 22.0D, 4.0D), func_208617_a(12.0D, 22.0D, 4.0D, 4.0D, 32.0D, 12.0D),
						func_208617_a(4.0D, 0.0D, 10.0D, 12.0D, 4.0D, 6.0D), func_208617_a(0.0D, 15.0D, 6.0D, 16.0D, 21.0D, 15.0D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		/**
		 * Two properties give eight possible states: four facings, each dry or waterlogged.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation rewrites only FACING. A quarter turn clockwise takes EAST to SOUTH, and
			// WATERLOGGED keeps its value.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is converted into a rotation for the current facing and applied to the
			// whole state, so it ends up in func_185499_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only if the fluid already at the target position is
			// Fluids.field_204546_a.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is derived from the context's horizontal direction through func_176734_d, and
			// WATERLOGGED copies flag.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// Returns that fluid's state, built with false, when waterlogged; otherwise it defers
			// to the superclass.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a fluid tick here at the fluid's world tick rate each time a neighbour
				// update reaches a waterlogged state, so the fluid keeps flowing.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass's list is used when non-empty; only an empty one leads to the
			// single-statue fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
	}
}
