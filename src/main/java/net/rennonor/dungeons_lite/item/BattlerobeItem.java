/*
 * Defines an armor material and registers a chest-slot armor item that draws a custom robe model.
 * The material's durability and protection come from four-entry tables indexed by the slot's
 * index, and its sound is looked up by name in the sound registry. When the game asks for the
 * item's armor model, it builds a biped model whose body and arm parts are taken from
 * Modelbattle_robe_new and whose pose flags are copied from the wearer and the default model.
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
public class BattlerobeItem extends DuneonsModElements.ModElement {
	/**
	 * Each holder starts as null and is filled only if an entry with that name is registered.
	 */
	@ObjectHolder("duneons:battlerobe_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:battlerobe_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:battlerobe_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:battlerobe_boots")
	public static final Item boots = null;
	public BattlerobeItem(DuneonsModElements instance) {
		super(instance, 700);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Base value for the slot index times 25: index 2 gives 16 × 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by slot index; index 2 gives 8, and indices 0 and 3 give none.
				return new int[]{0, 1, 8, 0}[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 9;
			}
			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:dragonrobe_sound"));
			}
			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "battlerobe";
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
		// Only the chest slot is registered, in the armor item group, with the material defined
		// above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A fresh biped model is built on every call from three separate
				// Modelbattle_robe_new instances, one per borrowed part.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new Modelbattle_robe_new().body;
				armorModel.field_178724_i = new Modelbattle_robe_new().leftArm;
				armorModel.field_178723_h = new Modelbattle_robe_new().rightArm;
				// Copies the wearer's state and the default model's field_217113_d so the swapped
				// parts follow the same pose flags.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every slot and layer type gets the same texture path.
				return "duneons:textures/battle_robe_new.png";
			}
		}.setRegistryName("battlerobe_chestplate"));
	}
	/**
	 * Body and two arms on a 64 by 64 texture; each arm's pivot is 5 units to the side and 2 down,
	 * so boxes are placed relative to their shoulder.
	 */
	public static class Modelbattle_robe_new extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer unknown_bone;

		public Modelbattle_robe_new() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Inflation is 0.26 on the body and 0.27 on the arms, so the arm boxes grow slightly
			// more than the body box.
			body.func_78784_a(0, 0).func_228303_a_(-4.1704F, -0.0104F, -2.0904F, 8.0F, 15.0F, 4.0F, 0.26F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(24, 0).func_228303_a_(-3.6508F, -0.0108F, -2.0908F, 4.0F, 8.0F, 4.0F, 0.27F, false);
			// A second, 5 by 3 by 6 box on the right arm, sitting above the arm's top edge.
			rightArm.func_78784_a(18, 18).func_228303_a_(-4.16F, -3.12F, -3.12F, 5.0F, 3.0F, 6.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(0, 19).func_228303_a_(-0.5308F, -0.0108F, -2.0908F, 4.0F, 8.0F, 4.0F, 0.27F, false);

			// A child of leftArm, so it moves with that arm: its pivot 22 plus the box's -25.12
			// puts the box top at -3.12, level with the right arm's extra box.
			unknown_bone = new ModelRenderer(this);
			unknown_bone.func_78793_a(-5.0F, 22.0F, 0.0F);
			leftArm.func_78792_a(unknown_bone);
			unknown_bone.func_78784_a(18, 18).func_228303_a_(3.96F, -25.12F, -3.12F, 5.0F, 3.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the three root parts are drawn; the child box appears through leftArm.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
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
