/*
 * Registers a waterloggable block named deadsign that faces a horizontal direction, together with
 * a BlockItem in DungeonsItemGroup.tab, and sets a client-only render layer for it. initElements
 * queues suppliers for the block and its item. The item supplier reads the static block holder, so
 * it depends on that field being filled first. The nested CustomBlock keeps FACING and WATERLOGGED
 * in its state: placement sets both, rotation and mirroring change only FACING, and the shape,
 * fluid and neighbour-update methods read them back.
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
public class DeadsignBlock extends DuneonsModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder injection from the duneons:deadsign name and null until then;
	 * the item supplier, the render-layer call and the drop fallback all read it, so each needs
	 * that injection done first.
	 */
	@ObjectHolder("duneons:deadsign")
	public static final Block block = null;
	public DeadsignBlock(DuneonsModElements instance) {
		// Hands the shared DuneonsModElements instance and the fixed value 229 to the ModElement
		// base constructor.
		super(instance, 229);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued, so CustomBlock is built when the caller invokes it, not
		// during initElements itself.
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() runs when this supplier is called; if the holder is still null
		// at that point it throws a NullPointerException, so this supplier has to run after the
		// block is registered and injected.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client because of @OnlyIn(Dist.CLIENT); it binds the injected block to
		// the render type from RenderType.func_228643_e_(), so block must be non-null by client
		// setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {

		/**
		 * Reused from HorizontalBlock rather than created here; the constructor defaults it to
		 * NORTH, and placement, rotation and mirroring rewrite it.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		/**
		 * Defaults to false and becomes true at placement only when the target position already
		 * holds Fluids.field_204546_a; the fluid-state and neighbour-update overrides branch on
		 * it.
		 */
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_()
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Both properties are set here, so both must be registered in func_206840_a below; the
			// resulting default is a sign facing NORTH that is not waterlogged.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("deadsign");
		}
	
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Constant true for every state and position; all arguments are ignored.
			return true;
		}
	
		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case shifts its shape by this offset from the state, so a zero vector leaves
			// the boxes unmoved.
			Vector3d offset = blockstate.func_191059_e(world, pos);
			// Each facing joins the same two boxes with their coordinates rearranged, e.g. the
			// post is (7,0,7,9,26,9) for NORTH and (9,0,7,7,26,9) for EAST; SOUTH and any other
			// value fall to default.
			switch (blockstate.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes
							.func_197872_a(
									func_208617_a(-1, 29, 9, 17, 15, 11),
									func_208617_a(7, 0, 7, 9, 26, 9))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes
							.func_197872_a(
									func_208617_a(7, 29, -1, 5, 15, 17),
									func_208617_a(9, 0, 7, 7, 26, 9))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes
							.func_197872_a(
									func_208617_a(9, 29, 17, 11, 15, -1),
									func_208617_a(7, 0, 9, 9, 26, 7))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default :
					return VoxelShapes
							.func_197872_a(
									func_208617_a(17, 29, 7, -1, 15, 5),
									func_208617_a(9, 0, 9, 7, 26, 7))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
	
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers both properties on the state container; the constructor and placement can
			// only set properties listed here.
			builder.func_206894_a(FACING, WATERLOGGED);
		}
	
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is turned by the rotation; WATERLOGGED keeps its value.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation of the current FACING and applied through
			// func_185907_a, so here too only the facing can change.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only when the fluid at the clicked position is exactly
			// Fluids.field_204546_a; no fluid or any other fluid places a dry block.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}
	
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports Fluids.field_204546_a.func_207204_a(false); a dry state
			// falls back to super's fluid.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
	
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// Before the normal neighbour handling, a waterlogged block passes currentPos, the
			// fluid and the fluid's world-based value to world.func_205219_F_(); either way the
			// returned state is super's.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from super is returned untouched; only an empty list is replaced by
			// a single stack of count 1 of DeadsignBlock.block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DeadsignBlock.block, 1));
		}
	}
}
