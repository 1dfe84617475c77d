/*
 * Builds one armor material and queues a helmet and a chestplate that share it for registration
 * through the mod's element list. The material's per-slot tables decide durability and protection.
 * The helmet keeps the standard biped model but swaps in the head from the nested model, and it
 * picks its own texture. The chestplate changes only its texture. The nested model's cubes are
 * added through the static box helpers at the end of the class.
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
public class CowardarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's object holders fill these static fields with the items registered under these names
	 * once registration runs, and until then they read null.
	 */
	@ObjectHolder("duneons:cowardarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:cowardarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:cowardarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:cowardarmor_boots")
	public static final Item boots = null;
	public CowardarmorItem(DuneonsModElements instance) {
		super(instance, 707);
	}

	@Override
	public void initElements() {
		// Slot-indexed tables use the slot's armor index, which runs feet 0, legs 1, chest 2, head
		// 3, so the helmet reads the last entry of each array.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base value times 25: boots 325, leggings 375,
				// chestplate 400, helmet 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points are 0 for boots, 4 for leggings, 8 for the chestplate and 7
				// for the helmet.
				return new int[]{0, 4, 8, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:coward_sound"));
			}

			public Ingredient func_200898_c() {
				// With an empty ingredient, no non-empty stack counts as repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cowardarmor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each item is added as a supplier, so it is built when the list entry is invoked, not
		// while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entity, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel original) {
				// A new biped model and a new head are built on every call, and only the head is
				// replaced. Sneaking and child flags come from the wearer, and the sitting flag
				// comes from the original model, so the hat takes the same pose as the body.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new CowardarmorItem.ModelCowards_HEAD().head;
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/t_cowardsarmor_hat_fix.png";
			}
		}.setRegistryName("cowardarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is returned only when the renderer asks for the legs slot; for the chest
				// slot this piece is worn in, layer 1 is used.
				return "duneons:textures/models/armor/cowards__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cowardarmor_chestplate"));

	}
	/**
	 * Of the six part renderers, only the head receives cubes. Body, arms and legs get pivot
	 * points but no boxes, so rendering them draws nothing.
	 */
	public static class ModelCowards_HEAD extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		public ModelCowards_HEAD() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);




			// An 8x8x8 head cube inflated by 1.26 on every side, mirrored. This call leaves the
			// renderer's mirror flag set, so the boxes that follow pass false explicitly.
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 1.26F, true);

			// A 1x1x8 strip runs front to back above the head, and the two 1x7x1 posts below hang
			// from it at z -5.4 and 4.2.
			addBoxHelper(head, 45, 0, -0.6F, -10.5F, -4.1F, 1, 1, 8, 0.16F, false);

			addBoxHelper(head, 4, 1, -0.6F, -10.5F, -5.4F, 1, 7, 1, 0.16F, false);

			addBoxHelper(head, 4, 1, -0.6F, -10.5F, 4.2F, 1, 7, 1, 0.16F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);


			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);


			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);


			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-1.9F, 12.0F, 0.0F);


			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(1.9F, 12.0F, 0.0F);


		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer original, int u, int v, float x, float y, float z, int w, int h, int d, float scale) {
		addBoxHelper(original, u, v, x, y, z, w, h, d, scale, original.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer original, int u, int v, float x, float y, float z, int w, int h, int d, float scale, boolean mirror) {
		// The mirror flag stays stored on the renderer and affects later boxes added through the
		// shorter overload. The cube gets an empty part name and texture offset u, v.
		original.field_78809_i = mirror;
		original.func_217178_a("", x, y, z, w, h, d, scale, u, v);
	}

}
