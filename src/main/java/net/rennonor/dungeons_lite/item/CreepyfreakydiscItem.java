/*
 * Registers one music disc item, plays a sound taken from the mod's sound map under its name, and
 * appends a fixed extra line to the item's tooltip.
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
public class CreepyfreakydiscItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:creepyfreakydisc")
	public static final Item block = null;
	public CreepyfreakydiscItem(DuneonsModElements instance) {
		super(instance, 561);
	}

	@Override
	public void initElements() {
		// The disc is added as a supplier, so the item, and with it the sound lookup, happens only
		// when the supplier is invoked.
		elements.items.add(() -> new CreepyfreakydiscItem.MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// A comparator reading of 0 is passed, and the properties cap the stack at 1 and mark
			// it rare.
			super(0, DuneonsModElements.sounds.get(new ResourceLocation("duneons:creepy_freaky_disc")),
					new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("creepyfreakydisc");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The parent's tooltip lines are added first, so the custom text always appears below
			// them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Creepy freaky"));
		}
	}
}
