/*
 * Registers head, chest and feet armor pieces that share one anonymous material, and the head
 * piece swaps in the custom Modelwolf_helmet_new geometry. On the client, getArmorModel builds a
 * fresh BipedModel and a fresh wolf-helmet model on each call, copying a few values from the
 * wearer and the default model before returning it. The chest and feet pieces keep the standard
 * model and use layered textures, while the helmet points at a single texture file.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BlackWolfArmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:black_wolf_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:black_wolf_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:black_wolf_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:black_wolf_armor_boots")
	public static final Item boots = null;

	public BlackWolfArmorItem(DuneonsModElements instance) {
		super(instance, 724);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 1 yields 0, so a piece whose slot maps to index 1 gets nothing from this
				// array.
				return new int[]{6, 0, 12, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("duneons:wolf_armor"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "black_wolf_armor";
			}

			public float func_200901_e() {
				return 1.3F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot,
					BipedModel _default) {
				// A new BipedModel and a new Modelwolf_helmet_new are allocated on every call, so
				// no model state is shared across wearers or calls; the outer class can read the
				// private head field because the model is its nested class.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelwolf_helmet_new().head;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				// Copied from the default model passed in rather than derived from the entity.
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same file is returned for every slot and type, unlike the layered paths of
				// the other two pieces.
				return "duneons:textures/blackwolf_armor.png";
			}
		}.setRegistryName("black_wolf_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/models/armor/blackwolf__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("black_wolf_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For this FEET piece the comparison with LEGS is false, which gives
				// blackwolf__layer_1.png.
				return "duneons:textures/models/armor/blackwolf__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("black_wolf_armor_boots"));
	}

	/**
	 * All geometry is built in the constructor: head gets four boxes and is handed bone and bone2
	 * through func_78792_a, and each bone is passed to setRotationAngle before its own box is
	 * added.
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
			// The two 3 by 3 boxes start at x = -5 and x = 2, spanning -5 to -2 and 2 to 5, so
			// they sit symmetrically about x = 0.
			head.func_78784_a(0, 2).func_228303_a_(-5.0F, -12.0F, 0.5F, 3.0F, 3.0F, 0.0F, 0.0F, true);
			head.func_78784_a(0, 2).func_228303_a_(2.0F, -12.0F, 0.5F, 3.0F, 3.0F, 0.0F, 0.0F, true);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(3.5F, -12.0F, 0.525F);
			head.func_78792_a(bone2);
			// -1.5708F is -π/2 rounded to four decimals; bone below gets the same value.
			setRotationAngle(bone2, -1.5708F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, true);
			bone = new ModelRenderer(this);
			// Mirrors bone2, with a pivot x of -3.5 against 3.5 and the same y, z and box.
			bone.func_78793_a(-3.5F, -12.0F, 0.525F);
			head.func_78792_a(bone);
			setRotationAngle(bone, -1.5708F, 0.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, true);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// the model is static, so no per-frame angles are set
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head is passed on, so bone and bone2 are not drawn separately here, and the
			// red, green, blue and alpha arguments are not forwarded.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three angles straight into the renderer's fields, replacing any values set
		 * earlier.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
