/*
 * Registers a rare, unstackable music disc in ItemsItemGroup whose sound is looked up from
 * DuneonsModElements.sounds, and whose tooltip gains an extra "Archillager" line after the vanilla
 * lines.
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
public class ArchillagerdiscItem extends DuneonsModElements.ModElement {
	/**
	 * Filled by Forge with the item registered as "archillagerdisc" and null until then.
	 */
	@ObjectHolder("duneons:archillagerdisc")
	public static final Item block = null;
	public ArchillagerdiscItem(DuneonsModElements instance) {
		super(instance, 557);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read when the supplier constructs the item, so it must already be in
			// DuneonsModElements.sounds at that point; the leading 0 is the disc's comparator
			// signal.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:archillager_disc")),
					new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("archillagerdisc");
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Archillager"));
		}
	}
}
