/*
 * Defines a rare, single-stack music disc that plays the "duneons:desert" sound and adds a
 * "Desert" tooltip line. initElements only queues a supplier, so the disc is built later when the
 * shared item list is registered. The sound must already be in DuneonsModElements.sounds at that
 * point. Forge then fills the static block field from the "duneons:desertdisc" registry entry.
 */
package net.rennonor.dungeons_lite.item;

import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class DesertdiscItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:desertdisc")
	public static final Item block = null;
	public DesertdiscItem(DuneonsModElements instance) {
		super(instance, 562);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The leading 0 is the disc's comparator signal; the properties place it in the items
			// tab with a stack size of 1 and rare rarity.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:desert")),
					new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This name must match the holder path above, or the block field is never filled.
			setRegistryName("desertdisc");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// Calling super first keeps the standard disc description above the added line.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Desert"));
		}

	}
}
