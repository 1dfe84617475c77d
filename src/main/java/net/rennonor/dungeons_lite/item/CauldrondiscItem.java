/*
 * Registers one music disc item that plays the sound stored under duneons:cauldron_disc in the
 * shared sounds map. The disc stacks to 1, has RARE rarity and sits in the Items tab, and its
 * tooltip gets one fixed extra line.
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
public class CauldrondiscItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:cauldrondisc")
	public static final Item block = null;
	/**
	 * The element only registers the disc supplier; no other items are added here.
	 */
	public CauldrondiscItem(DuneonsModElements instance) {
		super(instance, 555);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read from DuneonsModElements.sounds when the supplier runs, so that
			// entry must already be in the map by then.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:cauldron_disc")), new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("cauldrondisc");
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The parent's tooltip lines are kept, and the fixed text is appended after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Corrupted Cauldron"));
		}
	}
}
