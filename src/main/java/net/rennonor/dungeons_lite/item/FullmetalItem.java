/*
 * Defines one custom armor material and registers a fullmetal helmet and chestplate that draw
 * their own shapes on the client. initElements builds a single anonymous material and shares it
 * between two queued suppliers. Each supplier, when called, builds an ArmorItem subclass that
 * overrides getArmorModel and getArmorTexture. At render time getArmorModel creates new instances
 * of the nested model classes, moves their root parts into a fresh biped model and copies state
 * from the wearer. The static Item fields are filled by Forge's ObjectHolder injection, matched by
 * registry name, not by this class.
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
public class FullmetalItem extends DuneonsModElements.ModElement {
	/**
	 * Forge writes these final fields reflectively once registration has run, so each one reads as
	 * null before that point.
	 */
	@ObjectHolder("duneons:fullmetal_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:fullmetal_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:fullmetal_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:fullmetal_boots")
	public static final Item boots = null;

	public FullmetalItem(DuneonsModElements instance) {
		super(instance, 713);
	}

	@Override
	public void initElements() {
		// One material instance is created per initElements call and captured by both suppliers
		// below, so any change here affects the helmet and the chestplate together.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// Picks a base value from a four-entry table by the slot's index and multiplies it
				// by 25. For example, index 1 gives 15 * 25 = 375 and index 3 gives 11 * 25 = 275.
				// An index outside 0 to 3 throws ArrayIndexOutOfBoundsException, and the array is
				// rebuilt on every call.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot-index lookup without scaling, so index 0 yields 0 and index 2
				// yields 20.
				return new int[]{0, 7, 20, 15}[slot.func_188454_b()];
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
				return "fullmetal";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The lambda delays construction: the item and its registry name are created only when the
		// queued supplier is invoked, and each invocation makes a new item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// plain biped model with the head part swapped for the custom helmet
				BipedModel armorModel = new BipedModel(1.0F);
				// A whole helmet model is built on every call only to take its head part; the rest
				// of that instance is discarded.
				armorModel.field_78116_c = new Modelfullplate_hetlmet().head;
				// Copies per-call state from the wearer and from the default model onto the new
				// model, because this freshly built model receives it nowhere else.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns a fixed path whatever the stack, entity, slot or type, so every wearer
				// shows the same helmet texture.
				return "duneons:textures/fullmetal_helmet.png";
			}
		}.setRegistryName("fullmetal_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// plain biped model with body and arms swapped for the custom plate parts
						BipedModel armorModel = new BipedModel(1.0F);
						// Each of the three parts comes from its own ModelPlate_jacket1 instance,
						// so three jackets are built per call. bone rides along inside body, while
						// bone2 is not carried into the biped model.
						armorModel.field_78115_e = new ModelPlate_jacket1().body;
						armorModel.field_178724_i = new ModelPlate_jacket1().left_arm;
						armorModel.field_178723_h = new ModelPlate_jacket1().right_arm;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The chestplate uses a different texture file from the helmet, although
						// both share the material.
						return "duneons:textures/fullmetal.png";
					}
				}.setRegistryName("fullmetal_chestplate"));
	}

	/**
	 * Holds the helmet shape as one head part. getArmorModel reads the private head field
	 * directly, which Java allows from the enclosing class.
	 */
	public static class Modelfullplate_hetlmet extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelfullplate_hetlmet() {
			// These are set before any ModelRenderer(this) is created, since each part takes these
			// values from the model when it is built.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			// Boxes come in mirror pairs. This one starts at x 5 with width 3, spanning 5 to 8;
			// the next starts at -8, spanning -8 to -5, and has its final argument set to true.
			head.func_78784_a(54, 0).func_228303_a_(5.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 0).func_228303_a_(-8.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(54, 4).func_228303_a_(6.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 4).func_228303_a_(-8.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
			// The large 10 by 10 by 9 box spans x -5 to 5 and z -4.5 to 4.5, centred on the part's
			// origin.
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -11.5F, -4.5F, 10.0F, 10.0F, 9.0F, 0.0F, false);
			head.func_78784_a(93, 0).func_228303_a_(-2.0F, -13.5F, -4.5F, 4.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(80, 9).func_228303_a_(-5.0F, -10.0F, 4.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws only head; the red, green, blue and alpha arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three values straight into the part with no range check.
		 */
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
	 * Holds the chest shape: body with bone as its child, two arm parts, and a separate root
	 * bone2.
	 */
	public static class ModelPlate_jacket1 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone2;

		public ModelPlate_jacket1() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 40).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			// bone is attached under body, and render draws only body, so bone appears only as
			// part of body and follows body's placement.
			body.func_78792_a(bone);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(1, 20).func_228303_a_(-5.0F, -2.0076F, -4.1744F, 10.0F, 7.0F, 5.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			// The arms mirror each other: left_arm's origin is at x 6 and right_arm's at -6, and
			// their matching 5-wide first boxes start at 0 and -5.
			left_arm.func_78784_a(38, 0).func_228303_a_(0.0F, -3.7F, -3.0F, 5.0F, 5.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(16, 21).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(77, 37).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(49, 1).func_228303_a_(-1.0F, -7.0F, -3.0F, 1.0F, 3.0F, 6.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(38, 0).func_228303_a_(-5.0F, -4.0F, -3.0F, 5.0F, 5.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(16, 21).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(16, 24).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(46, 0).func_228303_a_(0.0F, -7.0F, -3.0F, 1.0F, 3.0F, 6.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -1.0F);
			// bone2 is never attached to another part, so render has to draw it with its own call.
			setRotationAngle(bone2, 0.3054F, 0.0F, 0.0F);
			bone2.func_78784_a(31, 21).func_228303_a_(-2.0F, -2.0F, -7.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			bone2.func_78784_a(17, 25).func_228303_a_(-4.0F, -2.0F, -7.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			bone2.func_78784_a(17, 25).func_228303_a_(2.0F, -2.0F, -7.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the four root parts in order. bone needs no call of its own because it hangs
			// under body.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
