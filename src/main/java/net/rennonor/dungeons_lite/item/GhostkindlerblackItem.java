/*
 * Registers armor items for this element that share one anonymous armor material. Each item
 * supplies a client-side replacement biped model and a fixed texture path. Two nested model
 * classes build their part trees once in their constructors, one for the headwear and one for the
 * torso with cape and arm pieces. getArmorModel copies parts out of freshly built model instances
 * into a new BipedModel on every call. Forge fills the static holders by registry name after
 * registration.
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
public class GhostkindlerblackItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills these holders with the registered items of the same names once registration
	 * runs, so they read null before that; initElements in this class adds only the helmet and
	 * chestplate names.
	 */
	@ObjectHolder("duneons:ghostkindlerblack_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:ghostkindlerblack_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:ghostkindlerblack_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:ghostkindlerblack_boots")
	public static final Item boots = null;
	public GhostkindlerblackItem(DuneonsModElements instance) {
		super(instance, 733);
	}

	@Override
	public void initElements() {
		// One material instance is shared by both items below, so changing any value here changes
		// both pieces at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base numbers, which is then scaled by 25; an
				// index of 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without scaling, so index 0 yields 6 and index 2 yields 21.
				return new int[]{6, 8, 21, 17}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Looked up by name in the Forge sound registry on each call rather than stored.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:ghost_armorpickup"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ghostkindlerblack";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Added as a supplier, so no item is built here; the anonymous subclass adds the head
		// slot's custom model and texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new model is built on every call, and its head part is replaced by the helmet
				// model's root renderer, which brings its two rotated child cubes with it.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new GhostkindlerblackItem.Modelghostkindler_helmet().hat;
				// State is copied from the wearer and from the default model, so the replacement
				// is drawn in the same state as the model it stands in for.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Fixed path that ignores the slot and layer arguments; the chestplate returns the
				// same texture.
				return "duneons:textures/ghostkindler_black__layer_1.png";
			}
		}.setRegistryName("ghostkindlerblack_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0F);
				// Each part comes from a separate new model instance, so three full part trees are
				// built per call and only one part of each is kept.
				armorModel.field_78115_e = new GhostkindlerblackItem.Modelghostkindler_fix().body;
				armorModel.field_178724_i = new GhostkindlerblackItem.Modelghostkindler_fix().left_arm;
				armorModel.field_178723_h = new GhostkindlerblackItem.Modelghostkindler_fix().right_arm;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/ghostkindler_black__layer_1.png";
			}
		}.setRegistryName("ghostkindlerblack_chestplate"));
	}

	public static class Modelghostkindler_helmet extends EntityModel<Entity> {
		/**
		 * Root renderer of the helmet and the only part drawn; cube_r1 and cube_r2 are drawn
		 * through it as descendants.
		 */
		private final ModelRenderer hat;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelghostkindler_helmet() {
			field_78090_t = 64;
			field_78089_u = 32;

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			hat.func_78784_a(32, 0).func_228303_a_(-4.202F, -9.3332F, -4.202F, 8.0F, 8.0F, 8.0F, 1.0F, true);
			hat.func_78784_a(0, 0).func_228303_a_(-4.1939F, -8.3599F, -3.9939F, 8.0F, 8.0F, 8.0F, 1.0F, true);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -9.0068F, 4.998F);
			hat.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.4363F, 0.0F, 0.0F);
			cube_r1.func_78784_a(40, 26).func_228303_a_(-4.8379F, -0.9109F, -1.3238F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 3.5774F, -2.0937F);
			// cube_r2 hangs off cube_r1 rather than hat, so its tilt adds to its parent's: -0.4363
			// + -0.4363 = -0.8726 radians about X relative to hat.
			cube_r1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.4363F, 0.0F, 0.0F);
			cube_r2.func_78784_a(40, 26).func_228303_a_(-4.8396F, -5.8008F, 1.8095F, 9.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws only hat; the red, green, blue and alpha arguments are not passed on.
			hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the parts keep the fixed pose set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	public static class Modelghostkindler_fix extends EntityModel<Entity> {
		private final ModelRenderer body;
		/**
		 * cape is a child of body, and bone and bone2 are children of cape, so moving or rotating
		 * cape carries all three with it.
		 */
		private final ModelRenderer cape;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public Modelghostkindler_fix() {
			field_78090_t = 64;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(14, 15).func_228303_a_(-3.9155F, -2.2803F, -3.0653F, 8.0F, 11.0F, 6.0F, 0.4F, false);

			cape = new ModelRenderer(this);
			cape.func_78793_a(0.0F, 8.0F, 4.0F);
			body.func_78792_a(cape);
			// The cape's 0.1745-radian tilt about X also applies to bone and bone2 through the
			// parent chain.
			setRotationAngle(cape, 0.1745F, 0.0F, 0.0F);
			cape.func_78784_a(29, 23).func_228303_a_(-5.0F, 0.78F, -0.48F, 5.0F, 6.0F, 0.0F, 0.0F, true);
			cape.func_78784_a(29, 22).func_228303_a_(-0.1F, -1.08F, -0.48F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			cape.func_78784_a(29, 22).func_228303_a_(-5.0F, -1.08F, -0.48F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			cape.func_78784_a(29, 23).func_228303_a_(-0.1F, 0.78F, -0.48F, 5.0F, 6.0F, 0.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-5.0F, 0.0F, -5.0F);
			cape.func_78792_a(bone);
			// bone adds 0.0436 radians to the cape's tilt, giving 0.2181 radians relative to body,
			// while bone2 has no rotation of its own.
			setRotationAngle(bone, 0.0436F, 0.0F, 0.0F);
			bone.func_78784_a(28, 17).func_228303_a_(0.0F, 0.2F, -0.6F, 0.0F, 7.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(5.0F, 0.0F, -4.0F);
			cape.func_78792_a(bone2);
			bone2.func_78784_a(28, 17).func_228303_a_(-0.24F, -0.14F, -1.52F, 0.0F, 7.0F, 5.0F, 0.0F, false);

			// The arms are pivoted 5 units to either side of centre, and the right arm draws the
			// same 40,16 texture region with mirroring on.
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 1.0F, 0.0F);
			left_arm.func_78784_a(40, 16).func_228303_a_(-0.186F, -3.114F, -2.094F, 4.0F, 4.0F, 4.0F, 0.35F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(40, 16).func_228303_a_(-3.774F, -3.134F, -1.866F, 4.0F, 4.0F, 4.0F, 0.35F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Drawing body also draws the cape and its children, then each arm is drawn
			// separately; as in the helmet model, the tint arguments are ignored.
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
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
