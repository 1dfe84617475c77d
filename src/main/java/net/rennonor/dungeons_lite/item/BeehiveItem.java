/*
 * Registers head, chest and legs armor pieces that share one anonymous IArmorMaterial built at the
 * start of initElements. Each piece is added to elements.items as a supplier that creates an
 * ArmorItem subclass with a fixed texture path and its own registry name. The per-slot numbers
 * come from four-entry arrays indexed by the slot's func_188454_b result.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BeehiveItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's ObjectHolder sets these static final fields to the registered item whose name
	 * matches the string; until then they hold null.
	 */
	@ObjectHolder("duneons:beehive_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:beehive_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:beehive_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:beehive_boots")
	public static final Item boots = null;

	public BeehiveItem(DuneonsModElements instance) {
		super(instance, 722);
	}

	@Override
	public void initElements() {
		// Created once and captured by every supplier below, so all pieces read the same values; a
		// slot index outside 0 to 3 would throw ArrayIndexOutOfBoundsException in the array
		// lookups.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Example: a slot whose index is 2 gives 16 * 25 = 400, and index 3 gives 11 * 25
				// = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 10, 11}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 8;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves to the minecraft namespace, so
				// this looks up the vanilla armor stand break sound.
				return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.armor_stand.break"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "beehive";
			}

			public float func_200901_e() {
				return 1.6F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// The lambda defers construction, so the ArmorItem is built only when the supplier is
		// invoked; setRegistryName returns the item itself, so the supplier yields the named
		// instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/beehive__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beehive_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/beehive__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beehive_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/beehive__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beehive_leggings"));
	}
}
