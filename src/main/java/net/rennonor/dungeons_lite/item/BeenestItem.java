/*
 * Registers head, chest and feet armor pieces that share one anonymous material, whose per-slot
 * numbers come from four-entry arrays indexed by func_188454_b. Unlike the beehive set, its sound
 * is looked up under the duneons namespace, and its ingredient is built from a single stack of
 * Items.field_226635_pU_.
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
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BeenestItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:beenest_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:beenest_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:beenest_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:beenest_boots")
	public static final Item boots = null;

	public BeenestItem(DuneonsModElements instance) {
		super(instance, 720);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplier 26: index 0 gives 13 * 26 = 338, and index 1 gives 15 * 26 = 390.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 26;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 7, 7, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// The explicit duneons namespace means the lookup finds a sound only if one is
				// registered under item_beenest in that namespace.
				return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("duneons:item_beenest"));
			}

			public Ingredient func_200898_c() {
				// A new one-item stack and ingredient are built on each call; nothing is cached.
				return Ingredient.func_193369_a(new ItemStack(Items.field_226635_pU_, 1));
			}

			// @OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so only
			// client-side code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "beenest";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/beenest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beenest_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/beenest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beenest_chestplate"));
		// Registered as beenest_boots, the name the boots ObjectHolder refers to; with slot FEET
		// the texture path resolves to beenest__layer_1.png, because layer 2 is chosen only for
		// LEGS.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/beenest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beenest_boots"));
	}
}
