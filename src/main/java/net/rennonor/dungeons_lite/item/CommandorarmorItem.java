/*
 * Builds a Commandor armor set: initElements creates one shared armor material and adds helmet and
 * chestplate item suppliers to the mod's element lists. Each item overrides its worn look.
 * getArmorModel builds a fresh biped model on every call, puts in parts taken from the two nested
 * EntityModel classes, and copies the wearer's pose flags onto it. Both pieces use one texture.
 * The nested models only lay out geometry in their constructors, and the armor items borrow their
 * parts. The static Item fields are filled by Forge's object-holder injection, so they hold the
 * items only once registration has run.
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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class CommandorarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered item with this id into this field; the null initializer keeps
	 * javac from inlining the value. The field stays null if no item with the id gets registered.
	 */
	@ObjectHolder("duneons:commandorarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:commandorarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:commandorarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:commandorarmor_boots")
	public static final Item boots = null;
	public CommandorarmorItem(DuneonsModElements instance) {
		super(instance, 689);
	}

	@Override
	public void initElements() {
		// Forge calls this shared material for both pieces, so any value changed here applies to
		// the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability per slot is the base from this array, indexed by the slot's armor
				// index, times 25. The helmet slot has index 3, so its durability is 11 * 25 =
				// 275, and the chestplate (index 2) gets 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points come from the same slot index: 5 for the helmet (index 3) and
				// 10 for the chestplate (index 2).
				return new int[]{4, 5, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// The empty ingredient matches no item, so no material can repair this armor.
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "commandorarmor";
			}

			// Armor toughness and, below, knockback resistance are both zero, so the set only
			// gives plain protection points.
			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// The lambda delays building the item until the registry asks for the supplier, and then
		// it creates a new item instance each time it is called.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new model is built on every call. Only its head part is replaced, with the
				// head of a freshly made enchanter model. All other biped parts keep their
				// defaults.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new ModelEnchanter_armor().head;
				// The wearer's crouch and child flags and the default model's sitting flag are
				// copied, so the swapped-in part is posed and scaled like the vanilla body.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet and chestplate return the same texture path; the models' texture
				// offsets pick their regions within it.
				return "duneons:textures/enchanter_armor.png";
			}
		}.setRegistryName("commandorarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Each part comes from its own new model instance, so one call builds three
				// models. The cape is a child of the jacket, so assigning the jacket brings the
				// cape with it.
				armorModel.field_78115_e = new ModelEnchanter_cape_new().jacket;
				armorModel.field_178724_i = new ModelEnchanter_cape_new().leftSleeve;
				armorModel.field_178723_h = new ModelEnchanter_cape_new().rightSleeve;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/enchanter_armor.png";
			}
		}.setRegistryName("commandorarmor_chestplate"));
	}

	/**
	 * Lays out a jacket with an attached cape and two sleeves. These private fields can still be
	 * read by the outer class, because Java lets a top-level class reach its nested classes'
	 * private members.
	 */
	public static class ModelEnchanter_cape_new extends EntityModel<Entity> {
		private final ModelRenderer jacket;
		private final ModelRenderer cape;
		private final ModelRenderer rightSleeve;
		private final ModelRenderer leftSleeve;

		public ModelEnchanter_cape_new() {
			// The texture is 128 by 128 pixels, and every texture offset below must fall within
			// that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			jacket = new ModelRenderer(this);
			jacket.func_78793_a(0.0F, 0.0F, 0.0F);
			// The arguments are the box origin (x, y, z), its size (9 by 21 by 6), a 0.5 inflation
			// that puffs it out over the body, and true to mirror the texture.
			jacket.func_78784_a(0, 19).func_228303_a_(-5.0F, 0.0F, -3.0F, 9.0F, 21.0F, 6.0F, 0.5F, true);

			cape = new ModelRenderer(this);
			cape.func_78793_a(0.0F, 0.0F, 3.0F);
			jacket.func_78792_a(cape);
			// 0.0872 radians is about 5 degrees, which tilts the cape back from its pivot at the
			// jacket's rear.
			setRotationAngle(cape, 0.0872F, 0.0F, 0.0F);
			cape.func_78784_a(40, 0).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 21.0F, 1.0F, 0.0F, true);

			rightSleeve = new ModelRenderer(this);
			rightSleeve.func_78793_a(6.0F, 2.0F, 0.0F);
			rightSleeve.func_78784_a(54, 22).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.5F, false);

			leftSleeve = new ModelRenderer(this);
			leftSleeve.func_78793_a(-7.0F, 2.0F, 0.0F);
			leftSleeve.func_78784_a(54, 22).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.5F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			jacket.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightSleeve.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftSleeve.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	/**
	 * Lays out a hat, a robe with a swinging back panel, and two arms. The helmet takes only the
	 * head from it.
	 */
	public static class ModelEnchanter_armor extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;

		public ModelEnchanter_armor() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(30, 30).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// A second, larger box sits above the 8-unit head and stretches up to y = -15, which
			// gives the hat its height.
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -15.0F, -5.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 46).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			body.func_78784_a(0, 19).func_228303_a_(-4.5F, -0.4F, -3.0F, 9.0F, 21.0F, 6.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, 1.0F);
			body.func_78792_a(bone);
			// Gives the back panel a starting tilt of about 5 degrees. The animation below
			// overwrites this value whenever it runs.
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			bone.func_78784_a(40, 0).func_228303_a_(-4.5F, -1.4F, 2.0F, 9.0F, 21.0F, 1.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-7.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(54, 22).func_228303_a_(-1.3F, -2.7F, -2.5F, 4.0F, 11.0F, 4.0F, 0.0F, true);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(4.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(56, 56).func_228303_a_(-0.3F, -2.7F, -2.5F, 4.0F, 11.0F, 4.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Swings the back panel with walking. With limbSwing 0 and limbSwingAmount 0.5, the
			// cosine is 1, so the panel tilts 0.5 radians; at rest, the amount of 0 keeps it flat.
			this.bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
