/*
 * Registers three armor items that share one anonymous IArmorMaterial and, on the client, hand
 * back a fresh BipedModel with some parts swapped for parts of the nested models below.
 * initElements builds the material once and adds three suppliers to elements.items, so each
 * ArmorItem and its registry name are created only when its supplier is invoked. The helmet, chest
 * and leg items each take parts from a different nested model and return a different texture path.
 * The nested EntityModel classes build their parts in their constructors and draw them. Each
 * leaves func_225597_a_ empty, so parts keep their constructed values.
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
public class VangardhatItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this field with the registered item of this id once registration has run; until
	 * then it reads null, so it cannot be used during initElements.
	 */
	@ObjectHolder("duneons:vangardhat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:vangardhat_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:vangardhat_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:vangardhat_boots")
	public static final Item boots = null;
	public VangardhatItem(DuneonsModElements instance) {
		super(instance, 683);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all three armor pieces, so a change here affects each
		// of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks one entry and the result is scaled by 25;
				// index 2, for example, gives 16 * 25 = 400. The index must be 0 to 3 or the array
				// lookup throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling: index 0 gives 10, index 3 gives 16.
				return new int[]{10, 13, 16, 16}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 16;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by id in the Forge registry on every call rather than
				// held in a field, so the result depends on that id being registered.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:plate_sound"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// The annotation keeps this method only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "vangardhat";
			}

			public float func_200901_e() {
				return 0.0f;
			}

			@Override
			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The lambda defers construction: the anonymous ArmorItem subclass is built only when
		// elements calls the supplier.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemstack, EquipmentSlotType equipmentSlot, BipedModel _default) {
				// A new BipedModel is built on every call and only the part assigned below is
				// replaced; the rest stay as this constructor made them.
				BipedModel armorModel = new BipedModel(1.0f);
				// A whole nested model is constructed just to borrow its Vanguard_helmet part,
				// which already has the helmet part attached beneath it.
				armorModel.field_78116_c = new Modelvanguard_helmet_FIX().Vanguard_helmet;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				// Values copied from the wearer and from _default keep the returned model in step
				// with the model the caller passed in.
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returned for every stack, entity, slot and type, so no layer variant is chosen
				// here.
				return "duneons:textures/vanguard_helmet.png";
			}
		}.setRegistryName("vangardhat_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemstack, EquipmentSlotType equipmentSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Three separate ModelVanguard_test instances are built, so the two arm fields
				// receive bb_main parts from different instances and are distinct ModelRenderer
				// objects.
				armorModel.field_78115_e = new ModelVanguard_test().body;
				armorModel.field_178724_i = new ModelVanguard_test().bb_main;
				armorModel.field_178723_h = new ModelVanguard_test().bb_main;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/vanguard_test.png";
			}
		}.setRegistryName("vangardhat_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entity, ItemStack itemstack, EquipmentSlotType equipmentSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each leg comes from its own ModelVanguard_leg instance, so two full leg models
				// are built per call.
				armorModel.field_178722_k = new ModelVanguard_leg().leftLeg;
				armorModel.field_178721_j = new ModelVanguard_leg().rightLeg;
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings point at vanguard_jacket.png, so edits to that texture change this
				// piece.
				return "duneons:textures/vanguard_jacket.png";
			}
		}.setRegistryName("vangardhat_leggings"));
	}

	/**
	 * Holds two leg parts plus an empty bb_main; the leg item reads leftLeg and rightLeg from
	 * separate instances.
	 */
	public static class ModelVanguard_leg extends EntityModel<Entity> {
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer bb_main;

		public ModelVanguard_leg() {
			field_78090_t = 128;
			field_78089_u = 128;
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(41, 96).func_228303_a_(-3.1F, -1.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			// Matches the left leg in texture offset (41, 96) and box sizes; the pivot x is
			// negated, the box x offset differs, and the final boolean is true only for this leg.
			rightLeg.func_78784_a(41, 96).func_228303_a_(-1.9F, -1.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, true);
			bb_main = new ModelRenderer(this);
			// bb_main gets no box, so rendering it draws nothing of its own.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into three fields of the given part; nothing in this class resets
		 * them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity f, float f1, float f2, float f3, float f4, float f5) {

		}
	}

	public static class Modelvanguard_helmet_FIX extends EntityModel<Entity> {
		/**
		 * Root part; helmet is attached under it and is drawn through it.
		 */
		private final ModelRenderer Vanguard_helmet;
		/**
		 * Inside this class this name refers to this part, not the outer static helmet field.
		 */
		private final ModelRenderer helmet;

		public Modelvanguard_helmet_FIX() {
			field_78090_t = 128;
			field_78089_u = 128;
			Vanguard_helmet = new ModelRenderer(this);
			Vanguard_helmet.func_78793_a(0.0F, 1.0F, 0.0F);
			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 0.0F, 0.0F);
			// Making helmet a child means rendering Vanguard_helmet also draws helmet, placed
			// relative to the root's (0, 1, 0) pivot.
			Vanguard_helmet.func_78792_a(helmet);
			helmet.func_78784_a(0, 36).func_228303_a_(-1.0F, -12.001F, -6.0F, 2.0F, 8.0F, 1.0F, 0.0F, true);
			helmet.func_78784_a(88, 0).func_228303_a_(-5.0F, -9.05F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is rendered; because helmet is its child, drawing helmet here as well
			// would draw its boxes twice.
			Vanguard_helmet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity f, float f1, float f2, float f3, float f4, float f5) {

		}
	}

	/**
	 * Full set of parts; the chest item takes only body and bb_main from it.
	 */
	public static class ModelVanguard_test extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer bb_main;

		public ModelVanguard_test() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			// Both head boxes share texture offset (37, 29).
			head.func_78784_a(37, 29).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, false);
			head.func_78784_a(37, 29).func_228303_a_(-1.0F, -12.0F, -6.0F, 2.0F, 9.0F, 1.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(43, 82).func_228303_a_(-5.0F, -0.2F, -3.0F, 10.0F, 8.0F, 6.0F, 0.0F, false);
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(41, 96).func_228303_a_(-3.1F, -1.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(41, 96).func_228303_a_(-1.9F, -1.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, true);
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Unlike in ModelVanguard_leg, bb_main here carries a single box.
			bb_main.func_78784_a(0, 0).func_228303_a_(-1.0F, -19.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity f, float f1, float f2, float f3, float f4, float f5) {

		}
	}
}
