/*
 * Registers a rare music disc that plays the mod's evoker_disc sound, stacks to one, sits in the
 * items tab and shows one extra tooltip line.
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
public class EvokerdiscItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as evokerdisc after registration.
	 */
	@ObjectHolder("duneons:evokerdisc")
	public static final Item block = null;
	public EvokerdiscItem(DuneonsModElements instance) {
		super(instance, 552);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// Comparator output is 0. The sound is read from the mod's sound map with this key
			// when the disc object is constructed.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:evoker_disc")),
					new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// Because the disc names itself here, initElements only adds a supplier of new
			// instances.
			setRegistryName("evokerdisc");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The fixed line is appended after the base method's tooltip lines.
			list.add(new StringTextComponent("Evoker"));
		}
	}
}
