/*
 * Registers helmet, chestplate and leggings items that share one custom armor material, and gives
 * each its own texture and a 3D model built from the part models nested below. The material is
 * created inside initElements and captured by each item supplier, so all three items share its
 * stats. When a piece is drawn, getArmorModel creates a fresh BipedModel, swaps in the matching
 * parts from a new ModelGrim_hat, ModelGrim_jacket_New or ModelGrim_final instance, and copies the
 * wearer's crouch, sitting and child state onto it. Forge fills the ObjectHolder fields from the
 * registry names; this class never assigns them.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class IeerrifyingskeletonarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered item into these null static finals by name once items are
	 * registered; read before that, they are still null.
	 */
	@ObjectHolder("duneons:ieerrifyingskeletonarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:ieerrifyingskeletonarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:ieerrifyingskeletonarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:ieerrifyingskeletonarmor_boots")
	public static final Item boots = null;
	public IeerrifyingskeletonarmorItem(DuneonsModElements instance) {
		super(instance, 687);
	}

	@Override
	public void initElements() {
		// Armor stats for every piece registered below; built once per initElements call and
		// captured by each item supplier.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability per slot: the slot's armor index (0 feet, 1 legs, 2 chest, 3 head) picks
			// a base that is multiplied by 25, so boots get 13×25=325, leggings 15×25=375,
			// chestplate 16×25=400 and helmet 11×25=275.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Protection per slot by the same index: feet 0, legs 6, chest 6, head 7; the three
			// registered pieces together give 6+6+7=19 points.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 6, 6, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 11;
			}

			// The equip sound is looked up in the sound registry by name on every call rather than
			// cached.
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:grum_sound"));
			}

			// No repair material is set; the empty ingredient is returned.
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ieerrifyingskeletonarmor";
			}

			// Toughness and, in the next method, knockback resistance are both zero.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier defers building the item until the element list is consumed, so
		// Item.Properties and this anonymous subclass are created at registration time, not here.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			// Builds a new BipedModel with inflation 1.0 on each call, replaces only its head with
			// the hat's head part, and copies the wearer's crouching, the default model's sitting
			// flag and the wearer's child flag, so the part is posed and scaled like the body it
			// covers.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelGrim_hat().head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			// Fixed texture for this piece; the slot and type arguments are ignored, so every
			// request gets the same path.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/grimarmor_hat.png";
			}
		}.setRegistryName("ieerrifyingskeletonarmor_helmet"));
		// Chestplate: same pattern as the helmet, but the body and both arms are taken from the
		// jacket model.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				// Each of these three assignments constructs its own ModelGrim_jacket_New, so the
				// body and the two arms come from separate instances.
				armorModel.field_78115_e = new ModelGrim_jacket_New().body;
				armorModel.field_178724_i = new ModelGrim_jacket_New().left_arm;
				armorModel.field_178723_h = new ModelGrim_jacket_New().right_arm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/grimarmor_armor.png";
			}
		}.setRegistryName("ieerrifyingskeletonarmor_chestplate"));
		// Leggings use only the two leg parts of ModelGrim_final; its head, body and arm parts are
		// built but not attached here.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_178722_k = new ModelGrim_final().left_leg;
				armorModel.field_178721_j = new ModelGrim_final().right_leg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings reuse the chestplate's texture file.
				return "duneons:textures/grimarmor_armor.png";
			}
		}.setRegistryName("ieerrifyingskeletonarmor_leggings"));
	}

	/**
	 * Hat geometry on a 64×64 texture: an oversized head box plus a thin back flap.
	 */
	public static class ModelGrim_hat extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer right_leg;
		public ModelGrim_hat() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The box starts 5 left, 9 up and 5 forward of the pivot and spans 10×9×9, so it
			// encloses a vanilla 8-unit head; the final true mirrors the texture.
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 9.0F, 9.0F, 0.0F, true);
			// Back flap 10 wide, 5 tall and 1 deep, at z 4 to 5, textured from offset (0, 24).
			head.func_78784_a(0, 24).func_228303_a_(-5.0F, -9.0F, 4.0F, 10.0F, 5.0F, 1.0F, 0.0F, true);


			// right_leg gets a pivot but no boxes, so rendering it draws nothing.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(1.9F, 12.0F, 0.0F);
		}

		/**
		 * Draws each part with the given matrix, light and overlay; the colour arguments are not
		 * passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets a part's rotation about X, Y and Z, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		/**
		 * Left empty: when these parts are used through getArmorModel, their pose comes from the
		 * BipedModel they are placed into.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

	}

	/**
	 * Jacket geometry: a torso box plus arms built from several boxes each.
	 */
	public static class ModelGrim_jacket_New extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelGrim_jacket_New() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Torso box 10×12×6, inflated by 0.4 on every side so it sits just outside the body.
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

			// bone is attached to body as a child and tilted -0.3927 rad (about -22.5°) about X,
			// but it holds no boxes, so it adds a transform with nothing to draw.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);


			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			// Each arm has an upper sleeve inflated by 0.35 and two uninflated lower pieces; the
			// right arm places its boxes at negative x to mirror the left.
			left_arm.func_78784_a(40, 13).func_228303_a_(0.0F, -3.7F, -3.0F, 4.0F, 7.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(5, 31).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(0, 34).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(40, 13).func_228303_a_(-4.0F, -4.0F, -3.0F, 4.0F, 8.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(3, 31).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(39, 14).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		}

		/**
		 * Only body and the arms are drawn here; bone would render through body as its child.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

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
	 * Full-suit geometry; the leggings item takes only left_leg and right_leg from it.
	 */
	public static class ModelGrim_final extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		public ModelGrim_final() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 9.0F, 9.0F, 0.0F, true);
			head.func_78784_a(0, 36).func_228303_a_(-5.0F, -9.0F, 4.0F, 10.0F, 5.0F, 1.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 18).func_228303_a_(-5.0F, 0.4F, -3.0F, 10.0F, 12.0F, 6.0F, 0.0F, true);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			left_arm.func_78784_a(39, 13).func_228303_a_(10.0F, -2.3F, -3.0F, 5.0F, 7.0F, 6.0F, 0.0F, true);
			left_arm.func_78784_a(45, 30).func_228303_a_(13.0F, 7.7F, -2.0F, 2.0F, 5.0F, 4.0F, 0.0F, true);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			right_arm.func_78784_a(39, 13).func_228303_a_(-15.0F, -2.4F, -3.0F, 5.0F, 7.0F, 6.0F, 0.0F, true);

			left_leg = new ModelRenderer(this);
			// Each leg piece is a small 4×4×1 plate inflated by 0.26, placed 4 units below the
			// leg's pivot at height 12.
			left_leg.func_78793_a(-1.9F, 12.0F, 0.0F);
			left_leg.func_78784_a(33, 37).func_228303_a_(2.2F, 4.0F, -2.2F, 4.0F, 4.0F, 1.0F, 0.26F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(1.9F, 12.0F, 0.0F);
			right_leg.func_78784_a(33, 37).func_228303_a_(-5.9F, 4.0F, -2.2F, 4.0F, 4.0F, 1.0F, 0.26F, true);
		}

		/**
		 * Draws all six parts when this model is rendered on its own.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

	}

}
