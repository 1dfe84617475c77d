/*
 * Builds an armor material inline and registers a helmet ArmorItem made from it into
 * elements.items when initElements runs. The helmet picks a texture path based on the slot it is
 * given. The four static Item fields are filled by Forge's ObjectHolder injection from the names
 * in their annotations.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class MaidhelemtItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:maidhelemt_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:maidhelemt_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:maidhelemt_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:maidhelemt_boots")
	public static final Item boots = null;
	public MaidhelemtItem(DuneonsModElements instance) {
		super(instance, 706);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes a base value from the four-entry table by slot.func_188454_b() and
				// multiplies it by 25, so index 1 gives 15 × 25 = 375. An index outside 0 to 3
				// would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 3 gives a nonzero value, 6. Indices 0 to 2 give 0.
				return new int[]{0, 0, 0, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "maidhelemt";
			}

			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The item is built lazily by a supplier, and the lambda captures the single material
		// instance created above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer 2 only when the slot passed in is LEGS. HEAD gives maid__layer_1.png.
				return "duneons:textures/models/armor/maid__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("maidhelemt_helmet"));
	}
}
