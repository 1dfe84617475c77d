/*
 * Registers a helmet and a chestplate that share one armor material and draw their own robe
 * models. initElements builds the IArmorMaterial once and adds two item suppliers to
 * elements.items, so each ArmorItem is constructed only when its supplier is called. The four
 * ObjectHolder fields are filled from the registry by name once items are registered. When an
 * armor model is requested, each item builds a fresh BipedModel, moves parts from ModelSpirit_hat
 * or ModelSpiritRobe into it, and copies state from the wearer and from the default model. Both
 * nested models build their part geometry once in the constructor and leave func_225597_a_ empty.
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
public class SpiritRobeswampItem extends DuneonsModElements.ModElement {
	/**
	 * These are left null in source; Forge's ObjectHolder injection sets them by reflection after
	 * registration, so reading them earlier gives null.
	 */
	@ObjectHolder("duneons:spirit_robeswamp_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:spirit_robeswamp_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:spirit_robeswamp_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:spirit_robeswamp_boots")
	public static final Item boots = null;
	public SpiritRobeswampItem(DuneonsModElements instance) {
		super(instance, 735);
	}

	@Override
	public void initElements() {
		// One material instance is shared by both items created below, so any change here applies
		// to the helmet and the chestplate alike.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {

				// Indexes a four-entry table by the slot's func_188454_b value and multiplies by
				// 25. For example, index 2 gives 16 * 25 = 400. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {

				// Uses the same slot indexing with no multiplier: index 0 yields 0 and index 2
				// yields 10.
				return new int[] { 0, 6, 10, 7 }[slot.func_188454_b()];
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

			@OnlyIn(Dist.CLIENT)

			public String func_200897_d() {
				return "spirit_robeswamp";
			}

			public float func_200901_e() {
				return 0.0f;
			}

			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// The lambda defers construction, so the ArmorItem and its anonymous subclass are created
		// only when the supplier in elements.items is invoked. setRegistryName then runs on that
		// new instance, with a name matching the path of the helmet ObjectHolder.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {

			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack,
					EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel is built on every call, and field_78116_c is replaced with the
				// hat's head_robe. The outer class can read that private field because both
				// classes are nested in the same top-level class.
				BipedModel armorModel = new BipedModel<>(1);
				armorModel.field_78116_c = new ModelSpirit_hat().head_robe;
				// These lines copy state into the fresh model: field_228270_o_ and field_217114_e
				// come from the wearing entity, and field_217113_d comes from _default. Without
				// them, the new model keeps the values its constructor gave.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path is fixed and does not depend on the slot or type arguments.
				return "duneons:textures/spiritrobe_helmet_swamp.png";
			}

		}.setRegistryName("spirit_robeswamp_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {

			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack,
					EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel<>(1);
				// Each part comes from its own new ModelSpiritRobe, so one call constructs three
				// full robe models. The parts match because the constructor always builds the same
				// geometry.
				armorModel.field_78115_e = new ModelSpiritRobe().body;
				armorModel.field_178724_i = new ModelSpiritRobe().left_arm;
				armorModel.field_178723_h = new ModelSpiritRobe().right_arm;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/spiritrobe_swamp.png";
			}

		}.setRegistryName("spirit_robeswamp_chestplate"));

	}

	/**
	 * In the hat model, head_robe is the root part and bone is attached to it. Only head_robe is
	 * handed to the armor item.
	 */
	public static class ModelSpirit_hat extends EntityModel<Entity> {
		private final ModelRenderer head_robe;
		private final ModelRenderer bone;

		public ModelSpirit_hat() {
			// Both values are assigned before the first ModelRenderer(this), so the parts below
			// are created once 128 and 64 are already on the model.
			field_78090_t = 128;
			field_78089_u = 64;

			head_robe = new ModelRenderer(this);
			head_robe.func_78793_a(0.0F, 1.0F, 0.0F);
			head_robe.func_78784_a(22, 23).func_228303_a_(-5.0F, -9.5F, -5.5F, 10.0F, 10.0F, 10.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 5.0F);
			// bone is passed to head_robe through func_78792_a, and func_225598_a_ draws only
			// head_robe, so bone appears only through this link.
			head_robe.func_78792_a(bone);
			setRotationAngle(bone, -0.6545F, 0.0F, 0.0F);
			bone.func_78784_a(91, 50).func_228303_a_(-5.0F, -1.0F, -1.0F, 10.0F, 3.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The red, green, blue and alpha arguments are not forwarded; only the matrix stack,
			// buffer, light and overlay reach head_robe.
			head_robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields of the given part directly. It is called only from the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}

	/**
	 * In the robe model, body, left_arm and right_arm are separate roots used by the chestplate,
	 * while bone and bone2 are attached to body.
	 */
	public static class ModelSpiritRobe extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public ModelSpiritRobe() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 27).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 12.0F, 4.0F);
			// bone2 is linked to body and is drawn only through it, since func_225598_a_ renders
			// just the three roots.
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.6981F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 46).func_228303_a_(-6.0F, -4.0F, -1.0F, 11.0F, 14.0F, 4.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			// Both arms use texture offset 30, 7 and the same box size. They differ in pivot side
			// (6 versus -6), box origin, and the last flag, which is false here and true for
			// right_arm.
			left_arm.func_78784_a(30, 7).func_228303_a_(0.0F, -3.7F, -3.0F, 4.0F, 11.0F, 6.0F, 0.35F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(30, 7).func_228303_a_(-4.0F, -4.0F, -3.0F, 4.0F, 11.0F, 6.0F, 0.35F, true);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All three roots are drawn with the same matrix stack, so their placement rests only
			// on the pivots set in the constructor.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
