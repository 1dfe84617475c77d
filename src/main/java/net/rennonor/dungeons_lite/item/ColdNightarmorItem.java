/*
 * Registers a cold-night armor set. initElements builds one material, shared by a head piece and a
 * chest piece, and queues suppliers for both into the mod's item list; the @ObjectHolder fields
 * receive the registered items by name. At render time each piece builds a fresh biped model and
 * puts custom parts into it: the hat from ModelColdNight_hat goes in the head slot, and the body
 * and both arms come from ModelColdNight_jacket1. Neither model animates itself; the biped
 * positions the parts it carries, and the wearer's flags are copied in on each call.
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
public class ColdNightarmorItem extends DuneonsModElements.ModElement {

	@ObjectHolder("duneons:cold_nightarmor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("duneons:cold_nightarmor_chestplate")
	public static final Item body = null;

	@ObjectHolder("duneons:cold_nightarmor_leggings")
	public static final Item legs = null;

	@ObjectHolder("duneons:cold_nightarmor_boots")
	public static final Item boots = null;

	public ColdNightarmorItem(DuneonsModElements instance) {
		super(instance, 714);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Same durability table as the other armor: the slot index picks a base value that
				// is multiplied by 25, so the head gets 11 * 25 = 275 and the chest gets 16 * 25 =
				// 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points by slot index are feet 0, legs 8, chest 30 and head 20, so the two
				// pieces queued below give 30 and 20.
				return new int[] { 0, 8, 30, 20 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// No item matches the empty ingredient, so no repair material is found.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This name is client-only; both pieces supply their own texture paths through
				// getArmorTexture.
				return "cold_nightarmor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier defers construction until the list is read. The registry name here is the
		// one the helmet holder resolves by.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh biped inflated by 1.0 is built on every render call with its head part
				// swapped for the hat. The crouch and child flags come from the wearer and the
				// remaining flag from the default model, so the hat follows the wearer's posture.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelColdNight_hat().bb_main;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/coldnight_helmet.png";
			}
		}.setRegistryName("cold_nightarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0F);
				// Each line builds its own jacket model and takes one part from it; the body
				// arrives with its child bone already attached.
				armorModel.field_78115_e = new ModelColdNight_jacket1().body;
				armorModel.field_178724_i = new ModelColdNight_jacket1().left_arm;
				armorModel.field_178723_h = new ModelColdNight_jacket1().right_arm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The chest piece uses one texture file whatever slot or layer type is asked for.
				return "duneons:textures/t_coldnight.png";
			}
		}.setRegistryName("cold_nightarmor_chestplate"));
	}

	/**
	 * Jacket model on a 64x64 texture. It has a body part with one child bone tilted about the x
	 * axis, plus left and right arm parts pivoted 6 units to either side of centre.
	 */
	public static class ModelColdNight_jacket1 extends EntityModel<Entity> {
		private final ModelRenderer body;
		/**
		 * The bone is a child of body, so it moves with the body and is drawn through it rather
		 * than on its own.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public ModelColdNight_jacket1() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// The last numeric argument inflates the box by 0.4 on every side, so the 10x12x6 body
			// shell is drawn slightly larger than its nominal size.
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			// The bone must be added to body so that rendering the body renders it too; its pivot
			// at (0, 1, -3) is relative to the body's pivot.
			body.func_78792_a(bone);
			// -0.3927 radians is about -22.5 degrees, or pi / 8, around the x axis.
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);
			// Two 5x4x3 boxes sit side by side, one starting at x -5 and the other at x 0, and
			// both use the same UV. The mirror flag on the first one flips its texture
			// horizontally.
			bone.func_78784_a(0, 43).func_228303_a_(-5.0F, -1.0076F, -2.1744F, 5.0F, 4.0F, 3.0F, 0.0F, true);
			bone.func_78784_a(0, 43).func_228303_a_(0.0F, -1.0076F, -2.1744F, 5.0F, 4.0F, 3.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			// The shoulder box is inflated by 0.35 and the other boxes are not; several boxes
			// reuse the UV at (39, 0).
			left_arm.func_78784_a(39, 0).func_228303_a_(0.0F, -3.7F, -3.0F, 4.0F, 5.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(39, 0).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(39, 3).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(0, 60).func_228303_a_(4.0F, -1.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			left_arm.func_78784_a(39, 4).func_228303_a_(0.0F, 1.0F, -3.0F, 4.0F, 3.0F, 6.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// The right arm is built on the opposite side, with its pivot at x -6 and boxes
			// extending toward negative x. The mirror flag is set on its shoulder box and its
			// small side box.
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(39, 0).func_228303_a_(-4.0F, -4.0F, -3.0F, 4.0F, 5.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(39, 0).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(40, 2).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(0, 60).func_228303_a_(-6.0F, -1.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			right_arm.func_78784_a(39, 4).func_228303_a_(-4.0F, 1.0F, -3.0F, 4.0F, 3.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws the three top-level parts; bone is drawn along with body, and the colour
			// arguments are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets rotations in radians; used above to tilt bone.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Hat model on a 64x64 texture: a 10x10x9 main block with small boxes on each side and one on
	 * top at the back, all in a single part.
	 */
	public static class ModelColdNight_hat extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public ModelColdNight_hat() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new ModelRenderer(this);
			// The pivot at y 1 shifts every box below it one unit down relative to the head.
			bb_main.func_78793_a(0.0F, 1.0F, 0.0F);
			// The side pieces come in pairs at x 6 and x -7, each made of a 1x4x2 upright and a
			// 1x1x2 step toward the centre; the step on the negative side is mirrored.
			bb_main.func_78784_a(4, 36).func_228303_a_(6.0F, -13.5F, -1.5F, 1.0F, 4.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(4, 42).func_228303_a_(5.0F, -10.5F, -1.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(3, 36).func_228303_a_(-7.0F, -13.5F, -1.5F, 1.0F, 4.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(4, 42).func_228303_a_(-6.0F, -10.5F, -1.5F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			// The main block spans y -10.5 to -0.5 before the one-unit pivot shift is applied.
			bb_main.func_78784_a(13, 39).func_228303_a_(-5.0F, -10.5F, -4.5F, 10.0F, 10.0F, 9.0F, 0.0F, false);
			bb_main.func_78784_a(42, 39).func_228303_a_(-2.0F, -13.5F, -4.5F, 4.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws the single part; the colour arguments are not passed on.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets rotations in radians; nothing in this class calls it.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
