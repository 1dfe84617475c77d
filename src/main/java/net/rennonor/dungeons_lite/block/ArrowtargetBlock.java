/*
 * Registers a horizontally facing, waterloggable block and its item through the mod's element
 * system, then defines how that block behaves once placed. The element class queues suppliers for
 * the block and its BlockItem in initElements and sets a client-side render layer. The nested
 * CustomBlock declares the state properties and, from them, the per-facing shape, rotation,
 * mirroring, placement, fluid handling and drops. The static block field is shared: the item
 * supplier, the render layer call and the drop fallback all read it, so each depends on the
 * registry having filled it first.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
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
public class ArrowtargetBlock extends DuneonsModElements.ModElement {
	/**
	 * Starts as null and is filled by Forge's object holder injection for the named registry
	 * entry; any code reading it before block registration completes sees null.
	 */
	@ObjectHolder("duneons:arrowtarget")
	public static final Block block = null;
	public ArrowtargetBlock(DuneonsModElements instance) {
		super(instance, 263);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the element system calls them; the item supplier
		// dereferences block, so it has to run after the block has been registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, because of the OnlyIn annotation: assigns the registered block a render
		// layer.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Holds two state properties, FACING and WATERLOGGED, which every override below either reads
	 * or writes.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Both lambdas in this chain ignore their arguments: the first returns 0 for every
			// state, and the last returns false for every state, reader and position; the axe and
			// harvest level 1 set the tool requirement.
			super(Block.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0)
					.harvestLevel(1)
					.harvestTool(ToolType.AXE)
					.func_235861_h_()
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state fixes FACING to NORTH and WATERLOGGED to false; both properties
			// must be the ones added in func_206840_a, or setting them here fails.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("arrowtarget");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state and position, with no per-state check.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each shape is built at fixed coordinates and then translated by this per-position
			// offset vector taken from the state.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing unions two boxes; for NORTH the box from (17,7,7) to (-1,25,8) joins the
			// box from (9,0,9) to (7,26,8). SOUTH has no case of its own and uses the default
			// branch.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197872_a(func_208617_a(17, 7, 7, -1, 25, 8),
							func_208617_a(9, 0, 9, 7, 26, 8)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_197872_a(func_208617_a(9, 7, 17, 8, 25, -1),
							func_208617_a(7, 0, 9, 8, 26, 7)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_197872_a(func_208617_a(7, 7, -1, 8, 25, 17),
							func_208617_a(9, 0, 7, 8, 26, 9)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					return VoxelShapes.func_197872_a(func_208617_a(-1, 7, 9, 17, 25, 8),
							func_208617_a(7, 0, 7, 9, 26, 8)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers both properties on the state container; the default state, rotation,
			// mirroring and placement all rely on them being present.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates only FACING by the given Rotation and leaves WATERLOGGED as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The Mirror is turned into a rotation based on the current FACING, and that rotation
			// is applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only when the fluid at the target position is exactly the fixed fluid
			// from Fluids, so placing the block into that fluid makes it start waterlogged.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports the fixed fluid, built with false passed to its state
			// factory; otherwise the superclass fluid state is used.
			return state.func_177229_b(WATERLOGGED).booleanValue() ?
					Fluids.field_204546_a.func_207204_a(false) :
					super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// While waterlogged, the fixed fluid is registered at this position with a delay that
			// the fluid computes from the world; the superclass still produces the returned state.
			if (state.func_177229_b(WATERLOGGED))
			{
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder){
			// Loot-table drops win whenever there are any; only an empty result falls back to one
			// item of this block, read from the static block field.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(ArrowtargetBlock.block,1));
		}
	}
}
