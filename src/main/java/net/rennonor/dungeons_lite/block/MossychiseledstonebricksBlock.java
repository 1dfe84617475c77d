/*
 * Defines a stone block with no state properties, plus its inventory item, both queued into the
 * mod's element lists. The item supplier reads the static block field, which Forge injects only
 * after the block is registered, so the block must be registered first. The block drops one of
 * itself whenever its loot table returns nothing.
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
public class MossychiseledstonebricksBlock extends DuneonsModElements.ModElement {
	/**
	 * Injected by Forge from "duneons:mossychiseledstonebricks"; null until that entry is
	 * registered.
	 */
	@ObjectHolder("duneons:mossychiseledstonebricks")
	public static final Block block = null;
	public MossychiseledstonebricksBlock(DuneonsModElements instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred supplier; calling block.getRegistryName() needs the injected block, or it
		// throws.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// No state property is added, so every placed copy has the same single state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10.0f).func_235838_a_(s -> 0));
			setRegistryName("mossychiseledstonebricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot is returned as is; an empty list becomes one stack of the injected
			// block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(MossychiseledstonebricksBlock.block, 1));
		}
	}
}
