/*
 * Builds a chef outfit armor set. initElements creates one armor material and queues suppliers for
 * a head piece and a chest piece into the mod's item list, and the two pieces share that material.
 * The @ObjectHolder fields are filled with the registered items by registry name. The head piece
 * swaps the default biped head for the two-box hat from Modelchef_hat, and both pieces return
 * fixed texture paths. Modelchef_hat does not animate itself; its single part is posed by the
 * biped model it is placed into.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class ChefoutfitItem extends DuneonsModElements.ModElement {

	@ObjectHolder("duneons:chefoutfit_helmet")
	public static final Item helmet = null;

	@ObjectHolder("duneons:chefoutfit_chestplate")
	public static final Item body = null;

	@ObjectHolder("duneons:chefoutfit_leggings")
	public static final Item legs = null;

	@ObjectHolder("duneons:chefoutfit_boots")
	public static final Item boots = null;

	public ChefoutfitItem(DuneonsModElements instance) {
		super(instance, 732);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Durability per slot: the slot's index picks a base value from the array, which
				// is then scaled by 25. For the head slot (index 3) that gives 11 * 25 = 275, and
				// for the chest slot (index 2) it gives 16 * 25 = 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points per slot use the same indexing: the chest slot (index 2) gets 2 and
				// the head gets 0.
				return new int[] { 0, 0, 2, 0 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up in the Forge sound registry by this key every time
				// it is asked for.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wet_grass.fall"));
			}

			public Ingredient func_200898_c() {
				// The repair ingredient is empty, so no item matches as a repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This name is client-only; both pieces override getArmorTexture, so their
				// textures come from the fixed paths below and not from this name.
				return "chefoutfit";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// A supplier is queued, so the item is only constructed when the list is read.
		// setRegistryName gives the id that the helmet holder above resolves by.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh biped inflated by 1.0 is built on every call and its head part is
				// replaced with the hat. The crouch and child flags are copied from the wearer and
				// one flag is copied from the default model, so the hat follows the wearer's
				// posture.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new Modelchef_hat().bb_main;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/chef_hat.png";
			}
		}.setRegistryName("chefoutfit_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is picked only when the leggings slot is asked for; otherwise this piece
				// gets layer 1.
				return "duneons:textures/models/armor/chef_outfit__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chefoutfit_chestplate"));
	}

	/**
	 * Hat model on a 128x128 texture: a 10x4x10 band under a 12x6x12 crown, both centred on the
	 * origin pivot.
	 */
	public static class Modelchef_hat extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelchef_hat() {
			field_78090_t = 128;
			field_78089_u = 128;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each box takes a UV offset first, then its corner, size and inflation. The band
			// spans y -11 to -7 and the crown spans y -16 to -10, so the two overlap by one unit.
			bb_main.func_78784_a(32, 32).func_228303_a_(-5.0F, -11.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-6.0F, -16.0F, -6.0F, 12.0F, 6.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws the one part; the colour and alpha arguments are not passed on.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the x, y and z rotations in radians; nothing in this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
