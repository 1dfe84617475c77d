/*
 * Registers a large, horizontally facing, waterloggable block and its item through the mod's
 * element system. initElements queues suppliers for both, and clientLoad sets a client-side render
 * layer. The nested CustomBlock declares FACING and WATERLOGGED, and its shape, rotation,
 * mirroring, placement, fluid and drop overrides all work from those two properties. Its
 * per-facing shape boxes use corners well outside the range used by the other blocks, reaching 32
 * on some axes. The static block field is read by the item supplier, the render layer call and the
 * drop fallback, so each depends on registry injection having run.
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
public class BigbridgeBlock extends DuneonsModElements.ModElement {
	/**
	 * Null until Forge's object holder injection sets it from the named registry entry; nothing
	 * may dereference it earlier.
	 */
	@ObjectHolder("duneons:bigbridge")
	public static final Block block = null;
	public BigbridgeBlock(DuneonsModElements instance) {
		super(instance, 243);
	}

	@Override
	public void initElements() {
		// The item supplier reads block when it is called, so it only works once the block
		// supplier's result has been registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and gives the registered block its render layer.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// The first lambda returns 0 for every state and the last returns false for every
			// state, reader and position; an axe at harvest level 1 is the required tool.
			super(Block.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0)
					.harvestLevel(1)
					.harvestTool(ToolType.AXE)
					.func_235861_h_()
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Starts facing NORTH and not waterlogged; these properties must match the ones added
			// in func_206840_a.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("bigbridge");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Answers true for every state and position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every branch below shifts its union by this offset vector, read from the state for
			// this position.
			Vector3d offset = state.func_191059_e(world, pos);
			// For NORTH the box from (0,0,-9.6) to (28.8,14.4,32) joins the box from (30,29,-10)
			// to (32,13,32); EAST and WEST use their own fixed corners, and SOUTH lands in the
			// default branch.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197872_a(func_208617_a(0, 0, -9.6, 28.8, 14.4, 32),
							func_208617_a(30, 29, -10, 32, 13, 32)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_197872_a(func_208617_a(25.6, 0, 0, -16, 14.4, 28.8),
							func_208617_a(26, 29, 30, -16, 13, 32)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_197872_a(func_208617_a(-9.6, 0, 16, 32, 14.4, -12.8),
							func_208617_a(-10, 29, -14, 32, 13, -16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					return VoxelShapes.func_197872_a(func_208617_a(16, 0, 25.6, -12.8, 14.4, -16),
							func_208617_a(-14, 29, 26, -16, 13, -16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties go on the container; without either, the default state and placement
			// could not set it.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes under rotation; WATERLOGGED is carried over unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The Mirror is converted into a rotation based on the current FACING, which is then
			// applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement starts waterlogged only when the fluid already at the target position
			// equals the fixed fluid; any other fluid, or none, gives false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// While WATERLOGGED is true, the state exposes the fixed fluid, built with false
			// passed to its state factory; otherwise it falls back to the superclass.
			return state.func_177229_b(WATERLOGGED).booleanValue() ?
					Fluids.field_204546_a.func_207204_a(false) :
					super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// A waterlogged block registers the fixed fluid at its own position with a
			// world-derived delay before returning the superclass's neighbour-update result.
			if (state.func_177229_b(WATERLOGGED))
			{
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder){
			// Loot-table output takes priority; an empty list is replaced by exactly one item of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BigbridgeBlock.block,1));
		}
	}
}
