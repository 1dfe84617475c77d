/*
 * Defines a green evocation robe set whose two registered items share one armor material. The
 * helmet replaces the biped head with a custom model and runs a procedure for its wearer on every
 * armor tick. The chestplate only selects a layered texture. initElements adds both as suppliers,
 * and Forge fills the static holders with the registered items afterwards.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.Wizardarmor2HelmetTickEventProcedure;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class EvocationrobegreenItem extends DuneonsModElements.ModElement {
	/**
	 * Forge puts the item registered under this name into this final field after registration;
	 * before that the field reads null.
	 */
	@ObjectHolder("duneons:evocationrobegreen_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:evocationrobegreen_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:evocationrobegreen_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:evocationrobegreen_boots")
	public static final Item boots = null;
	public EvocationrobegreenItem(DuneonsModElements instance) {
		super(instance, 731);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability by slot index (feet 0, legs 1, chest 2, head 3) times 26: 338, 390,
				// 416, 286.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 26;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Defense by slot: feet 3, legs 3, chest 10, head 8.
				return new int[]{3, 3, 10, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up in Forge's sound registry under duneons:item_fall
				// on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:item_fall"));
			}

			public Ingredient func_200898_c() {
				// With the empty ingredient, no item matches as a repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "evocationrobegreen";
			}

			public float func_200901_e() {
				// Toughness 2, while knockback resistance below stays 0.
				return 2;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// The back piece is a child of this head part, so this single assignment carries
				// all three boxes.
				armorModel.field_78116_c = new EvocationrobegreenItem.Modelevocation_robe_new().head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// One texture for the custom model, whatever the slot or layer type.
				return "duneons:textures/evocation_robe_green.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					Wizardarmor2HelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("evocationrobegreen_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for legs, so the chestplate's own slot resolves to
				// green_wizard___layer_1.png.
				return "duneons:textures/models/armor/green_wizard___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("evocationrobegreen_chestplate"));
	}

	/**
	 * Model for a 128 by 128 texture: one head part with two boxes plus a tilted child piece.
	 */
	public static class Modelevocation_robe_new extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer headbackpart;
		public Modelevocation_robe_new() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The head pivot is half a unit up. The 16x1x17 slab spans y -8.5 to -7.5, and the
			// 9x14x8 block spans -22.5 to -8.5, ending where the slab starts.
			head.func_78793_a(0.0F, -0.5F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.5F, -8.0F, 16.0F, 1.0F, 17.0F, 0.0F, false);
			head.func_78784_a(0, 18).func_228303_a_(-4.5F, -22.5F, -3.5F, 9.0F, 14.0F, 8.0F, 0.0F, false);

			headbackpart = new ModelRenderer(this);
			headbackpart.func_78793_a(0.0F, -18.25F, 3.5F);
			// Added as a child, the piece is drawn and moved together with the head, which is why
			// the render method below calls only the head.
			head.func_78792_a(headbackpart);
			// -0.3927 radians is -22.5 degrees about X, turning around the pivot at (0, -18.25,
			// 3.5) near the back of the tall block.
			setRotationAngle(headbackpart, -0.3927F, 0.0F, 0.0F);
			// The -0.01 inflation shrinks this box slightly on every side.
			headbackpart.func_78784_a(25, 31).func_228303_a_(-4.5F, -4.2978F, -0.7654F, 9.0F, 5.0F, 9.0F, -0.01F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering the head also draws its child piece.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Stores the part's rotation in radians; the constructor uses it for the back piece's
		 * tilt.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so any posing comes from the BipedModel that adopts the head part.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}
