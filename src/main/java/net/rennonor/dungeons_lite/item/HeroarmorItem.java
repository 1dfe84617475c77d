/*
 * Defines one shared armor material in initElements and registers two armor items on it,
 * heroarmor_helmet for the head slot and heroarmor_chestplate for the chest slot, each with its
 * own model and texture. Each item's getArmorModel builds a fresh BipedModel, swaps in parts from
 * a newly built Modelchampions_helmet_FIXED or Modelchampions_fixid2, and copies three state
 * fields from the wearer and the default model. The two model classes build fixed cube layouts in
 * their constructors, and their animation hook does nothing.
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
public class HeroarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Each holder is filled by Forge's ObjectHolder injection after registration and reads null
	 * before that.
	 */
	@ObjectHolder("duneons:heroarmor_helmet")
	public static final Item helmet = null;
	
	@ObjectHolder("duneons:heroarmor_chestplate")
	public static final Item body = null;
	
	@ObjectHolder("duneons:heroarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:heroarmor_boots")
	public static final Item boots = null;

	public HeroarmorItem(DuneonsModElements instance) {
		super(instance, 711);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by both items added below, so a change to any value
		// here affects both.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes {13, 15, 16, 11} by slot.func_188454_b() and multiplies by 25, so index
				// 0 gives 325 and index 2 gives 400; an index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Second per-slot table on the same index, with no scaling: index 1 gives 5 and
				// index 2 gives 18.
				return new int[] { 2, 5, 18, 16 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "heroarmor";
			}

			@Override
			public float func_200901_e() {
				return 2f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier builds an anonymous ArmorItem subclass for the head slot when the item list
		// is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entity, ItemStack armorStack, EquipmentSlotType slot, BipedModel _default) {
				// Each call builds a new BipedModel and a new helmet model, and only field_78116_c
				// is replaced while every other part keeps the BipedModel(1f) default.
				BipedModel armorModel = new BipedModel(1f);
				// head_champions is private to the model class but reachable here because both are
				// nested in HeroarmorItem.
				armorModel.field_78116_c = new Modelchampions_helmet_FIXED().head_champions;
				// These copied fields let the replacement follow the same state as the wearer and
				// the default model.
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, EquipmentSlotType slot, String type) {
				// Returns one texture path whatever the slot or layer type.
				return "duneons:textures/heros_helmet.png";
			}
		}.setRegistryName("heroarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entity, ItemStack armorStack, EquipmentSlotType slot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1f);
				// Builds three separate Modelchampions_fixid2 instances, one per part taken, and
				// each constructor builds all three parts.
				armorModel.field_78115_e = new Modelchampions_fixid2().body;
				armorModel.field_178724_i = new Modelchampions_fixid2().left_arm;
				armorModel.field_178723_h = new Modelchampions_fixid2().right_arm;
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}
			

			@Override
			public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/heros_jacket.png";
			}
		}.setRegistryName("heroarmor_chestplate"));
	}

	/**
	 * Helmet model on a 64x64 texture, where fly and fly2 are children of head_champions, so
	 * rendering or moving the root carries both with it.
	 */
	public static class Modelchampions_helmet_FIXED extends EntityModel<Entity> {
		private final ModelRenderer head_champions;
		private final ModelRenderer fly;
		private final ModelRenderer fly2;

		public Modelchampions_helmet_FIXED() {
			field_78090_t = 64;
			field_78089_u = 64;

			head_champions = new ModelRenderer(this);
			head_champions.func_78793_a(0.0F, 1.0F, 0.0F);
			head_champions.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.5F, -5.5F, 10.0F, 11.0F, 9.0F, 0.0F, false);

			fly = new ModelRenderer(this);
			fly.func_78793_a(5.0F, -8.0F, -2.0F);
			head_champions.func_78792_a(fly);
			// Angles are in radians: 0.5672 is about 32.5 degrees and 0.0436 about 2.5 degrees,
			// and fly2 uses 0.6545, about 37.5 degrees.
			setRotationAngle(fly, 0.5672F, 0.0436F, 0.0F);
			fly.func_78784_a(41, 41).func_228303_a_(0.0F, -0.1566F, -1.5373F, 0.0F, 3.0F, 10.0F, 0.0F, false);

			fly2 = new ModelRenderer(this);
			fly2.func_78793_a(-5.0F, -7.0F, -1.0F);
			head_champions.func_78792_a(fly2);
			setRotationAngle(fly2, 0.6545F, 0.0F, 0.0F);
			fly2.func_78784_a(41, 41).func_228303_a_(0.0F, -1.2066F, -2.6088F, 0.0F, 3.0F, 10.0F, 0.0F, false);
		}
		

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder vertexConsumer,int packedLight, int packedOverlay,float r, float g, float b, float a) {
			// Only the root is rendered, which draws its children too, and the r, g, b, a
			// arguments are not passed on.
			head_champions.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly, so it must run on a part before that part is
		 * rendered.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Static model, no animation
		}
	}
	
	/**
	 * Chest model on a 64x64 texture with three separate root parts, each of which must be
	 * rendered on its own.
	 */
	public static class Modelchampions_fixid2 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public Modelchampions_fixid2() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 19).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);
			// Two extra boxes on body at mirrored x offsets (-6 and 1, each 5 wide), and only the
			// second has the last flag set to true.
			body.func_78784_a(2, 44).func_228303_a_(-6.0F, 1.0F, -5.0F, 5.0F, 4.0F, 2.0F, 0.0F, false);
			body.func_78784_a(2, 44).func_228303_a_(1.0F, 1.0F, -5.0F, 5.0F, 4.0F, 2.0F, 0.0F, true);

			left_arm = new ModelRenderer(this);
			// left_arm and right_arm use mirror-image x values (6 and -6) in func_78793_a and in
			// their box offsets.
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			left_arm.func_78784_a(39, 0).func_228303_a_(0.0F, -2.7F, -3.0F, 4.0F, 6.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(48, 10).func_228303_a_(0.0F, 4.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.3F, false);
			left_arm.func_78784_a(39, 2).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(48, 8).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(39, 0).func_228303_a_(-4.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(48, 10).func_228303_a_(-4.0F, 3.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.3F, false);
			right_arm.func_78784_a(39, 1).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(48, 8).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		}
		
		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder vertexConsumer,int packedLight, int packedOverlay,float r, float g, float b, float a) {
			// Renders body, left_arm and right_arm in order, ignoring the colour arguments.
			body.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
			left_arm.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
			right_arm.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
		}
		/**
		 * Same direct write of rotation fields as in the helmet model, to be applied to a part
		 * before rendering.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Static model, no animation
		}

	}
}
