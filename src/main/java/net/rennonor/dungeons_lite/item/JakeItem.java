/*
 * Registers a record item named jake that plays the sound stored under duneons:squid_lake_disc,
 * sits in the items tab with rare rarity, and appends a fixed "Jake" line to its tooltip.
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
public class JakeItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:jake")
	public static final Item block = null;
	public JakeItem(DuneonsModElements instance) {
		super(instance, 554);
	}

	public void initElements() {
		// The supplier delays construction, and the constructor fetches the sound from
		// DuneonsModElements.sounds, so that map must already hold the key when the supplier runs.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:squid_lake_disc")), new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("jake");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The base tooltip lines are added first, then the custom line is appended after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Jake"));
		}
	}
}
