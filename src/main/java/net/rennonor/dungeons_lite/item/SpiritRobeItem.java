/*
 * Registers a robe armor set as a mod element with the same structure as SpiderarmorItem.
 * initElements builds one shared armor material and queues suppliers for a head item and a chest
 * item. Each item returns a fixed texture path and a model assembled per call. The head item
 * replaces one part of a new BipedModel with the root renderer of ModelSpirit_hat. The chest item
 * replaces three parts, body and both arms, each taken from its own new ModelSpiritRobe. The
 * annotated item fields are filled by Forge once items with those names are registered.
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
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class SpiritRobeItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection assigns these fields after the named items are registered;
	 * until then they read null.
	 */
	@ObjectHolder("duneons:spirit_robe_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:spirit_robe_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:spirit_robe_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:spirit_robe_boots")
	public static final Item boots = null;
	/**
	 * The instance and 715 are handed unchanged to the ModElement superclass.
	 */
	public SpiritRobeItem(DuneonsModElements instance) {
		super(instance, 715);
	}

	@Override
	public void initElements() {
		// Both suppliers below capture this single object. Its first table and scale match
		// SpiderarmorItem's, while the second table differs.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index-based lookup scaled by 25: index 0 gives 13 * 25 = 325, and index 3 gives
				// 11 * 25 = 275. Indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup from the same index: index 1 gives 6 and index 2 gives 10.
				return new int[]{0, 6, 10, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(""));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				return net.minecraft.item.crafting.Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only through @OnlyIn(Dist.CLIENT), so the method is absent on a dedicated
				// server and only client code may call it.
				return "spirit_robe";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier delays construction of the anonymous ArmorItem until it is called. The
		// registry name set on it must keep matching the helmet holder path above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Each call builds a new BipedModel and a new ModelSpirit_hat and replaces only
				// the head part with head_robe, so nothing is cached between calls.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new ModelSpirit_hat().head_robe;
				// Wearer and default-model state is copied over, so these fields do not keep the
				// values the BipedModel constructor gave them.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String overlay) {
				// The same path is returned for every combination of arguments.
				return "duneons:textures/spiritrobe_helmet.png";
			}
		}.setRegistryName("spirit_robe_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// Body, left arm and right arm each come from a separate ModelSpiritRobe. Every
				// construction rebuilds all five renderers, so three full models are built per
				// call, and each part keeps its constructor pose.
				armorModel.field_78115_e = new ModelSpiritRobe().body;

				armorModel.field_178724_i = new net.rennonor.dungeons_lite.item.SpiritRobeItem.ModelSpiritRobe().left_arm;
				armorModel.field_178723_h = new net.rennonor.dungeons_lite.item.SpiritRobeItem.ModelSpiritRobe().right_arm;

				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String overlay) {
				// The chest texture is fixed and differs from the helmet's path, so the two items
				// draw from separate image files.
				return "duneons:textures/spiritrobe.png";
			}
		}.setRegistryName("spirit_robe_chestplate"));
	}
	/**
	 * The helmet takes head_robe, and bone is attached to it in the constructor, so the tilted box
	 * goes along with it. render draws only head_robe.
	 */
	public static class ModelSpirit_hat extends EntityModel<Entity> {
		private final ModelRenderer head_robe;
		private final ModelRenderer bone;
		public ModelSpirit_hat() {
			field_78090_t = 128;
			field_78089_u = 64;

			head_robe = new ModelRenderer(this);
			head_robe.func_78793_a(0.0F, 1.0F, 0.0F);


			head_robe.func_78784_a(22, 23).func_228303_a_(-5.0F, -9.5F, -5.5F, 10.0F, 10.0F, 10.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 5.0F);
			head_robe.func_78792_a(bone);
			// The rotation is set on bone after it is attached; setRotationAngle writes all three
			// angles, leaving y and z at 0.
			setRotationAngle(bone, -0.6545F, 0.0F, 0.0F);
			bone.func_78784_a(91, 50).func_228303_a_(-5.0F, -1.0F, -1.0F, 10.0F, 3.0F, 6.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head_robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * The chest item reads body, left_arm and right_arm directly. render here draws those same
	 * three, and func_225597_a_ is empty, so no posing happens inside this class.
	 */
	public static class ModelSpiritRobe extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelSpiritRobe() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);


			body.func_78784_a(0, 27).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);


			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 12.0F, 4.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.6981F, 0.0F, 0.0F);
			// This box starts at x -6 with width 11, so it spans -6 to 5, one unit further left
			// than the body box's -5 to 5.
			bone2.func_78784_a(0, 46).func_228303_a_(-6.0F, -4.0F, -1.0F, 11.0F, 14.0F, 4.0F, 0.0F, false);

			// The arms mirror each other in x. The first call uses 6 versus -6, and the boxes
			// start at 0 versus -4 with width 4, so one spans 0 to 4 and the other -4 to 0
			// relative to those values. Both use texture offset 30, 7.
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			left_arm.func_78784_a(30, 7).func_228303_a_(0.0F, -3.7F, -3.0F, 4.0F, 11.0F, 6.0F, 0.35F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(30, 7).func_228303_a_(-4.0F, -4.0F, -3.0F, 4.0F, 11.0F, 6.0F, 0.35F, true);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Overwrites all three angle fields instead of accumulating onto them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
