/*
 * Registers a music disc item that plays the mod sound looked up under duneons:redstone_boss_disc,
 * limited to stacks of one, marked RARE, and listed in the items tab. Its tooltip gains one fixed
 * line.
 */
package net.rennonor.dungeons_lite.item;

import java.util.List;
import java.util.function.Supplier;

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
public class RedstonebossdiscItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:redstonebossdisc")
	public static final Item block = null;
	public RedstonebossdiscItem(DuneonsModElements instance) {
		super(instance, 556);
	}

	@Override
	public void initElements() {
		// The supplier delays construction, so DuneonsModElements.sounds must already hold the
		// disc's sound when the item is built.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The leading 0 is the disc's comparator output value.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:redstone_boss_disc")), new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("redstonebossdisc");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Appended after the parent's lines, so the fixed text appears below them.
			list.add(new StringTextComponent("Redstone boss"));
		}
	}
}
