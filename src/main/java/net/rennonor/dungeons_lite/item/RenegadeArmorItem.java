/*
 * Registers a head armor piece and a chest armor piece that share one anonymous IArmorMaterial and
 * draw custom models built from the two nested EntityModel classes. initElements only queues
 * suppliers in elements.items, so each ArmorItem is built later, when its supplier runs, and both
 * capture the same armormaterial. At render time getArmorModel builds a fresh BipedModel and swaps
 * in parts taken from ModelRenegade_helmet1 or ModelRenegade_jacket, while getArmorTexture returns
 * one fixed path per piece. The four static fields are looked up by Forge's @ObjectHolder using
 * the given registry names.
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
public class RenegadeArmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge writes the registered item with this name into the field after registration; until
	 * then it stays null, so it must not be read during construction.
	 */
	@ObjectHolder("duneons:renegade_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:renegade_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:renegade_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:renegade_armor_boots")
	public static final Item boots = null;

	public RenegadeArmorItem(DuneonsModElements instance) {
		super(instance, 717);
	}

	@Override
	public void initElements() {
		// One material instance serves both pieces; two of its methods index four-entry arrays
		// with slot.func_188454_b(), so that index must lie in 0..3 or Java throws
		// ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies a per-index base by 25: index 0 gives 13 * 25 = 325, index 2 gives 16
				// * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Returns the array entry with no scaling, e.g. index 2 yields 10; a new array is
				// allocated on each call.
				return new int[]{2, 5, 10, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Client-only, so Forge removes this method from the server distribution and
			// server-side code must not reach it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "renegade_armor";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The lambda is a supplier: the ArmorItem and its anonymous subclass are created when the
		// element system invokes it, not while initElements runs, and setRegistryName uses the
		// path that appears in the helmet field's @ObjectHolder name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new model is built on every call and only its head part is replaced; head is
				// private in the nested class but readable here because both classes are members
				// of RenegadeArmorItem.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelRenegade_helmet1().head;
				// These three assignments copy state from the wearer and from defaultModel, so the
				// returned model reflects them instead of the values left by the constructor.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned for every stack, entity, slot and type.
				return "duneons:textures/renegade_helmet.png";
			}
		}.setRegistryName("renegade_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				// Each part comes from its own newly built ModelRenegade_jacket, so three jacket
				// models are constructed per call; only body and the two arms are copied, and bone
				// and bone2 are not.
				armorModel.field_78115_e = new ModelRenegade_jacket().body;
				armorModel.field_178724_i = new ModelRenegade_jacket().left_arm;
				armorModel.field_178723_h = new ModelRenegade_jacket().right_arm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/renegade_armor.png";
			}
		}.setRegistryName("renegade_armor_chestplate"));
	}

	/**
	 * Single-part model; the helmet's getArmorModel takes its head part and places it in a
	 * BipedModel.
	 */
	public static class ModelRenegade_helmet1 extends EntityModel<Entity> {
		private final ModelRenderer head;

		public ModelRenegade_helmet1() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -11.5F, -5.5F, 10.0F, 11.0F, 9.0F, 0.0F, false);
		}


		/**
		 * Left empty, so the parts keep the rotations set at construction whatever entity or
		 * angles are passed in.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * Draws only head; the four colour arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three given angles straight into the part's fields, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Chest model with a body, a second part bone handed to body, two arm parts and bone2; the
	 * chestplate's getArmorModel takes only body, left_arm and right_arm.
	 */
	public static class ModelRenegade_jacket extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone2;

		public ModelRenegade_jacket() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 11.0F, 6.0F, 0.4F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			// bone is never drawn by this class's func_225598_a_, and getArmorModel does not copy
			// it, so this call on body is its only link to rendering.
			body.func_78792_a(bone);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(1, 20).func_228303_a_(-5.0F, -2.0076F, -4.1744F, 10.0F, 7.0F, 5.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			left_arm.func_78784_a(42, 0).func_228303_a_(0.0F, -3.7F, -3.0F, 5.0F, 4.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(16, 24).func_228303_a_(2.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, true);
			left_arm.func_78784_a(77, 37).func_228303_a_(0.9F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(42, 0).func_228303_a_(-5.0F, -4.0F, -3.0F, 5.0F, 4.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(16, 21).func_228303_a_(-5.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(16, 24).func_228303_a_(-3.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -1.0F);
			setRotationAngle(bone2, 0.3054F, 0.0F, 0.0F);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * Draws body, both arms and bone2 in that order; bone is not drawn here, and the colour
		 * arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Same helper as in the helmet model: overwrites the three angle fields of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
