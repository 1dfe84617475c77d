/*
 * Registers a helmet and a chestplate that share one inline armor material and draw custom model
 * parts on the client. Each getArmorModel builds a fresh BipedModel, swaps in parts taken from
 * Modelchampions_helmet_FIXED or Modelchampions_fixid2, and copies state across from the wearer
 * and defaultModel. Both model classes use a 64 by 64 texture and have no animation of their own,
 * so only their part trees are used. Each item also returns a fixed texture path, whatever the
 * slot or layer.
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
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class ChampionsfkshchkItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills these ObjectHolder fields from the registry, so they are null until that
	 * injection runs.
	 */
	@ObjectHolder("duneons:championsfkshchk_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:championsfkshchk_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:championsfkshchk_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:championsfkshchk_boots")
	public static final Item boots = null;
	public ChampionsfkshchkItem(DuneonsModElements instance) {
		super(instance, 710);
	}
	@Override
	public void initElements() {
		// Both armor items created below share this single material instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Returns the table entry at the slot's func_188454_b index times 25, so index 0
				// gives 325 and index 2 gives 400. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 25;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same four-entry indexing without scaling, so index 2 returns 18.
				return (new int[]{2, 5, 18, 16})[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 10;
			}
			@Override
			public net.minecraft.util.SoundEvent func_200899_b() {
				// Looks the sound up in the Forge registry by name on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:champions_place"));
			}
			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "championsfkshchk";
			}
			@Override
			public float func_200901_e() {
				return 2.3f;
			}
			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// The anonymous ArmorItem overrides both the model and the texture for the head slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new helmet model are built on every call, so nothing is
				// reused between calls.
				BipedModel armorModel = new BipedModel(1.0f);
				// Only this one part is replaced; the other BipedModel parts keep their
				// constructor defaults.
				armorModel.field_78116_c = new Modelchampions_helmet_FIXED().head_champions;
				// These three assignments carry state over from the wearer and defaultModel;
				// without them the fresh model would keep its defaults.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Ignores slot and type, so every layer of this item uses this one file.
				return "duneons:textures/champions_helmet.png";
			}
		}.setRegistryName("championsfkshchk_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Modelchampions_fixid2 is constructed three times here, once per part, so the
				// body and each arm come from separate model instances.
				armorModel.field_78115_e = new Modelchampions_fixid2().body;
				armorModel.field_178724_i = new Modelchampions_fixid2().left_arm;
				armorModel.field_178723_h = new Modelchampions_fixid2().right_arm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/champions_jacket.png";
			}
		}.setRegistryName("championsfkshchk_chestplate"));
	}

	/**
	 * Holds a body part and two arm parts, each made of several boxes; the enclosing class reads
	 * these private fields directly, which Java allows for nested classes.
	 */
	public static class Modelchampions_fixid2 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public Modelchampions_fixid2() {
			// The texture size is set before any ModelRenderer is created, because each part reads
			// the size from its model when it is constructed.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 19).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);
			body.func_78784_a(2, 44).func_228303_a_(-6.0F, 1.0F, -5.0F, 5.0F, 4.0F, 2.0F, 0.0F, false);
			// Uses the same texture offset as the box above, placed on the opposite side at x=1
			// instead of -6 and with the final flag true.
			body.func_78784_a(2, 44).func_228303_a_(1.0F, 1.0F, -5.0F, 5.0F, 4.0F, 2.0F, 0.0F, true);
			left_arm = new ModelRenderer(this);
			// The left arm's origin sits at x=6 and the right arm's at x=-6; the box coordinates
			// that follow are relative to those points.
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			left_arm.func_78784_a(39, 0).func_228303_a_(0.0F, -2.7F, -3.0F, 4.0F, 6.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(48, 10).func_228303_a_(0.0F, 4.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.3F, false);
			left_arm.func_78784_a(39, 2).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(48, 8).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			right_arm.func_78784_a(39, 0).func_228303_a_(-4.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(48, 10).func_228303_a_(-4.0F, 3.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.3F, false);
			right_arm.func_78784_a(39, 1).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(48, 8).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float v, float v1, float v2, float v3, float v4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields of the given part; this class's constructor never calls
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * Holds a head part with two angled child planes, fly and fly2.
	 */
	public static class Modelchampions_helmet_FIXED extends EntityModel<Entity> {
		private final ModelRenderer head_champions;
		private final ModelRenderer fly;
		private final ModelRenderer fly2;
		public Modelchampions_helmet_FIXED() {
			field_78090_t = 64;
			field_78089_u = 64;
			head_champions = new ModelRenderer(this);
			head_champions.func_78793_a(0.0F, 1.0F, 0.0F);
			head_champions.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.5F, -5.5F, 10.0F, 11.0F, 9.0F, 0.0F, false);
			fly = new ModelRenderer(this);
			fly.func_78793_a(5.0F, -8.0F, -2.0F);
			// The child is attached before it is rotated and given its box, so it renders through
			// head_champions and inherits that part's transform.
			head_champions.func_78792_a(fly);
			// The angles are in radians: 0.5672 is about 32.5 degrees and 0.0436 about 2.5.
			setRotationAngle(fly, 0.5672F, 0.0436F, 0.0F);
			// Zero size along x makes this a flat plane 3 high and 10 deep.
			fly.func_78784_a(41, 41).func_228303_a_(0.0F, -0.1566F, -1.5373F, 0.0F, 3.0F, 10.0F, 0.0F, false);
			fly2 = new ModelRenderer(this);
			fly2.func_78793_a(-5.0F, -7.0F, -1.0F);
			head_champions.func_78792_a(fly2);
			setRotationAngle(fly2, 0.6545F, 0.0F, 0.0F);
			fly2.func_78784_a(41, 41).func_228303_a_(0.0F, -1.2066F, -2.6088F, 0.0F, 3.0F, 10.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float v, float v1, float v2, float v3, float v4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head_champions is rendered directly, and fly and fly2 are drawn as its
			// children.
			head_champions.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
