/*
 * Registers a ghostkindler helmet and chestplate that share one custom armor material, with
 * client-side models assembled from the two nested model classes. initElements builds the
 * material, then queues one supplier per item. Each supplier builds an ArmorItem subclass whose
 * getArmorModel places parts taken from fresh model instances into a new biped model. Both nested
 * models set their two size values to 64 and 32, and both items return the same texture file. The
 * four static Item fields are filled by Forge's ObjectHolder injection, matched by registry name.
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
public class GhostkindlerItem extends DuneonsModElements.ModElement {
	/**
	 * These stay null until Forge injects the registered objects by name, so they must not be read
	 * during construction.
	 */
	@ObjectHolder("duneons:ghostkindler_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:ghostkindler_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:ghostkindler_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:ghostkindler_boots")
	public static final Item boots = null;

	public GhostkindlerItem(DuneonsModElements instance) {
		super(instance, 723);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// This is the same table as the fullmetal material: index 2 gives 16 * 25 = 400
				// and index 0 gives 13 * 25 = 325. Indexes beyond 3 throw.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// These unscaled values are higher than fullmetal's at every index; for example,
				// index 2 yields 25 here against 20 there, and index 0 yields 6 against 0.
				return new int[]{6, 8, 25, 20}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge registry on each call rather than cached, so
				// the result depends on what the registry holds at that moment.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:ghost_armorpickup"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ghostkindler";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Each supplier invocation creates a new helmet item that uses the shared material.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// plain biped model with the head part swapped for the custom hat
				BipedModel armorModel = new BipedModel(1.0F);
				// A full Modelghostkindler_helmet is built per call to take its hat part, which
				// brings cube_r1 and cube_r2 with it.
				armorModel.field_78116_c = new Modelghostkindler_helmet().hat;
				// Copies the wearer's state and one value from the default model, because the new
				// model starts from its own values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Both items return this same file, so the helmet and chestplate boxes must be
				// laid out on one shared texture.
				return "duneons:textures/ghostkindler_layer_1.png";
			}
		}.setRegistryName("ghostkindler_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// plain biped model with body and arms swapped for the custom parts
						BipedModel armorModel = new BipedModel(1.0F);
						// Three separate Modelghostkindler_fix instances supply body and the two
						// arms; cape and its two bones arrive inside body.
						armorModel.field_78115_e = new Modelghostkindler_fix().body;
						armorModel.field_178724_i = new Modelghostkindler_fix().left_arm;
						armorModel.field_178723_h = new Modelghostkindler_fix().right_arm;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "duneons:textures/ghostkindler_layer_1.png";
					}
				}.setRegistryName("ghostkindler_chestplate"));
	}

	/**
	 * Holds the chest shape: body carries cape, which carries bone and bone2, plus two independent
	 * arm parts.
	 */
	public static class Modelghostkindler_fix extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer cape;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public Modelghostkindler_fix() {
			field_78090_t = 64;
			// The second value is 32 here against 64 in the fullmetal models, so the offsets below
			// are laid out for that sheet.
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(14, 15).func_228303_a_(-3.9155F, -2.2803F, -3.0653F, 8.0F, 11.0F, 6.0F, 0.4F, false);

			cape = new ModelRenderer(this);
			cape.func_78793_a(0.0F, 8.0F, 4.0F);
			// cape hangs under body, and bone and bone2 hang under cape, so render reaches all
			// four through the single body call.
			body.func_78792_a(cape);
			setRotationAngle(cape, 0.1745F, 0.0F, 0.0F);
			// The cape panels have a depth of 0, so they are flat planes. Two 5-wide panels
			// starting at x -5 and -0.1 sit side by side.
			cape.func_78784_a(29, 23).func_228303_a_(-5.0F, 0.78F, -0.48F, 5.0F, 6.0F, 0.0F, 0.0F, true);
			cape.func_78784_a(29, 22).func_228303_a_(-0.1F, -1.08F, -0.48F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			cape.func_78784_a(29, 22).func_228303_a_(-5.0F, -1.08F, -0.48F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			cape.func_78784_a(29, 23).func_228303_a_(-0.1F, 0.78F, -0.48F, 5.0F, 6.0F, 0.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-5.0F, 0.0F, -5.0F);
			cape.func_78792_a(bone);
			// bone gets its own small tilt on top of cape's, while bone2 has no angle set and
			// keeps cape's orientation.
			setRotationAngle(bone, 0.0436F, 0.0F, 0.0F);
			bone.func_78784_a(28, 17).func_228303_a_(0.0F, 0.2F, -0.6F, 0.0F, 7.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(5.0F, 0.0F, -4.0F);
			cape.func_78792_a(bone2);
			bone2.func_78784_a(28, 17).func_228303_a_(-0.24F, -0.14F, -1.52F, 0.0F, 7.0F, 5.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 1.0F, 0.0F);
			// Both arms use the same 4-unit cube, with origins at x 5 and -5; the right arm's box
			// sets its final argument to true.
			left_arm.func_78784_a(40, 16).func_228303_a_(-0.186F, -3.114F, -2.094F, 4.0F, 4.0F, 4.0F, 0.35F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(40, 16).func_228303_a_(-3.774F, -3.134F, -1.866F, 4.0F, 4.0F, 4.0F, 0.35F, true);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the three root parts; cape and its bones come along through body, and the
			// colour arguments are ignored.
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
	 * Holds the helmet shape: hat with two overlapping 8-unit cubes, and a two-level chain of
	 * cube_r1 then cube_r2 beneath it.
	 */
	public static class Modelghostkindler_helmet extends EntityModel<Entity> {
		private final ModelRenderer hat;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelghostkindler_helmet() {
			field_78090_t = 64;
			field_78089_u = 32;

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			// The two cubes overlap almost entirely: their y origins are -9.3332 and -8.3599, so
			// the first sits about 0.97 higher.
			hat.func_78784_a(32, 0).func_228303_a_(-4.202F, -9.3332F, -4.202F, 8.0F, 8.0F, 8.0F, 1.0F, true);
			hat.func_78784_a(0, 0).func_228303_a_(-4.1939F, -8.3599F, -3.9939F, 8.0F, 8.0F, 8.0F, 1.0F, true);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -9.0068F, 4.998F);
			hat.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.4363F, 0.0F, 0.0F);
			cube_r1.func_78784_a(40, 26).func_228303_a_(-4.8379F, -0.9109F, -1.3238F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 3.5774F, -2.0937F);
			// cube_r2 hangs under cube_r1 rather than under hat, so its -0.4363 angle stacks on
			// cube_r1's, giving -0.8726 in total about the same axis.
			cube_r1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.4363F, 0.0F, 0.0F);
			cube_r2.func_78784_a(40, 26).func_228303_a_(-4.8396F, -5.8008F, 1.8095F, 9.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws only hat; cube_r1 and cube_r2 are reached through it.
			hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Used in the constructor on cube_r1 and cube_r2 before their boxes are added; the values
		 * are stored without range checks.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
