/*
 * Registers one item named "mdeweaponsicon" through a supplier in initElements, and Forge injects
 * it into the final holder field under duneons:mdeweaponsicon, so the holder path must match the
 * name set in the constructor.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plain icon-only item in no tab; its holder is the icon of the Weapons tab.
 */
@DuneonsModElements.ModElement.Tag
public class MDEweaponsiconItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:mdeweaponsicon")
	public static final Item block = null;

	public MDEweaponsiconItem(DuneonsModElements instance) {
		super(instance, 1258);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("mdeweaponsicon");
		}
	}
}
