/*
 * Builds one armor material shared by a helmet and a chestplate and queues both for registration.
 * Each piece replaces parts of a fresh biped model with renderers from the nested models: the
 * helmet takes the hat's head, and the chestplate takes the jacket's body and arms. The nested
 * models build their geometry in their constructors from texture offsets on a 64 by 64 sheet, and
 * the jacket includes a tilted child bone.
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
public class DarkArmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills these fields with the items registered under these names once registration has
	 * run; before that they are null.
	 */
	@ObjectHolder("duneons:dark_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:dark_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:dark_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:dark_armor_boots")
	public static final Item boots = null;
	public DarkArmorItem(DuneonsModElements instance) {
		super(instance, 716);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by armor slot (feet 0 to head 3): boots 325, leggings 375, chestplate
				// 400, helmet 275 durability.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection is 0 for boots, 8 for leggings, 30 for the chestplate and 20 for the
				// helmet.
				return new int[]{0, 8, 30, 20}[slot.func_188454_b()];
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
				return "dark_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entity, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel original) {
				// Only the head is swapped in. Sneaking and child flags come from the wearer, and
				// the sitting flag comes from the original model.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new DarkArmorItem.ModelColdNight_hat().head;
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/darkarmor_helmet.png";
			}
		}.setRegistryName("dark_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entity, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel original) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Body and arms are each taken from a separately constructed jacket model. Each
				// part is its own renderer tree, so the bone stays attached to the body it came
				// from.
				armorModel.field_78115_e = new DarkArmorItem.ModelColdNight_jacket1().body;
				armorModel.field_178724_i = new DarkArmorItem.ModelColdNight_jacket1().left_arm;
				armorModel.field_178723_h = new DarkArmorItem.ModelColdNight_jacket1().right_arm;
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/t_darkarmor.png";
			}
		}.setRegistryName("dark_armor_chestplate"));

	}
	/**
	 * A body cube inflated by 0.4 carries a tilted child bone in front, and each arm stacks
	 * several boxes: a shoulder cube inflated by 0.35, cuff pieces lower down and a small side
	 * nub.
	 */
	public static class ModelColdNight_jacket1 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelColdNight_jacket1() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0F, 0F, 0F);
			body.func_78784_a(0, 20).func_228303_a_(-5F, -2F, -3F, 10F, 12F, 6F, 0.4F, false);

			bone = new ModelRenderer(this);
			// Added as a child of body at (0, 1, -3), so the bone moves with the body. The -0.3927
			// radian turn, about -22.5 degrees, tilts it around X.
			bone.func_78793_a(0F, 1F, -3F);
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.3927F, 0F, 0F);
			// Two 5x4x3 halves share one texture offset, and the left one is mirrored, so one
			// patch of texture serves both sides.
			bone.func_78784_a(0, 43).func_228303_a_(-5F, -1.0076F, -2.1744F, 5F, 4F, 3F, 0F, true);
			bone.func_78784_a(0, 43).func_228303_a_(0F, -1.0076F, -2.1744F, 5F, 4F, 3F, 0F, false);
			left_arm = new ModelRenderer(this);
			// Arm pivots sit 6 units either side of centre, mirroring each other; the right arm's
			// boxes use negated x values.
			left_arm.func_78793_a(6F, 1F, 0F);
			left_arm.func_78784_a(39, 0).func_228303_a_(0F, -3.7F, -3F, 4F, 5F, 6F, 0.35F, false);


			left_arm.func_78784_a(39, 0).func_228303_a_(1.9F, 7.2F, -3F, 2F, 5F, 6F, 0F, false);
			left_arm.func_78784_a(39, 3).func_228303_a_(-0.1F, 10.2F, -3F, 2F, 2F, 6F, 0F, false);
			left_arm.func_78784_a(0, 60).func_228303_a_(4F, -1F, -1F, 2F, 1F, 1F, 0F, false);
			left_arm.func_78784_a(39, 4).func_228303_a_(0F, 1F, -3F, 4F, 3F, 6F, 0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6F, 1F, 0F);
			right_arm.func_78784_a(39, 0).func_228303_a_(-4F, -4F, -3F, 4F, 5F, 6F, 0.35F, true);


			right_arm.func_78784_a(39, 0).func_228303_a_(-4F, 7F, -3F, 2F, 5F, 6F, 0F, false);
			right_arm.func_78784_a(40, 2).func_228303_a_(-2F, 10F, -3F, 2F, 2F, 6F, 0F, false);
			right_arm.func_78784_a(0, 60).func_228303_a_(-6F, -1F, -1F, 2F, 1F, 1F, 0F, true);
			right_arm.func_78784_a(39, 4).func_228303_a_(-4F, 1F, -3F, 4F, 3F, 6F, 0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// These render calls take no colour arguments, so the colour passed in is not applied;
			// the parts draw in plain white.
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
	/**
	 * A single head renderer, pivoted one unit down, holds all the hat cubes.
	 */
	public static class ModelColdNight_hat extends EntityModel<Entity> {
		private final ModelRenderer head;
		public ModelColdNight_hat() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0F, 1F, 0F);
			// Side pieces stand at x 6 and -7, with 1x1 connectors at x 5 and -6 joining them to
			// the main block.
			head.func_78784_a(4, 36).func_228303_a_(6F, -13.5F, -1.5F, 1F, 4F, 2F, 0F, false);
			head.func_78784_a(4, 42).func_228303_a_(5F, -10.5F, -1.5F, 1F, 1F, 2F, 0F, false);
			head.func_78784_a(3, 36).func_228303_a_(-7F, -13.5F, -1.5F, 1F, 4F, 2F, 0F, false);
			head.func_78784_a(4, 42).func_228303_a_(-6F, -10.5F, -1.5F, 1F, 1F, 2F, 0F, true);
			// The main block spans 10x10x9, wider than an 8-unit head, and is placed 2.5 units
			// higher; a 4x3x2 piece sits on top at the front.
			head.func_78784_a(13, 39).func_228303_a_(-5F, -10.5F, -4.5F, 10F, 10F, 9F, 0F, false);
			head.func_78784_a(42, 39).func_228303_a_(-2F, -13.5F, -4.5F, 4F, 3F, 2F, 0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

		}
	}

}
