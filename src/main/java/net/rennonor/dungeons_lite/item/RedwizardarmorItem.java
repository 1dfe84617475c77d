/*
 * Defines one custom armor material and uses it for two items: a helmet drawn with its own hat
 * model and a chestplate that uses the layered armor textures. The material's per-slot arrays are
 * indexed by each slot's index. The helmet rebuilds its model on every call by grafting
 * Modelevocation_robe_new's head part into a fresh BipedModel. The four ObjectHolder fields
 * receive whatever Forge registers under their names.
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
public class RedwizardarmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:redwizardarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:redwizardarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:redwizardarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:redwizardarmor_boots")
	public static final Item boots = null;
	public RedwizardarmorItem(DuneonsModElements instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's entry times 25: index 2 gives 16 * 25 = 400 and index 3
				// gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Defense by slot index: index 2 gives 10, index 3 gives 5, and indexes 0 and 1
				// give nothing.
				return new int[]{0, 0, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Texture name for this material.
				return "redwizardarmor";
			}

			public float func_200901_e() {
				// Both float properties of the material are 0.
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default) {
				// A new model is built on every call rather than cached, so no state carries over
				// between wearers.
				BipedModel armorModel = new BipedModel(1);
				// The private head field is reachable here because the model is nested in the same
				// outer class; the helmet shows only this hat geometry in the head slot.
				armorModel.field_78116_c = new Modelevocation_robe_new().head;
				// Flags are copied from the wearer and from the default model so the hat follows
				// the wearer's pose state.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is returned whatever the slot or type argument.
				return "duneons:textures/evocation_robe_unique.png";
			}
		}.setRegistryName("redwizardarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS selects layer 2 and every other slot layer 1; for CHEST this gives
				// duneons:textures/models/armor/red_wizard__layer_1.png.
				String layer = "red_wizard__layer_";
				if (slot == EquipmentSlotType.LEGS)
					layer += "2";
				else
					layer += "1";
				return "duneons:textures/models/armor/" + layer + ".png";
			}
		}.setRegistryName("redwizardarmor_chestplate"));
	}
	// Head model worn by the red wizard helmet
	public static class Modelevocation_robe_new extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer headbackpart;

		public Modelevocation_robe_new() {
			// 128 by 128 texture size, which the texture offsets below are laid out against.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -0.5F, 0.0F);
			// A wide, flat brim (16 by 1 by 17) with a taller crown (9 by 14 by 8) above it.
			head.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.5F, -8.0F, 16.0F, 1.0F, 17.0F, 0.0F, false);
			head.func_78784_a(0, 18).func_228303_a_(-4.5F, -22.5F, -3.5F, 9.0F, 14.0F, 8.0F, 0.0F, false);

			headbackpart = new ModelRenderer(this);
			headbackpart.func_78793_a(0.0F, -18.25F, 3.5F);
			// Attaching the back part as a child makes it render and move with head, so
			// func_225598_a_ only needs to draw head.
			head.func_78792_a(headbackpart);
			// Tilts the back part by -0.3927 radians, about -22.5 degrees, around the x axis.
			setRotationAngle(headbackpart, -0.3927F, 0.0F, 0.0F);
			headbackpart.func_78784_a(25, 31).func_228303_a_(-4.5F, -4.2978F, -0.7654F, 9.0F, 5.0F, 9.0F, -0.01F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The color and alpha arguments are not passed on; only matrix, buffer, light and
			// overlay reach the head part.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Rotation angles are in radians about the x, y and z axes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The model is static, no animation
		}
	}
}
