/*
 * Registers a shovel-harvested block and its item with the mod's element loader. The element adds
 * a block supplier and an item supplier, and Forge later fills the static block field by its
 * registry name. The block accepts every plant and drops swamp dirt as a fallback.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class SwampgrasssideBlock extends DuneonsModElements.ModElement {

	/**
	 * Stays null until Forge injects the block registered as duneons:swampgrassside. The item
	 * supplier below reads it when invoked, so items must be created after that injection or they
	 * would wrap null.
	 */
	@ObjectHolder("duneons:swampgrassside")
	public static final Block block = null;

	public SwampgrasssideBlock(DuneonsModElements instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_235861_h_().func_200947_a(SoundType.field_185850_c).func_200948_a(0.5f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("swampgrassside");
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returns true whatever the state, side or plant, so any plantable is allowed on this
			// block.
			return true;
		}

		// drops swamp dirt when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A loot table that yields anything replaces the fallback entirely. Only an empty list
			// leads to the single swamp-dirt item below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SwampdirtBlock.block, 1));
		}
	}
}
