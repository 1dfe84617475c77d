/*
 * Registers a helmet and a chestplate armor item that share one anonymous IArmorMaterial, and
 * defines two nested EntityModel classes whose cube parts are swapped into a BipedModel when the
 * armor is drawn. initElements only queues suppliers for the two items. Later, each item's
 * getArmorModel builds a fresh BipedModel, plugs in parts taken from a new nested model instance,
 * and copies pose flags from the wearer and the default model. The nested models build their cube
 * trees once in their constructors and never change pose afterwards, because their func_225597_a_
 * is empty.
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
public class RoyalehelmetItem extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered item with each given name into these static final fields, so
	 * they read null until then; the helmet and chestplate names line up with the setRegistryName
	 * calls in initElements.
	 */
	@ObjectHolder("duneons:royalehelmet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:royalehelmet_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:royalehelmet_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:royalehelmet_boots")
	public static final Item boots = null;
	public RoyalehelmetItem(DuneonsModElements instance) {
		super(instance, 708);
	}

	@Override
	public void initElements() {
		// This one material instance is captured by both item suppliers, so any change here
		// affects the helmet and the chestplate alike.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks the row entry by slot.func_188454_b() and multiplies it by 28: index 0
				// gives 13 * 28 = 364 and index 3 gives 11 * 28 = 308; an index outside 0..3 would
				// throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 28;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no multiplier, so indices 0 and 1 yield 0, index 2
				// yields 12 and index 3 yields 6.
				return new int[]{0, 0, 12, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				// Looked up in the sound registry on every call rather than cached, so the result
				// is whatever is registered under that name at the time of the call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:grum_sound"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "royalehelmet";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Only a supplier is queued here; the anonymous ArmorItem subclass is constructed and
		// given its registry name when the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel is built on each call, so the swapped-in part never touches
				// defaultModel; only field_217113_d is copied from it, while field_228270_o_ and
				// field_217114_e come from the wearer.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new RoyalehelmetItem.Modelroyal_guard_helmet1().head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned regardless of stack, entity, slot or type.
				return "duneons:textures/royal_guard_helmet.png";
			}
		}.setRegistryName("royalehelmet_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Three separate jacket models are constructed, one per part, so the body and the
				// arms come from different instances; body carries its chest child along, while
				// the waist root is not used here.
				armorModel.field_78115_e = new RoyalehelmetItem.Modelroyal_guard_jacket_fix().body;
				armorModel.field_178724_i = new RoyalehelmetItem.Modelroyal_guard_jacket_fix().leftArm;
				armorModel.field_178723_h = new RoyalehelmetItem.Modelroyal_guard_jacket_fix().rightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/royal_guard.png";
			}
		}.setRegistryName("royalehelmet_chestplate"));
	}

	/**
	 * Holds the helmet's cube tree: one head part pivoted at (0, 1, 0) that carries seven boxes.
	 */
	public static class Modelroyal_guard_helmet1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		public Modelroyal_guard_helmet1() {
			// Assigned before any ModelRenderer is created, because each part reads these values
			// from its model when it is constructed.
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			// Each func_78784_a sets the offset for the box added right after it. The first two
			// boxes mirror each other across x = 0: a box at 5 with width 3 spans x 5..8, and one
			// at -8 with width 3 spans -8..-5, with the final flag set true on the copy.
			head.func_78784_a(54, 0).func_228303_a_(5.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 0).func_228303_a_(-8.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(54, 4).func_228303_a_(6.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 4).func_228303_a_(-8.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(64, 0).func_228303_a_(-5.0F, -10.5F, -4.5F, 10.0F, 9.0F, 9.0F, 0.0F, false);
			head.func_78784_a(93, 0).func_228303_a_(-2.0F, -13.5F, -4.5F, 4.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(80, 9).func_228303_a_(-5.0F, -10.0F, 4.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws only the head tree; the red, green, blue and alpha arguments are ignored, so
			// any tint passed in has no effect.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three given values straight into the part's field_78795_f, field_78796_g and
		 * field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the model keeps its constructor pose whatever the entity does.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	/**
	 * Holds the chestplate's cube tree: a waist root holding body, which holds chest, plus two arm
	 * roots that each carry two angled children. The left and right sides are built as mirror
	 * images; for example, leftArm pivots at (5, 2, 0) and rightArm at (-5, 2, 0).
	 */
	public static class Modelroyal_guard_jacket_fix extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer chest;
		private final ModelRenderer leftArm;
		private final ModelRenderer armorarm3;
		private final ModelRenderer armorarm4;
		private final ModelRenderer rightArm;
		private final ModelRenderer armorarm1;
		private final ModelRenderer armorarm2;
		public Modelroyal_guard_jacket_fix() {
			field_78090_t = 128;
			field_78089_u = 64;

			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 0.0F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Parenting body under waist means that rendering waist draws body and, through it,
			// chest.
			waist.func_78792_a(body);
			body.func_78784_a(60, 18).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.5F, false);
			body.func_78784_a(60, 18).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.5F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(-2.75F, 3.0F, -4.0F);
			body.func_78792_a(chest);
			// The pivot from func_78793_a and this angle apply together to every box later added
			// to chest.
			setRotationAngle(chest, -0.3491F, 0.0F, 0.0F);
			chest.func_78784_a(60, 37).func_228303_a_(-2.5F, -2.0F, -1.5F, 5.0F, 4.0F, 3.0F, 0.0F, false);
			chest.func_78784_a(76, 37).func_228303_a_(3.0F, -2.0F, -1.5F, 5.0F, 4.0F, 3.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(102, 0).func_228303_a_(0.45F, -2.5F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F, true);
			leftArm.func_78784_a(102, 10).func_228303_a_(0.5F, 2.0F, -2.25F, 3.0F, 3.0F, 4.0F, 0.0F, true);

			armorarm3 = new ModelRenderer(this);
			// Child positions are relative to leftArm's pivot at (5, 2, 0) rather than to the
			// model origin, so moving the arm pivot moves both armorarm parts with it.
			armorarm3.func_78793_a(3.875F, 6.0F, 0.5F);
			leftArm.func_78792_a(armorarm3);
			setRotationAngle(armorarm3, 3.1416F, -1.5708F, 3.1416F);
			armorarm3.func_78784_a(111, 23).func_228303_a_(-3.375F, -0.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, true);

			armorarm4 = new ModelRenderer(this);
			armorarm4.func_78793_a(3.875F, 9.0F, 0.0F);
			leftArm.func_78792_a(armorarm4);
			setRotationAngle(armorarm4, 1.5708F, -1.5708F, 3.1416F);
			armorarm4.func_78784_a(112, 23).func_228303_a_(-2.875F, -2.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, true);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(102, 10).func_228303_a_(-4.25F, 2.0F, -2.25F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			rightArm.func_78784_a(102, 0).func_228303_a_(-4.5F, -2.5F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F, false);

			armorarm1 = new ModelRenderer(this);
			armorarm1.func_78793_a(-2.875F, 6.0F, 0.5F);
			rightArm.func_78792_a(armorarm1);
			setRotationAngle(armorarm1, 3.1416F, 1.5708F, -3.1416F);
			armorarm1.func_78784_a(111, 23).func_228303_a_(-2.375F, -0.5F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F, false);

			armorarm2 = new ModelRenderer(this);
			armorarm2.func_78793_a(-2.875F, 9.0F, 0.0F);
			rightArm.func_78792_a(armorarm2);
			setRotationAngle(armorarm2, 1.5708F, 1.5708F, -3.1416F);
			armorarm2.func_78784_a(112, 23).func_228303_a_(-2.875F, -1.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The three roots are rendered separately because the arms are not children of waist;
			// the colour arguments are ignored here as well.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the arms and body stay in their constructor pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
