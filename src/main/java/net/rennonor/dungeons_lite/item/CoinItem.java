/*
 * Registers one coin item: initElements queues a supplier that builds ItemCustom under the name
 * "coin", and Forge later injects that item into the final holder field under duneons:coin.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plain item; a broken blue vase drops one.
 */
@DuneonsModElements.ModElement.Tag
public class CoinItem extends DuneonsModElements.ModElement {
	/**
	 * The field reads null until Forge fills it after registration.
	 */
	@ObjectHolder("duneons:coin")
	public static final Item block = null;

	public CoinItem(DuneonsModElements instance) {
		super(instance, 2002);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("coin");
		}
	}
}
