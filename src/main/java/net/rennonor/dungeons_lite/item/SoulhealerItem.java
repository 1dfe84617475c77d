/*
 * Defines one piece of chest armor and the model it is drawn with. During setup the code builds a
 * custom armor material, then queues a supplier that makes a chestplate item with that material.
 * When the chestplate is rendered, it swaps a standard biped model's body and both arms for parts
 * of the nested model class. Every tick it is worn, it hands the wearer to a procedure class.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.SoulhealerSobytiieTaktovKirasyProcedure;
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
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class SoulhealerItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills these static fields by registry name once items are registered. Only the
	 * chestplate is registered in this class.
	 */
	@ObjectHolder("duneons:soulhealer_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:soulhealer_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:soulhealer_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:soulhealer_boots")
	public static final Item boots = null;

	public SoulhealerItem(DuneonsModElements instance) {
		super(instance, 719);
	}

	@Override
	public void initElements() {
		// Material values are indexed by slot.func_188454_b(), where feet is 0, legs 1, chest 2
		// and head 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is base times 25. For the chest slot (index 2) that is 16 × 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only the chest slot (index 2) gets armor points, 9. Every other slot gets 0.
				return new int[]{0, 0, 9, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				// Looks the equip sound up in the sound registry by name on each call rather than
				// caching it.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:amulet_place"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_196128_bn, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "soulhealer";
			}

			// Toughness is 1.7. Knockback resistance, below, is zero.
			public float func_200901_e() {
				return 1.7f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The item is wrapped in a supplier so it is only built when the element list is consumed
		// during registration.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh biped model with size 1 is built on each call, and parts are taken from
				// three separate model instances. The body and the two arms therefore never share
				// ModelRenderer objects.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new Modelsoul_healer_fix().bone;
				armorModel.field_178724_i = new Modelsoul_healer_fix().arm;
				// Both arms use the same geometry, placed by that part's own rotation point.
				armorModel.field_178723_h = new Modelsoul_healer_fix().arm;
				// Sneak and child flags come from the wearer and the sitting flag from the default
				// model, so the custom model poses like the vanilla one.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Ignores slot and layer type, so every layer uses this single 32×32 texture.
				return "duneons:textures/soul_healer.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// The procedure gets its input through a map. The wearing player is passed under
				// the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SoulhealerSobytiieTaktovKirasyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("soulhealer_chestplate"));
	}

	/**
	 * Geometry for the chestplate. The texture is 32 pixels square.
	 */
	public static class Modelsoul_healer_fix extends EntityModel<Entity> {
		/**
		 * Root of the chest decoration. Its boxes are roughly one pixel in size, spaced in steps
		 * of 1.02.
		 */
		private final ModelRenderer bone;
		/**
		 * Child of bone. Its boxes follow bone's transform and then bone2's own tilt.
		 */
		private final ModelRenderer bone2;
		/**
		 * A single 2×1×1 box. getArmorModel uses it for both arms.
		 */
		private final ModelRenderer arm;

		public Modelsoul_healer_fix() {
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new ModelRenderer(this);
			// Pivot at x 2, z -4. Every box coordinate below is relative to this point.
			bone.func_78793_a(2.0F, 0.0F, -4.0F);
			bone.func_78784_a(20, 0).func_228303_a_(1.02F, 2.04F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(21, 0).func_228303_a_(1.02F, 5.1F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(0.0F, 6.12F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(21, 0).func_228303_a_(0.0F, 1.02F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(2.04F, 3.06F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(2.04F, 4.08F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(21, 0).func_228303_a_(-1.02F, 7.14F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(14, 24).func_228303_a_(-5.1F, 2.04F, -0.14F, 6.0F, 4.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(18, 26).func_228303_a_(-4.08F, 1.02F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(16, 25).func_228303_a_(-1.02F, 1.02F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(15, 24).func_228303_a_(-3.06F, 6.12F, -0.14F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(18, 24).func_228303_a_(-4.08F, 6.12F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(17, 26).func_228303_a_(-1.02F, 6.12F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(10, 11).func_228303_a_(1.02F, 3.06F, -0.14F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(14, 24).func_228303_a_(-6.12F, 3.06F, -0.14F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(14, 25).func_228303_a_(1.02F, 3.06F, -0.14F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(-7.14F, 4.08F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(24, 0).func_228303_a_(-6.12F, 2.04F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(-3.06F, 8.16F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(-5.1F, 1.02F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(21, 0).func_228303_a_(-4.08F, 0.0F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(-4.08F, 7.14F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(24, 0).func_228303_a_(-6.12F, 5.1F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 0).func_228303_a_(-5.1F, 6.12F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(23, 0).func_228303_a_(-7.14F, 3.06F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(23, 0).func_228303_a_(-1.02F, 0.0F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(24, 0).func_228303_a_(-2.04F, 8.16F, -0.14F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(3, 3).func_228303_a_(-4.1208F, 0.5304F, -0.8744F, 4.0F, 5.0F, 1.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			// The pivot is given in bone's space, because bone2 is attached as bone's child on the
			// next line.
			bone2.func_78793_a(-2.0F, 0.54F, 0.94F);
			bone.func_78792_a(bone2);
			// Tilts bone2 by -1.2217 radians, about -70 degrees, around the x axis.
			setRotationAngle(bone2, -1.2217F, 0.0F, 0.0F);
			bone2.func_78784_a(26, 5).func_228303_a_(0.98F, -4.62F, -1.08F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(26, 5).func_228303_a_(-2.08F, -4.62F, -1.08F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(27, 9).func_228303_a_(0.98F, -2.58F, -1.08F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(26, 9).func_228303_a_(-2.08F, -2.58F, -1.08F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(21, 5).func_228303_a_(0.98F, -1.56F, -1.08F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(21, 5).func_228303_a_(-2.08F, -1.56F, -1.08F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(21, 5).func_228303_a_(-2.08F, -1.56F, -1.08F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(26, 9).func_228303_a_(-1.06F, -1.56F, -1.08F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(11, 16).func_228303_a_(-1.06F, -2.58F, -1.08F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(16, 23).func_228303_a_(-1.06F, -0.54F, -1.08F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			arm = new ModelRenderer(this);
			arm.func_78793_a(0.0F, 6.0F, -4.0F);
			arm.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The color arguments are not passed on, so tint and alpha have no effect. bone2 is
			// drawn as part of bone.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the x, y and z rotations in radians onto the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so this model applies no pose of its own each frame.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
