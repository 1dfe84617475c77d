/*
 * Registers a plain block named dirtbricker and its BlockItem in DungeonsItemGroup.tab through the
 * ModElement pattern. initElements adds the block supplier, then an item supplier that reads the
 * injected static holder. That holder must be filled before the item supplier runs. CustomBlock
 * sets its properties and makes sure the block always drops at least one item of itself.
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
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class DirtbrickerBlock extends DuneonsModElements.ModElement {
	/**
	 * Filled by Forge from duneons:dirtbricker; the item supplier and the drop fallback both read
	 * it.
	 */
	@ObjectHolder("duneons:dirtbricker")
	public static final Block block = null;
	public DirtbrickerBlock(DuneonsModElements instance) {
		// Hands the shared instance and the fixed value 134 to the base constructor.
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// func_200948_a gets 1f and 10f, and no harvest tool or level is set on this block.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0));
			setRegistryName("dirtbricker");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty list from super is returned unchanged; an empty one is replaced by a
			// single stack of DirtbrickerBlock.block read from the static holder.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DirtbrickerBlock.block, 1));
		}
	}
}
