/*
 * Defines an ender armor set whose two registered items share one armor material: a helmet that
 * keeps the default biped model and only sets a texture path, and a chestplate that draws its body
 * and arms with the parts of a custom model. initElements adds each item as a supplier, so the
 * item objects are built only when those suppliers run. Forge fills the static holder fields with
 * the registered items afterwards.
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
public class EnderarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge puts the item registered under this name into this final field once registration has
	 * run; before that the field reads null.
	 */
	@ObjectHolder("duneons:enderarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:enderarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:enderarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:enderarmor_boots")
	public static final Item boots = null;
	public EnderarmorItem(DuneonsModElements instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		// One material instance backs both items below. Its per-slot arrays are indexed by the
		// slot's index: feet 0, legs 1, chest 2, head 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base value times 26: feet 13*26=338, legs 390, chest
				// 416, head 286.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 26;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Defense by slot: feet and legs 0, chest 7, head 6.
				return new int[]{0, 0, 7, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn"));
			}

			public Ingredient func_200898_c() {
				// With the empty ingredient, no item matches as a repair material for this armor.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "enderarmor";
			}

			public float func_200901_e() {
				// Toughness and knockback resistance are both zero.
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for the legs slot, so for the helmet's own slot this
				// resolves to ender__layer_1.png.
				return "duneons:textures/models/armor/ender__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each of these three lines constructs a whole Modelcurious_armor and keeps one
				// part, with the pivot and boxes set in its constructor.
				armorModel.field_78115_e = new EnderarmorItem.Modelcurious_armor().body;
				armorModel.field_178724_i = new EnderarmorItem.Modelcurious_armor().leftArm;
				armorModel.field_178723_h = new EnderarmorItem.Modelcurious_armor().rightArm;
				// Copying the sneaking, swing-progress and child flags from the wearer lets the
				// biped posing code bend the swapped parts the same way as the wearer's body.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A single texture for the custom model, whatever the slot or layer type.
				return "duneons:textures/curious_armor.png";
			}
		}.setRegistryName("enderarmor_chestplate"));
	}

	/**
	 * Model for a 64 by 64 texture with a torso box and two arm assemblies. Its head part is
	 * created with no boxes, so rendering it draws nothing.
	 */
	public static class Modelcurious_armor extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		public Modelcurious_armor() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// The addBox arguments are origin, size, inflation and mirror. This is an 8x12x4 torso
			// taken from texture offset (0,16) and grown by 0.26 on every side.
			body.func_78784_a(0, 16).func_228303_a_(-4.0852F, 0.0148F, -2.0452F, 8.0F, 12.0F, 4.0F, 0.26F, false);

			rightArm = new ModelRenderer(this);
			// The arm pivots sit 5 units to either side and 2 down. The 4x12x4 sleeve is inflated
			// by 0.27, a little beyond the torso's 0.26.
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(0, 32).func_228303_a_(-3.0654F, -2.0454F, -2.0454F, 4.0F, 12.0F, 4.0F, 0.27F, false);
			// A second, uninflated 2x6x5 box on the outer side of the lower arm, taken from
			// texture offset (27,11).
			rightArm.func_78784_a(27, 11).func_228303_a_(-4.08F, 5.1F, -2.55F, 2.0F, 6.0F, 5.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			// The left sleeve uses the same texture area as the right sleeve with mirroring on.
			// Its extra piece is not mirrored.
			leftArm.func_78784_a(0, 32).func_228303_a_(-1.0254F, -2.0454F, -2.0454F, 4.0F, 12.0F, 4.0F, 0.27F, true);
			leftArm.func_78784_a(27, 11).func_228303_a_(1.275F, 5.1F, -2.55F, 2.0F, 6.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws each part with the given light and overlay.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Stores the part's rotation in radians about X, Y and Z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so any posing comes from the BipedModel that adopts these parts.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}
