// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final Properties field_235684_aB_;

	public AbstractBlock(Properties properties) {
		this.field_235684_aB_ = properties;
		this.field_149764_J = properties.material;
	}

	/** Without loot tables, the stand-in's loot gives nothing: the fallback drops in the mod's blocks apply. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	/** The outline: a full cube unless the block says otherwise. */
	public net.minecraft.util.math.shapes.VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos,
			net.minecraft.util.math.shapes.ISelectionContext context) {
		return net.minecraft.util.math.shapes.VoxelShapes.func_197868_b();
	}

	public BlockState func_185499_a(BlockState state, net.minecraft.util.Rotation rot) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, net.minecraft.util.Mirror mirror) {
		return state;
	}

	/** A neighbour changed: the block gives the state it should now have. */
	public BlockState func_196271_a(BlockState state, net.minecraft.util.Direction facing, BlockState facingState, net.minecraft.world.IWorld world,
			net.minecraft.util.math.BlockPos currentPos, net.minecraft.util.math.BlockPos facingPos) {
		return state;
	}

	public void func_220082_b(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos,
			net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) {
		return net.minecraft.util.ActionResultType.PASS;
	}

	public AbstractBlock.OffsetType func_176218_Q() {
		return AbstractBlock.OffsetType.NONE;
	}

	public net.minecraft.block.material.PushReaction func_149656_h(BlockState state) {
		return net.minecraft.block.material.PushReaction.NORMAL;
	}

	public net.minecraft.block.material.MaterialColor func_235697_s_() {
		// Always null in this stub, whereas Minecraft gives the map colour that the block's
		// properties were built with.
		return null;
	}

	/** Whether placing the context's item here replaces this state: a replaceable material, unless the item is this block's own. */
	public boolean func_196253_a(BlockState state, net.minecraft.item.BlockItemUseContext context) {
		return field_149764_J.func_76222_j() && (context.func_195996_i().func_190926_b() || context.func_195996_i().func_77973_b() != ((Block) this).func_199767_j());
	}

	public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos) {
		return true;
	}

	/**
	 * Minecraft's enum also has a third value, XYZ, which this stub lacks.
	 */
	public enum OffsetType {
		NONE, XZ
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, net.minecraft.world.IBlockReader reader, net.minecraft.util.math.BlockPos pos);
	}

	public static class Properties {
		Material material;
		float hardness;

		public static Properties func_200945_a(Material material) {
			Properties p = new Properties();
			p.material = material;
			return p;
		}

		/**
		 * The colour is dropped here, so no block gets a map colour, whereas Minecraft keeps it in
		 * the properties.
		 */
		public static Properties func_200949_a(Material material, net.minecraft.block.material.MaterialColor color) {
			return func_200945_a(material);
		}

		/**
		 * This sound setter stores nothing in this stub, and neither do the others that only
		 * return this (light, tool, solidity, movement, slipperiness, spawning, suffocation and
		 * vision), whereas Minecraft records each in the properties.
		 */
		public Properties func_200947_a(SoundType sound) {
			return this;
		}

		/**
		 * Only hardness is kept here, for func_185887_b, and resistance is ignored, whereas
		 * Minecraft stores both.
		 */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			return this;
		}

		public Properties func_235861_h_() {
			return this;
		}

		public Properties harvestLevel(int level) {
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			return this;
		}

		public Properties func_226896_b_() {
			return this;
		}

		public Properties func_200942_a() {
			return this;
		}

		public Properties func_200941_a(float slipperiness) {
			return this;
		}

		public Properties func_235828_a_(AbstractBlock.IPositionPredicate predicate) {
			return this;
		}

		public Properties func_235852_d_(AbstractBlock.IPositionPredicate predicate) {
			return this;
		}

		public Properties func_235856_e_(AbstractBlock.IPositionPredicate predicate) {
			return this;
		}
	}

	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block block, Map<Property<?>, Comparable<?>> values) {
			super(block, values);
		}

		public Block func_177230_c() {
			return field_235892_c_;
		}

		public Material func_185904_a() {
			return field_235892_c_.field_149764_J;
		}

		public float func_185887_b(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
			return field_235892_c_.field_235684_aB_.hardness;
		}

		public net.minecraft.fluid.FluidState func_204520_s() {
			return field_235892_c_.func_204507_t((BlockState) this);
		}

		/**
		 * Only the one air block counts as air here, whereas in Minecraft cave air and void air
		 * are air too.
		 */
		public boolean func_196958_f() {
			return field_235892_c_ == Blocks.field_150350_a;
		}

		// Only the tests use this.
		public List<ItemStack> func_215693_a(LootContext.Builder builder) {
			return field_235892_c_.func_220076_a((BlockState) this, builder);
		}

		/** The model offset: none in the stand-in. */
		public net.minecraft.util.math.vector.Vector3d func_191059_e(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
			return net.minecraft.util.math.vector.Vector3d.field_186680_a;
		}

		public BlockState func_185907_a(net.minecraft.util.Rotation rot) {
			return field_235892_c_.func_185499_a((BlockState) this, rot);
		}

		// Only the tests use this.
		public BlockState func_185902_a(net.minecraft.util.Mirror mirror) {
			return field_235892_c_.func_185471_a((BlockState) this, mirror);
		}

		// Only the tests use this.
		public net.minecraft.util.math.shapes.VoxelShape func_215700_a(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos,
				net.minecraft.util.math.shapes.ISelectionContext context) {
			return field_235892_c_.func_220053_a((BlockState) this, world, pos, context);
		}

		public BlockState func_196956_a(net.minecraft.util.Direction facing, BlockState facingState, net.minecraft.world.IWorld world, net.minecraft.util.math.BlockPos currentPos,
				net.minecraft.util.math.BlockPos facingPos) {
			return field_235892_c_.func_196271_a((BlockState) this, facing, facingState, world, currentPos, facingPos);
		}

		public void func_215705_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, BlockState oldState, boolean isMoving) {
			field_235892_c_.func_220082_b((BlockState) this, world, pos, oldState, isMoving);
		}

		// Only the tests use this.
		public net.minecraft.util.ActionResultType func_227031_a_(net.minecraft.world.World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand,
				net.minecraft.util.math.BlockRayTraceResult hit) {
			return field_235892_c_.func_225533_a_((BlockState) this, world, hit.func_216350_a(), player, hand, hit);
		}

		public boolean func_196953_a(net.minecraft.item.BlockItemUseContext context) {
			return field_235892_c_.func_196253_a((BlockState) this, context);
		}

		public boolean func_196955_c(net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos) {
			return field_235892_c_.func_196260_a((BlockState) this, world, pos);
		}

		public boolean canSustainPlant(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction facing,
				net.minecraftforge.common.IPlantable plantable) {
			return field_235892_c_.canSustainPlant((BlockState) this, world, pos, facing, plantable);
		}
	}
}
