/*
 * Registers an edible item named ttastybone in the items tab. Its Food carries the values 9 and
 * 0.3f plus two flag calls, and FoodItemCustom overrides two methods to return a fixed 40 and
 * UseAction.BOW for every stack.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class TTastyBoneItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:ttastybone")
	public static final Item block = null;
	public TTastyBoneItem(DuneonsModElements instance) {
		super(instance, 569);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food.Builder chain ends with func_221453_d, and that result is what
			// func_221540_a receives. A stack size of 64 and COMMON rarity are set on the same
			// properties.
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(9)
					.func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("ttastybone");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
	}
}
