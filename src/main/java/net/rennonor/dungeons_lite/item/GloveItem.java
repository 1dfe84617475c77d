/*
 * Registers a shears-based item in the weapons tab with a damage limit of 200 set through its
 * properties. It overrides two values, one fixed at 4 and a per-block value fixed at 3.5.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class GloveItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:glove")
	public static final Item block = null;
	public GloveItem(DuneonsModElements instance) {
		super(instance, 456);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ShearsItem(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(200)) {
					@Override
					public int func_77619_b() {
						return 4;
					}

					@Override
					public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
						// Returns 3.5 for every block state and stack, so no block is treated
						// differently from another.
						return 3.5f;
					}
				}.setRegistryName("glove"));
	}
}
