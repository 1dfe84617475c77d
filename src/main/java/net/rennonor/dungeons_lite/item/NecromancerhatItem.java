/*
 * Defines a three-piece armor set that shares one anonymous IArmorMaterial, plus two models for
 * it. Each piece is created lazily by a supplier and names its own texture. On the client, the
 * helmet and the chest piece swap parts of a fresh BipedModel for parts of
 * Modelnecromancer_crown_hat and Modelnecromancer_cape. Each model builds a ModelRenderer tree in
 * its constructor and renders only the root parts, so children are drawn along with their parents.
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
public class NecromancerhatItem extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered item into each of these fields by registry name; each field
	 * stays null until then.
	 */
	@ObjectHolder("duneons:necromancerhat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:necromancerhat_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:necromancerhat_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:necromancerhat_boots")
	public static final Item boots = null;
	public NecromancerhatItem(DuneonsModElements instance) {
		super(instance, 684);
	}
	@Override
	public void initElements() {
		// All three supplier lambdas capture this one material instance, so every piece reads the
		// same per-slot values and constants.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by func_188454_b, which must be 0 to 3 or the array access throws; index
				// 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no multiplier, so index 2 returns 6.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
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
				return "necromancerhat";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A fresh model is built on every call rather than cached.
				BipedModel armorModel = new BipedModel(1);
				// Only the head part is replaced. The model's head renderer carries its own head
				// box, with the hat overlay and the crown as children.
				armorModel.field_78116_c = new Modelnecromancer_crown_hat().head;
				// Copies values from the wearer and from defaultModel's field_217113_d so the
				// swapped head follows the wearer.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/nameless_king_hat.png";
			}
		}.setRegistryName("necromancerhat_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Three cape models are built, one for each borrowed part; their private parts can
				// be read here because the model is nested in the same outer class.
				armorModel.field_78115_e = new Modelnecromancer_cape().body;
				armorModel.field_178724_i = new Modelnecromancer_cape().leftArm;
				armorModel.field_178723_h = new Modelnecromancer_cape().rightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/nameless_cape.png";
			}
		}.setRegistryName("necromancerhat_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// With slot LEGS the path ends "_layer_2.png"; any other slot gives
				// "_layer_1.png".
				return "duneons:textures/models/armor/nemeless___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("necromancerhat_leggings"));
	}
	/**
	 * Sets field_78090_t and field_78089_u to 128. Body carries bone as a child, while the two arm
	 * parts stand alone and are handed out to the chest piece on their own.
	 */
	public static class Modelnecromancer_cape extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;

		public Modelnecromancer_cape() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 2.0F);
			// Because bone is a child of body, rendering body also draws the tilted cape cuboid,
			// so the render method never names bone.
			body.func_78792_a(bone);
			// Only bone gets a nonzero angle, 0.3054 on x; every other part keeps zero angles.
			setRotationAngle(bone, 0.3054F, 0.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-7.4F, -2.0F, -2.4F, 14.0F, 23.0F, 4.0F, 0.0F, false);
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-7.0F, 2.0F, 0.0F);
			// Both arm cuboids are 6 wide but offset differently: the left one spans -1.9 to 4.1
			// around x -7 and the right one spans -3.1 to 2.9 around x 7.
			leftArm.func_78784_a(24, 54).func_228303_a_(-1.9F, -3.0F, -4.0F, 6.0F, 5.0F, 8.0F, 0.0F, false);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(7.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(52, 54).func_228303_a_(-3.1F, -3.0F, -4.0F, 6.0F, 5.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	public static class Modelnecromancer_crown_hat extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer crown;
		private final ModelRenderer leftArm;

		public Modelnecromancer_crown_hat() {
			field_78090_t = 128;
			field_78089_u = 128;
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 12.0F, 0.0F);
			head = new ModelRenderer(this);
			// Head is set at y -12 under a waist at y 12, which sums to 0 when it is drawn through
			// the waist.
			head.func_78793_a(0.0F, -12.0F, 0.0F);
			waist.func_78792_a(head);
			head.func_78784_a(0, 25).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(hat);
			// The hat repeats the head cuboid with a last argument of 0.2, while the crown starts
			// at y -11, is 6 tall (down to -5) and uses 0.5.
			hat.func_78784_a(32, 25).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.2F, false);
			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(crown);
			crown.func_78784_a(0, 41).func_228303_a_(-4.0F, -11.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.5F, false);
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, -11.0F, 0.0F);
			waist.func_78792_a(leftArm);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is rendered, and head, hat, crown and leftArm are drawn through it as
			// children.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
