/*
 * Declares a two-high door block and its inventory item for the mod's element list, with a custom
 * drop rule and a client render layer. initElements only queues suppliers, and the block is built
 * later from them. The item supplier reads the static block field, so it must run after
 * registration has filled that field. clientLoad uses the same field and therefore also needs the
 * block to be registered. Drops come only from the lower half, and a single door item is the
 * fallback when the loot table gives nothing.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class CreeperdoorBlock extends DuneonsModElements.ModElement {
	/**
	 * Filled by the registry under the key "duneons:creeperdoor". It stays null until the block is
	 * registered, so every reader of it depends on that ordering.
	 */
	@ObjectHolder("duneons:creeperdoor")
	public static final Block block = null;
	public CreeperdoorBlock(DuneonsModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		// Registered as lambdas so that construction is deferred; CustomBlock itself sets the
		// registry name that the item supplier later copies.
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so this supplier throws a NullPointerException if it runs before the
		// holder is populated.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, and is given the registered door instance rather than a new
		// one.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					 .func_200947_a(SoundType.field_185848_a)
					 .func_200948_a(1f, 10f)
					 .func_235838_a_(s -> 0)
					 .func_226896_b_());
			setRegistryName("creeperdoor");
		}

		/**
		 * Returns true for every state and position, and never consults the world.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// only the lower half drops the door item
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// For a lower half, the loot table result is used first whenever it has at least one
			// stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback for an empty loot result: one door of this block, so a broken door never
			// vanishes without a drop.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
