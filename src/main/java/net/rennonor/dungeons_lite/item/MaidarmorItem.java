/*
 * Registers two armor items, a head piece and a chest piece, that share one inline material. The
 * head piece uses the layered texture path, while the chest piece swaps the body and arm parts of
 * a fresh BipedModel for those of Modelreinforced_mail_chrstplate and points at its own texture.
 * Both are added to elements.items as suppliers, so each item is built only when its supplier
 * runs. Forge's registry injection fills the four ObjectHolder fields for their ids.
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
public class MaidarmorItem extends DuneonsModElements.ModElement {
	/**
	 * These are looked up by id after registration; until then they hold null.
	 */
	@ObjectHolder("duneons:maidarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:maidarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:maidarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:maidarmor_boots")
	public static final Item boots = null;
	public MaidarmorItem(DuneonsModElements instance) {
		super(instance, 691);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The base value for the slot index is multiplied by 27, so index 3 gives 11 * 27
				// = 297.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 27;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 3 returns a nonzero value, 10.
				return new int[]{0, 0, 0, 10}[slot.func_188454_b()];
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
				return "maidarmor";
			}

			public float func_200901_e() {
				// This method and the next both return 0.
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The helmet and the chestplate below capture the same material instance, so a change to
		// it affects both.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab))

		{
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot gets layer 2, so a call for HEAD yields layer 1.
				return "duneons:textures/models/armor/reinforcedmail__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("maidarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel defaultModel) {
						// A new BipedModel is built on every call, and each of the three replaced
						// parts comes from a separate model instance.
						BipedModel armorModel = new BipedModel(1.0F);
						armorModel.field_78115_e = new Modelreinforced_mail_chrstplate().body;
						armorModel.field_178724_i = new Modelreinforced_mail_chrstplate().leftArm;
						armorModel.field_178723_h = new Modelreinforced_mail_chrstplate().rightArm;
						// These fields are refilled from the wearer and from defaultModel on each
						// call, so the result follows the wearer's current state.
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The path is fixed and does not depend on slot or type.
						return "duneons:textures/reinforced_mail_layer_1.png";
					}
				}.setRegistryName("maidarmor_chestplate"));
	}

	/**
	 * Holds three root parts with no children; every box is attached directly to body, rightArm or
	 * leftArm.
	 */
	public static class Modelreinforced_mail_chrstplate extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;

		public Modelreinforced_mail_chrstplate() {
			// These values are set before the parts are constructed, because each new
			// ModelRenderer(this) reads them from the model.
			field_78090_t = 128;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(38, 36).func_228303_a_(-5.0F, 0.0F, -2.0F, 10.0F, 12.0F, 4.0F, 0.5F, false);
			// The two 4 by 3 by 1 boxes reuse texture offset 56, 41 and mirror each other about
			// the centre: one spans x -5 to -1, the other 1 to 5.
			body.func_78784_a(56, 41).func_228303_a_(-5.0F, 1.7F, -3.0F, 4.0F, 3.0F, 1.0F, 0.5F, false);
			body.func_78784_a(56, 41).func_228303_a_(1.0F, 1.7F, -3.0F, 4.0F, 3.0F, 1.0F, 0.5F, false);

			rightArm = new ModelRenderer(this);
			// The pivots at x -5 and x 5 mirror each other, and the left arm's first box spans x 0
			// to 4 against the right arm's -4 to 0, so the two sleeves line up symmetrically.
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(64, 36).func_228303_a_(-4.0F, -3.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, true);
			rightArm.func_78784_a(23, 51).func_228303_a_(-3.5F, 6.6F, -2.0F, 2.0F, 5.0F, 4.0F, 0.2F, false);
			rightArm.func_78784_a(23, 54).func_228303_a_(-1.1F, 9.6F, -2.0F, 1.0F, 2.0F, 4.0F, 0.2F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(64, 36).func_228303_a_(0.0F, -3.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);
			leftArm.func_78784_a(23, 51).func_228303_a_(1.5F, 6.6F, -2.0F, 2.0F, 5.0F, 4.0F, 0.2F, true);
			leftArm.func_78784_a(24, 53).func_228303_a_(0.1F, 9.6F, -2.0F, 1.0F, 2.0F, 4.0F, 0.2F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All three roots are drawn; the colour and alpha arguments are not forwarded.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three values straight into the part's fields, overwriting any earlier
		 * rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This method is empty, so the parts keep their construction-time pose.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}
