/*
 * Builds one armor material and registers three armor pieces on it, for the head, chest and feet
 * slots, plus the model class the head piece draws. initElements creates the anonymous
 * IArmorMaterial once, and each queued supplier captures that same instance, so all pieces share
 * its per-slot tables, sound and name. The head piece swaps its own part into a fresh BipedModel
 * on each call. The chest and feet pieces only choose a texture layer.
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
public class FoxarmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:foxarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:foxarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:foxarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:foxarmor_boots")
	public static final Item boots = null;

	public FoxarmorItem(DuneonsModElements instance) {
		super(instance, 705);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four bases, which is then multiplied by 25; index
				// 2 gives 16 * 25 = 400. The array has four entries, so any index outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without a multiplier: index 2 gives 7, index 3 gives 6, and
				// indices 0 and 1 give 0.
				return new int[]{0, 0, 7, 6}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up on each call; the id has no namespace, so
				// ResourceLocation places it under the default minecraft one.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.screech"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "foxarmor";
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
				// Both the BipedModel and a whole Modelwolf_helmet_new are built anew on every
				// call, and only the head part of the latter is kept.
				BipedModel armorModel = new BipedModel(1.0f);
				// head is private in the nested class but readable here, because Java lets the
				// enclosing top-level class reach private members of its nested classes.
				armorModel.field_78116_c = new Modelwolf_helmet_new().head;
				// This line and the next two copy values from the wearer and from defaultModel
				// onto the new model, in place of the fresh BipedModel's own values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/fox_armor.png";
			}
		}.setRegistryName("foxarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture follows the slot argument, not the item: LEGS selects layer 2 and
				// every other slot selects layer 1, so a call with CHEST yields foxs__layer_1.png.
				return "duneons:textures/models/armor/foxs__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("foxarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/foxs__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("foxarmor_boots"));
	}

	/**
	 * The render method draws head alone; bone and bone2 are handed to head.func_78792_a in the
	 * constructor.
	 */
	public static class Modelwolf_helmet_new extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		public Modelwolf_helmet_new() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -4.75F, 10.0F, 10.0F, 9.0F, 0.0F, true);
			head.func_78784_a(48, 57).func_228303_a_(-2.0F, -7.0F, -8.8F, 4.0F, 3.0F, 4.0F, 0.0F, true);
			head.func_78784_a(0, 2).func_228303_a_(-5.0F, -12.0F, 0.5F, 3.0F, 3.0F, 0.0F, 0.0F, true);
			head.func_78784_a(0, 2).func_228303_a_(2.0F, -12.0F, 0.5F, 3.0F, 3.0F, 0.0F, 0.0F, true);
			bone2 = new ModelRenderer(this);
			// bone2 and bone share their y and z pivots and sit at x 3.5 and -3.5. Each is turned
			// -1.5708 about x, which is close to minus half pi.
			bone2.func_78793_a(3.5F, -12.0F, 0.525F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, -1.5708F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, true);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.5F, -12.0F, 0.525F);
			head.func_78792_a(bone);
			setRotationAngle(bone, -1.5708F, 0.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, true);
		}
		/**
		 * Empty, so the entity and animation arguments leave the parts as the constructor set
		 * them.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			
		}
		/**
		 * Only the matrix stack, buffer, light and overlay reach head; the red, green, blue and
		 * alpha arguments are ignored.
		 */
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
}
