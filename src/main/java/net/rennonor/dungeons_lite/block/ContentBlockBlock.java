/*
 * Registers one block and its block item in the Forcreative tab, and on right-click opens the
 * Contentmenu1Gui container for the player on the server. The block item is built from the block
 * field that the registry fills through its object holder. So the item supplier works only after
 * the block has been registered, which holds because Forge fires the block registry event before
 * the item one.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import io.netty.buffer.Unpooled;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.gui.Contentmenu1Gui;
import net.rennonor.dungeons_lite.itemgroup.ForcreativeItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The content block: the icon of the Forcreative tab and the way into the mod's screens.
 */
@DuneonsModElements.ModElement.Tag
public class ContentBlockBlock extends DuneonsModElements.ModElement {
	/**
	 * Null in the source code. Forge fills it with the registered block, and the item supplier
	 * reads it.
	 */
	@ObjectHolder("duneons:content_block")
	public static final Block block = null;

	public ContentBlockBlock(DuneonsModElements instance) {
		// Sort id 1141, the lowest of the elements here, so this element queues its suppliers
		// first.
		super(instance, 1141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier runs only in the item registry event. By then the block holder has been
		// filled, so block and its registry name are available.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ForcreativeItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("content_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot from the superclass wins whenever it is present; only an empty result falls
			// back to one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			// The server opens the content menu for the player, with this block's position; the
			// client then shows the menu's registered screen.
			if (entity instanceof ServerPlayerEntity) {
				// The position goes into a fresh buffer for the server-side container, and openGui
				// also sends pos to the client, so both sides build the container with the same
				// position.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider(
						(id, inventory, player) -> new Contentmenu1Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)),
						new StringTextComponent("Contentmenu1")), pos);
			}
			// Returns SUCCESS on both sides, including the client, where no menu is opened here.
			return ActionResultType.SUCCESS;
		}
	}
}
