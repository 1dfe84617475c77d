/*
 * Builds one armor material and registers a head piece and a chest piece on it, plus the two model
 * classes whose parts they draw. initElements creates the anonymous IArmorMaterial once, and both
 * queued suppliers capture that instance. The helmet swaps in only head from
 * Modelfullplate_hetlmet, and the chest piece swaps in body and both arms from ModelPlate_jacket1,
 * each into a fresh BipedModel. Each piece returns one fixed texture path whatever slot is asked
 * for.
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
public class FullPlatearmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:full_platearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:full_platearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:full_platearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:full_platearmor_boots")
	public static final Item boots = null;

	public FullPlatearmorItem(DuneonsModElements instance) {
		super(instance, 712);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base that is multiplied by 25; index 1 gives 15 * 25 =
				// 375. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 gives 15, index 3 gives 12, index 1 gives 6 and index 0 gives 0.
				return new int[]{0, 6, 15, 12}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Unlike a bare id, this one names the duneons namespace explicitly, so the lookup
				// does not fall back to the default namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:wallhit"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "full_platearmor";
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
				BipedModel armorModel = new BipedModel(1.0f);
				// A whole Modelfullplate_hetlmet is built on each call just to take its private
				// head, which the enclosing class is allowed to read.
				armorModel.field_78116_c = new Modelfullplate_hetlmet().head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/fullplate_helmet.png";
			}
		}.setRegistryName("full_platearmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each of these three lines constructs its own ModelPlate_jacket1, so one call
				// builds three complete models and keeps one part from each.
				armorModel.field_78115_e = new ModelPlate_jacket1().body;
				armorModel.field_178724_i = new ModelPlate_jacket1().left_arm;
				armorModel.field_178723_h = new ModelPlate_jacket1().right_arm;
				// Wearer and default-model values are copied onto the new model after the parts
				// are swapped in.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A fixed path is returned whatever slot or type is passed.
				return "duneons:textures/t_fullplatearmor.png";
			}
		}.setRegistryName("full_platearmor_chestplate"));
	}

	/**
	 * Seven boxes sit on one part with no children, so rendering head draws the whole helmet.
	 */
	public static class Modelfullplate_hetlmet extends EntityModel<Entity> {
		private final ModelRenderer head;
		public Modelfullplate_hetlmet() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			// Pivot y is 1, so every box below is offset one unit on y from the coordinates
			// written in it.
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			// The two boxes at texture offset 54, 0 form a mirrored pair: origin 5 plus width 3
			// spans x 5 to 8, and origin -8 plus width 3 spans -8 to -5. The second box passes
			// true as its last argument where the first passes false.
			head.func_78784_a(54, 0).func_228303_a_(5.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 0).func_228303_a_(-8.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);
			// The 54, 4 boxes mirror the same way, spanning x 6 to 8 and -8 to -6.
			head.func_78784_a(54, 4).func_228303_a_(6.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 4).func_228303_a_(-8.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -11.5F, -4.5F, 10.0F, 10.0F, 9.0F, 0.0F, false);
			head.func_78784_a(93, 0).func_228303_a_(-2.0F, -13.5F, -4.5F, 4.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(80, 9).func_228303_a_(-5.0F, -10.0F, 4.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			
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
	}

	/**
	 * The model has five parts. bone hangs under body, while body, both arms and bone2 are each
	 * drawn directly by the render method, so bone2 has no parent.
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
			// This box and the first box of each arm pass a nonzero seventh argument, 0.4 here and
			// 0.35 on the arms, where every other box passes 0.
			body.func_78784_a(0, 40).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			body.func_78792_a(bone);
			// 0.3491 radians is about 20 degrees about x.
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(1, 20).func_228303_a_(-5.0F, -2.0076F, -4.1744F, 10.0F, 7.0F, 5.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			// The arm pivots sit at x 6 and -6, mirroring each other across the centre.
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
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
			// bone2 is turned 0.3054 radians, about 17.5 degrees, about x. It is never passed to
			// func_78792_a, so its pivot of 0, -1, -1 is not relative to any other part.
			setRotationAngle(bone2, 0.3054F, 0.0F, 0.0F);
			bone2.func_78784_a(31, 21).func_228303_a_(-2.0F, -2.0F, -7.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			// These two boxes, at x -4 and 2 and each 2 wide, flank the 4-wide box from -2 to 2 on
			// the same y and z origin.
			bone2.func_78784_a(17, 25).func_228303_a_(-4.0F, -2.0F, -7.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			bone2.func_78784_a(17, 25).func_228303_a_(2.0F, -2.0F, -7.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Body is drawn first, then the left and right arms, then bone2. The color arguments
			// are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Copies x, y and z into three fields of the given part; the constructor calls it only for
		 * bone and bone2, with angles on x alone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
