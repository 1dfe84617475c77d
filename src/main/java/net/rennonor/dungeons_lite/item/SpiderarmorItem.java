/*
 * Defines an armor set as a mod element. initElements builds one armor material object and queues
 * suppliers that create a head item and a chest item sharing it. Each item returns its own fixed
 * texture path and a model built fresh on each call. The item fields are holders that Forge fills
 * once items with those registry names exist. Two nested EntityModel classes hold the cube
 * geometry. Each getArmorModel takes a new BipedModel and swaps in one part from a new instance of
 * one of them.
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
public class SpiderarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection assigns these static finals once the named items are
	 * registered, so they read null before that.
	 */
	@ObjectHolder("duneons:spiderarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:spiderarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:spiderarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:spiderarmor_boots")
	public static final Item boots = null;
	/**
	 * The instance and 702 go straight to the ModElement superclass; nothing in this class uses
	 * them again.
	 */
	public SpiderarmorItem(DuneonsModElements instance) {
		super(instance, 702);
	}

	@Override
	public void initElements() {
		// This one material object is captured by both item suppliers below, so a change to any of
		// its methods affects the helmet and the chestplate alike.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one entry of a four-entry table, which is then scaled by
				// 25; index 2, for example, gives 16 * 25 = 400. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without scaling: indexes 0 and 1 give 0, and index 3 gives 10.
				return new int[]{0, 0, 9, 10}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// The sound is looked up in the Forge sound registry on every call, so the result
				// depends on that name being registered by the time it is asked for.
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("duneons:spider_assasin_armor_sound"));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				return net.minecraft.item.crafting.Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// @OnlyIn(Dist.CLIENT) removes this method outside the client, so only client-side
				// code may call it.
				return "spiderarmor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add stores a supplier rather than an item, so the anonymous ArmorItem is built only
		// when the supplier is invoked. The registry name set at the end must keep matching the
		// path the helmet holder above waits for.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and a new Modelspider_hat are built on every call, so no model
				// state is shared between wearers or calls. Only the head part is replaced; every
				// other part keeps what the BipedModel constructor made. The private hat field is
				// reachable here because Modelspider_hat is nested in this class.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelspider_hat().hat;
				// These three assignments copy state from the wearer and from the default model,
				// so the fresh model does not keep constructor defaults for them.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String overlay) {
				// Every stack, entity, slot and overlay gets the same path; the arguments are
				// ignored.
				return "duneons:textures/spider_layer_1.png";
			}
		}.setRegistryName("spiderarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// Same per-call construction as the helmet, except that the body part is replaced
				// with the body renderer of a new ModelAssasin.
				armorModel.field_78115_e = new SpiderarmorItem.ModelAssasin().body;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String overlay) {
				return "duneons:textures/t_assasinarmor1.png";
			}
		}.setRegistryName("spiderarmor_chestplate"));
	}
	/**
	 * The geometry is fixed when the model is constructed, and func_225597_a_ is empty, so nothing
	 * re-poses the parts afterward. Rendering draws head and then body with the given matrix
	 * stack, buffer, light and overlay.
	 */
	public static class ModelAssasin extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer head2;
		private final ModelRenderer body;
		public ModelAssasin() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);


			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -4.6F, 10.0F, 10.0F, 10.0F, 0.0F, true);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(0.0F, 21.5F, -8.5F);
			head.func_78792_a(head2);
			// The rotation is written after head2 is handed to head. setRotationAngle overwrites
			// all three angles, so y and z become 0.
			setRotationAngle(head2, -0.3491F, 0.0F, 0.0F);
			head2.func_78784_a(0, 19).func_228303_a_(-5.0F, -34.0F, 1.4F, 10.0F, 2.0F, 4.0F, 0.01F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);


			body.func_78784_a(1, 28).func_228303_a_(-5.0F, 0.0F, -4.0F, 10.0F, 12.0F, 7.0F, 0.0F, true);
			// These two boxes share texture offset 19, 25 and sit on opposite sides in x. One
			// starts at 4 and the other at -8, each 4 wide, so they span 4 to 8 and -8 to -4.
			body.func_78784_a(19, 25).func_228303_a_(4.0F, 0.0F, -3.0F, 4.0F, 5.0F, 5.0F, 0.26F, false);
			body.func_78784_a(19, 25).func_228303_a_(-8.0F, 0.0F, -3.0F, 4.0F, 3.0F, 5.0F, 0.26F, true);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Assigns the three angle fields directly, replacing earlier values rather than adding to
		 * them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * The helmet uses hat directly, so anything attached to hat in the constructor travels with it
	 * into the BipedModel; render draws only hat.
	 */
	public static class Modelspider_hat extends EntityModel<Entity> {
		private final ModelRenderer hat;
		private final ModelRenderer cube_r1;
		public Modelspider_hat() {
			field_78090_t = 64;
			field_78089_u = 32;

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			hat.func_78784_a(0, 0).func_228303_a_(-4.202F, -9.3332F, -4.202F, 8.0F, 8.0F, 8.0F, 1.0F, true);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -9.0068F, 4.998F);
			hat.func_78792_a(cube_r1);
			// cube_r1 is tilted around x before its box is added; y and z stay 0 because
			// setRotationAngle writes all three.
			setRotationAngle(cube_r1, -0.4363F, 0.0F, 0.0F);
			cube_r1.func_78784_a(36, 21).func_228303_a_(-4.998F, -0.9996F, 0.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
