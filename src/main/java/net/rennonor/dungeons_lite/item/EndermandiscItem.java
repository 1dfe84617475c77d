/*
 * Registers a single music disc in the items tab. It plays the mod's enderman_disc sound, stacks
 * to one, shows as rare and adds one fixed tooltip line.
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
public class EndermandiscItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as endermandisc after registration.
	 */
	@ObjectHolder("duneons:endermandisc")
	public static final Item block = null;
	public EndermandiscItem(DuneonsModElements instance) {
		super(instance, 553);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// Comparator output 0. The sound is taken from the mod's sound map with this key once,
			// when the disc is constructed.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:enderman_disc")),
					new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// The disc sets its own registry name, so initElements adds it without naming it.
			setRegistryName("endermandisc");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Added after whatever lines the base tooltip method has already placed in the list.
			list.add(new StringTextComponent("Enderman"));
		}
	}
}
