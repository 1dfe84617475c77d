/*
 * Defines an armor set whose pieces share one anonymous armor material and are added to
 * elements.items as suppliers, so each item is built only when that list is consumed. The helmet
 * and chestplate build a fresh BipedModel on each model request and graft parts onto it from the
 * two nested model classes, each with its own texture. The leggings keep the standard model and
 * only pick a layered texture. Forge fills the ObjectHolder fields after registration by matching
 * the registry names given to the items.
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
public class BluekinghatItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection writes the registered item into this final field, so reading
	 * it before injection gives null.
	 */
	@ObjectHolder("duneons:bluekinghat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:bluekinghat_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:bluekinghat_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:bluekinghat_boots")
	public static final Item boots = null;
	public BluekinghatItem(DuneonsModElements instance) {
		super(instance, 685);
	}

	@Override
	public void initElements() {
		// One material instance is built per initElements call and captured by all three
		// suppliers, so every piece shares these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and scales by 26, so index 2
				// gives 16 * 26 = 416; an index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 26;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{1, 12, 16, 13}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 6;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bluekinghat";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The name bluekinghat_helmet is the one the helmet ObjectHolder field is keyed to in the
		// duneons namespace.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new model is built on every call, so the fields set below never carry over
				// between wearers or frames.
				BipedModel armorModel = new BipedModel(1);
				// A whole crown-hat model is built just to take its head part, which brings the
				// hat and crown boxes along as children.
				armorModel.field_78116_c = new BluekinghatItem.Modelnecromancer_crown_hat().head;
				// These three assignments copy state from the wearer and from defaultModel onto
				// the replacement model.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/necromancer_crown_hat.png";
			}
		}.setRegistryName("bluekinghat_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Three separate cape models are built and one part is taken from each; the body
				// part brings its tilted cape child with it.
				armorModel.field_78115_e = new BluekinghatItem.Modelnecromancer_cape().body;
				armorModel.field_178724_i = new BluekinghatItem.Modelnecromancer_cape().leftArm;
				armorModel.field_178723_h = new BluekinghatItem.Modelnecromancer_cape().rightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/necromancer_cape.png";
			}
		}.setRegistryName("bluekinghat_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot gives layer_2.png, and any other slot would give layer_1.png.
				return "duneons:textures/models/armor/skeleton_necro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bluekinghat_leggings"));
	}

	/**
	 * Cape model: a body root holding a tilted cape slab, plus two shoulder pieces kept as
	 * top-level parts so the chestplate can hand each one to a different slot.
	 */
	public static class Modelnecromancer_cape extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		public Modelnecromancer_cape() {
			// Both sizes are 128, and the texture offsets below, up to 52 by 54 plus the box
			// sizes, must fit inside that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 2.0F);
			body.func_78792_a(bone);
			// Tilts the cape by 0.3054 radians, about 17.5 degrees, around the x axis; being a
			// child of body, it follows body's pose.
			setRotationAngle(bone, 0.3054F, 0.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-7.4F, -2.0F, -2.4F, 14.0F, 23.0F, 4.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-7.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(24, 54).func_228303_a_(-1.9F, -3.0F, -4.0F, 6.0F, 5.0F, 8.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(7.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(52, 54).func_228303_a_(-3.1F, -3.0F, -4.0F, 6.0F, 5.0F, 8.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
		public void func_225597_a_(Entity entity, float v, float v1, float v2, float v3, float v4) {

		}
	}

	/**
	 * Crown-hat model: everything hangs under a waist root, and the hat and crown are layered over
	 * the head box.
	 */
	public static class Modelnecromancer_crown_hat extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer crown;
		private final ModelRenderer leftArm;
		public Modelnecromancer_crown_hat() {
			field_78090_t = 128;
			field_78089_u = 128;

			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 12.0F, 0.0F);


			head = new ModelRenderer(this);
			// The -12 offset under a waist at y 12 puts the head pivot back at model y 0.
			head.func_78793_a(0.0F, -12.0F, 0.0F);
			waist.func_78792_a(head);
			head.func_78784_a(0, 25).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(hat);
			// Uses the same box as the head but grown by 0.2 on each side so it sits just outside
			// it; the crown uses 0.5 and starts 3 units higher, at -11.
			hat.func_78784_a(32, 25).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.2F, false);

			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(crown);
			crown.func_78784_a(0, 41).func_228303_a_(-4.0F, -11.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.5F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, -11.0F, 0.0F);
			waist.func_78792_a(leftArm);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the waist is drawn, and the head, hat, crown and leftArm are reached as its
			// children.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float v, float v1, float v2, float v3, float v4) {

		}
	}
}
