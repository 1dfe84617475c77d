/*
 * Defines a rare, single-stack music disc that plays the "duneons:desert_main_disc" sound and adds
 * a "Desert main" tooltip line. The disc is created from a supplier queued in initElements, so the
 * sound has to be present in DuneonsModElements.sounds by the time the shared item list is
 * registered. Forge then injects the registered item into the static block field through the
 * "duneons:desertmaindisc" holder.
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
public class DesertmaindiscItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:desertmaindisc")
	public static final Item block = null;
	public DesertmaindiscItem(DuneonsModElements instance) {
		super(instance, 559);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:desert_main_disc")),
					new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This must match the holder path, or the block field stays null.
			setRegistryName("desertmaindisc");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// Super runs first so the standard disc description stays above the added line.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Desert main"));
		}

	}
}
