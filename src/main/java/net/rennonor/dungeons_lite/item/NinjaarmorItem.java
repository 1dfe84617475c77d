/*
 * Registers two armor items, a head piece and a chest piece, which share one anonymous
 * IArmorMaterial, and supplies the box models and textures they render with. initElements builds
 * the material and adds item suppliers to elements.items, so each item is created only when the
 * registry asks for it; Forge then fills the matching @ObjectHolder fields. On the client, each
 * item's getArmorModel builds a fresh BipedModel and swaps in one part from ModelAssasin or
 * ModelAssasinArmor, whose parts are laid out through setRotationAngle and the addBoxHelper
 * overloads.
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
public class NinjaarmorItem extends DuneonsModElements.ModElement {
	/**
	 * Declared null and final, but Forge's object holder injection sets it by reflection once an
	 * item with this registry name exists, so read it only after registration.
	 */
	@ObjectHolder("duneons:ninjaarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:ninjaarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:ninjaarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:ninjaarmor_boots")
	public static final Item boots = null;

	public NinjaarmorItem(DuneonsModElements instance) {
		super(instance, 688);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's index in a four-entry table and multiplies by 25; index 2
				// gives 16 * 25 = 400, and an index above 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index without scaling: index 2 gives 10, index 3 gives 8, and
				// indices 0 and 1 give 0.
				return new int[]{0, 0, 10, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:assasin_armor_sound"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ninjaarmor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each supplier runs when the registry requests items; the anonymous ArmorItem subclass
		// binds the shared material to the HEAD slot and sets the registry name on the new
		// instance before returning it.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
						BipedModel armorModel = new BipedModel(1);
						armorModel.field_78116_c = new ModelAssasin().head;
						// Copies three pose fields, two from the wearer and one from the default
						// model passed in, so the swapped-in part shares the vanilla model's pose
						// state.
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = _default.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Returns the same texture whatever slot or layer type is passed.
						return "duneons:textures/assasin_hat.png";
					}
				}.setRegistryName("ninjaarmor_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
						BipedModel armorModel = new BipedModel(1);
						armorModel.field_78115_e = new ModelAssasinArmor().body;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = _default.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "duneons:textures/t_assasinarmor.png";
					}
				}.setRegistryName("ninjaarmor_chestplate"));
	}

	/**
	 * Box model with a head part carrying one tilted child and a body part of three boxes; nothing
	 * animates, and the colour arguments are ignored when drawing.
	 */
	public static class ModelAssasin extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer head2;
		private final ModelRenderer body;

		public ModelAssasin() {
			// Set before any part is created, because each ModelRenderer built from this model
			// reads these two values when it is constructed.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -4.6F, 10.0F, 10.0F, 10.0F, 0.0F, true);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(0.0F, 21.5F, -8.5F);
			// As a child of head, head2 is rendered whenever head is, and its pivot and rotation
			// apply relative to head.
			head.func_78792_a(head2);
			// -0.3491 radians is about -20 degrees around the x axis.
			setRotationAngle(head2, -0.3491F, 0.0F, 0.0F);
			head2.func_78784_a(0, 19).func_228303_a_(-5.0F, -34.0F, 1.4F, 10.0F, 2.0F, 4.0F, 0.01F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(1, 28).func_228303_a_(-5.0F, 0.0F, -4.0F, 10.0F, 12.0F, 7.0F, 0.0F, true);
			body.func_78784_a(19, 25).func_228303_a_(4.0F, 0.0F, -3.0F, 4.0F, 5.0F, 5.0F, 0.26F, false);
			body.func_78784_a(19, 25).func_228303_a_(-8.0F, 0.0F, -3.0F, 4.0F, 3.0F, 5.0F, 0.26F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Left empty, so parts keep their constructed rotations however the entity moves.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	public static class ModelAssasinArmor extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer head2;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		/**
		 * The side boxes here are separate left_arm and right_arm parts, pivoted at x = 5 and x =
		 * -5, and boxes are added through addBoxHelper.
		 */
		public ModelAssasinArmor() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, -1.0F);
			addBoxHelper(head, 0, 0, -5.0F, -10.0F, -4.6F, 10, 10, 9, 0, true);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(0.0F, -0.5F, 0.5F);
			setRotationAngle(head2, -0.3491F, 0.0F, 0.0F);
			head.func_78792_a(head2);
			addBoxHelper(head2, 0, 19, -5.0F, -10.2485F, 0.468F, 10, 2, 3, 0.01F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(body, 1, 28, -5.0F, 0.0F, -4.0F, 10, 12, 7, 0, true);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			addBoxHelper(left_arm, 39, 0, -1.0F, -2.0F, -3.0F, 4, 5, 5, 0.26F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			addBoxHelper(right_arm, 39, 14, -3.0F, -2.0F, -3.0F, 4, 3, 5, 0.26F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Unlike ModelAssasin, passes the colour and alpha through to every part.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Sets the part's mirror flag before adding the box; the flag stays on the renderer
	 * afterwards, and the overload below reads it back.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, u, v);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta) {
		// Reuses whatever mirror flag the renderer currently holds, so the box matches the last
		// explicit setting.
		addBoxHelper(renderer, u, v, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}
}
