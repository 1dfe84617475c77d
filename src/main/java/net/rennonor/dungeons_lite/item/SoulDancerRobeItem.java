/*
 * Adds head and chest armor items that share one anonymous armor material, plus the box models
 * they draw. Each item's getArmorModel builds a new BipedModel, swaps in parts taken from a fresh
 * ModelSpirit_hat or ModelSpiritRobe and copies the wearer's state into it; getArmorTexture
 * returns the matching texture path. The legs and boots holders name entries that initElements
 * does not add.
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
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class SoulDancerRobeItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:soul_dancer_robe_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:soul_dancer_robe_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:soul_dancer_robe_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:soul_dancer_robe_boots")
	public static final Item boots = null;
	public SoulDancerRobeItem(DuneonsModElements instance) {
		super(instance, 718);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and shared by both items.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a per-slot table by func_188454_b and scales by 25: index 1 gives 15 *
				// 25 = 375.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling, so index 0 gives 0 and index 2 gives 10.
				return new int[]{0, 6, 10, 7}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Material name string returned to whatever asks for it on the client.
				return "soul_dancer_robe";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1f);
				// Only the head part is replaced; every other part stays as the default
				// BipedModel(1f) builds it. The private head_robe field is readable here because
				// both classes share this top-level class.
				armorModel.field_78116_c = new ModelSpirit_hat().head_robe;
				// Copies the wearer's current state on every call, since the model is rebuilt each
				// time.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/souldancer_hat.png";
			}
		}.setRegistryName("soul_dancer_robe_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1f);
				// Body and arms come from three separate ModelSpiritRobe instances, each supplying
				// one of its parts.
				armorModel.field_78115_e = new ModelSpiritRobe().body;
				armorModel.field_178724_i = new ModelSpiritRobe().left_arm;
				armorModel.field_178723_h = new ModelSpiritRobe().right_arm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/souldancerrobe.png";
			}
		}.setRegistryName("soul_dancer_robe_chestplate"));
	}
	/**
	 * Robe geometry on a 64x64 texture: a body with two child bones plus two arms, each placed by
	 * pivot and cuboid in model units.
	 */
	public static class ModelSpiritRobe extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public ModelSpiritRobe() {
			// Texture width and height used to map the UV offsets given to the boxes below.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Box at UV (0, 27), 10x12x6, inflated by 0.4.
			body.func_78784_a(0, 27).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			// Made a child so it renders and turns with body; it has no box of its own, and
			// -0.3927 rad is about -22.5 degrees.
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 12.0F, 4.0F);
			body.func_78792_a(bone2);
			// Tilts this child about 40 degrees (0.6981 rad) before its 11x14x4 box is added at UV
			// (0, 46).
			setRotationAngle(bone2, 0.6981F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 46).func_228303_a_(-6.0F, -4.0F, -1.0F, 11.0F, 14.0F, 4.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			// Both arms draw from the same UV (30, 7), 4x11x6 and inflated by 0.35.
			left_arm.func_78784_a(30, 7).func_228303_a_(0.0F, -3.7F, -3.0F, 4.0F, 11.0F, 6.0F, 0.35F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			// The final true flag mirrors the texture for the right arm.
			right_arm.func_78784_a(30, 7).func_228303_a_(-4.0F, -4.0F, -3.0F, 4.0F, 11.0F, 6.0F, 0.35F, true);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Drawing body also draws its child bones; the color arguments are not used.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the three rotation fields, in radians, on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * Hat geometry on a 128x64 texture: one 10x10x10 head box with a tilted child brim.
	 */
	public static class ModelSpirit_hat extends EntityModel<Entity> {
		private final ModelRenderer head_robe;
		private final ModelRenderer bone;

		public ModelSpirit_hat() {
			field_78090_t = 128;
			field_78089_u = 64;

			head_robe = new ModelRenderer(this);
			head_robe.func_78793_a(0.0F, 1.0F, 0.0F);
			head_robe.func_78784_a(22, 23).func_228303_a_(-5.0F, -9.5F, -5.5F, 10.0F, 10.0F, 10.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 5.0F);
			head_robe.func_78792_a(bone);
			// The brim tilts about -37.5 degrees (-0.6545 rad) and is drawn from UV (91, 50).
			setRotationAngle(bone, -0.6545F, 0.0F, 0.0F);
			bone.func_78784_a(91, 50).func_228303_a_(-5.0F, -1.0F, -1.0F, 10.0F, 3.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws head_robe, which includes its child bone.
			head_robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
