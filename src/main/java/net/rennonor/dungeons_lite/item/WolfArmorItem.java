/*
 * Registers a wolf armor set. One armor material is shared by every piece, and a deferred supplier
 * is queued for each of a helmet, a chestplate and boots. Forge later fills the static holder
 * fields with the registered items. The helmet draws its own head model, built by the nested model
 * class. The other two pieces use the standard armor layers. Every piece goes in the armor
 * creative tab, which is read from ArmorItemGroup.tab when each supplier runs.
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
public class WolfArmorItem extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered item into each holder after registration, so these fields read
	 * null before that.
	 */
	@ObjectHolder("duneons:wolfarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:wolfarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:wolfarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:wolfarmor_boots")
	public static final Item boots = null;
	public WolfArmorItem(DuneonsModElements instance) {
		super(instance, 695);
	}

	@Override
	public void initElements() {
		// This single material instance backs every piece below, so changing a value here changes
		// all of them at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The durability base for each slot is picked by the slot's index, then multiplied
				// by 25. For example, index 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points use the same slot index as durability, so index 2 gives 10 and
				// index 1 gives 0.
				return new int[]{4, 0, 10, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up by name in the Forge sound registry on each call
				// rather than stored once.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:wolf_armor"));
			}

			public Ingredient func_200898_c() {
				// The empty ingredient matches no item, so no material can repair these pieces.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "wolfarmor";
			}

			// Toughness is zero, and the knockback resistance below is zero too.
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// Each item is built inside a supplier, so ArmorItemGroup.tab is read only when the
		// registry calls it. The tab must be set by then.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Every call builds a new biped model and a new helmet model, and keeps only the
				// helmet model's head part.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelwolf_helmet_new().head;
				// Crouching and child state come from the wearer and sitting comes from the
				// default model, so the custom head is posed like the wearer's head.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet returns one texture for its custom model, whatever slot or layer type
				// is asked for.
				return "duneons:textures/wolf_armor.png";
			}
		}.setRegistryName("wolfarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for the legs slot. This piece is worn in the chest slot,
				// so the path resolves to layer_1.
				return "duneons:textures/models/armor/wolfs___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("wolfarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots are worn in the feet slot, so this path also resolves to layer_1, the same
				// image the chestplate uses.
				return "duneons:textures/models/armor/wolfs___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("wolfarmor_boots"));
	}

	/**
	 * The helmet's head model is a 10 by 10 by 9 box with a smaller box in front and two flat
	 * plates on top. Two child plates are tilted to lie flat.
	 */
	public static class Modelwolf_helmet_new extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;

		public Modelwolf_helmet_new() {
			// The texture is 64 by 64 pixels, and the offsets below index into it.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Box arguments are the corner's x, y and z, then width, height and depth, then
			// inflation and a mirror flag. The flag is true on every box here.
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -4.75F, 10.0F, 10.0F, 9.0F, 0.0F, true);
			head.func_78784_a(48, 57).func_228303_a_(-2.0F, -7.0F, -8.8F, 4.0F, 3.0F, 4.0F, 0.0F, true);
			// Both top plates share texture offset 0,2 and have zero depth, so each is a single
			// flat face.
			head.func_78784_a(0, 2).func_228303_a_(-5.0F, -12.0F, 0.5F, 3.0F, 3.0F, 0.0F, 0.0F, true);
			head.func_78784_a(0, 2).func_228303_a_(2.0F, -12.0F, 0.5F, 3.0F, 3.0F, 0.0F, 0.0F, true);
			bone2 = new ModelRenderer(this);
			// The pivot sits at the top of the head, 3.5 to one side of the centre. The other
			// child mirrors it at -3.5.
			bone2.func_78793_a(3.5F, -12.0F, 0.525F);
			// As a child of head, this plate moves and renders together with the head.
			head.func_78792_a(bone2);
			// -1.5708 radians is a quarter turn about x, which lays the 3 by 2 plate flat instead
			// of upright.
			setRotationAngle(bone2, -1.5708F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, true);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.5F, -12.0F, 0.525F);
			head.func_78792_a(bone);
			setRotationAngle(bone, -1.5708F, 0.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, true);
		}

		/**
		 * This method is left empty, so the model never poses itself. Only its head part is used,
		 * and that part takes its pose from the biped model it is placed in.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering the head also draws both children. The colour and alpha arguments are not
			// passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the x, y and z rotation angles of a part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
