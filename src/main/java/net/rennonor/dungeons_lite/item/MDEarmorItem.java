/*
 * Registers one chest-slot armor item whose material is defined inline and whose texture path is
 * chosen from the slot. The item is created lazily through the supplier added to elements.items.
 * Forge's registry injection fills the four ObjectHolder fields for their ids.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ForcreativeItemGroup;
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
public class MDEarmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:mdearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:mdearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:mdearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:mdearmor_boots")
	public static final Item boots = null;
	public MDEarmorItem(DuneonsModElements instance) {
		super(instance, 751);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The base value for the slot index is multiplied by 30, so index 1 gives 15 * 30
				// = 450.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every slot index from 0 to 3 returns 100.
				return new int[]{100, 100, 100, 100}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 57;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:mde_sound_logo"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mdearmor";
			}

			public float func_200901_e() {
				return 2.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The item is built only when the supplier runs, and it shares the material object above.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
						new Item.Properties().func_200916_a(ForcreativeItemGroup.tab))

				{
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot selects layer 2; any other slot, including CHEST,
						// gets layer 1.
						return "duneons:textures/models/armor/mde_jacket__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("mdearmor_chestplate"));
	}

}
