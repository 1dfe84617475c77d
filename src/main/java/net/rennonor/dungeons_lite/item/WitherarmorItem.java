/*
 * Builds one armor material and three armor items for the head, chest and legs slots, all sharing
 * that material. Each item is queued as a supplier in the element's item list. On the client, each
 * item swaps parts from the nested models into a newly built biped model and returns a fixed
 * texture path. The head item also hands its wearer, position and world to a procedure on every
 * armor tick. The nested model classes define the boxes that those items borrow, part by part.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.WitherarmorHelmetTickEventProcedure;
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
public class WitherarmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:witherarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:witherarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:witherarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:witherarmor_boots")
	public static final Item boots = null;

	public WitherarmorItem(DuneonsModElements instance) {
		super(instance, 703);
	}

	@Override
	public void initElements() {
		// One material instance is shared by every item added below, so a change here affects all
		// of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The slot index picks one of four base values, which is then scaled by 25: index 0
			// gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Per-slot value read straight from the table by slot index with no scaling, so index
			// 0 yields 0 and index 2 yields 11.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 6, 11, 11}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 11;
			}

			// The sound is looked up in the Forge registry by name each time it is requested,
			// rather than being held as a field.
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:grum_sound"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "witherarmor";
			}

			public float func_200901_e() {
				return 0;
			}
			
			public float func_230304_f_(){
				return 0;
			}
		};
		// The lambda defers construction, so the anonymous item subclass is only created when the
		// supplier is called and not during initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh biped model is made on every call, and only the listed parts are
				// replaced; the rest keep the parts the constructor created.
				BipedModel armorModel = new BipedModel(1.0f);
				// The head renderer is taken from a newly built hat model; rendering it as the
				// biped's head lets the biped's own posing move it with the wearer's head.
				armorModel.field_78116_c = new ModelGrim_hat().head;
				// These three flags are copied from the entity and from the default model so that
				// the custom model uses the same pose state as the default armor model.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/wither_hat.png";
			}
			// Runs on each tick that this item is worn in the head slot; the chest and legs items
			// do not override it.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure reads its inputs by these string keys, so renaming a key or
				// dropping a put changes what the procedure receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				WitherarmorHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("witherarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each of the three parts comes from its own new jacket model instance; each part
				// carries its own boxes, so they do not depend on one another.
				armorModel.field_78115_e = new ModelGrim_jacket_New().body;
				armorModel.field_178724_i = new ModelGrim_jacket_New().left_arm;
				armorModel.field_178723_h = new ModelGrim_jacket_New().right_arm;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/wither_armor.png";
			}
		}.setRegistryName("witherarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// The leggings take only the two leg parts from the full model; that model's head,
				// body and arm parts are built but not placed into the biped.
				armorModel.field_178722_k = new ModelGrim_final().left_leg;
				armorModel.field_178721_j = new ModelGrim_final().right_leg;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/wither_armor.png";
			}
		}.setRegistryName("witherarmor_leggings"));
		
	}

	/**
	 * Holds the renderers for the helmet shape. Its render method draws the head part and the
	 * right-leg part.
	 */
	public static class ModelGrim_hat extends EntityModel<Entity> {
		
		private final ModelRenderer head;
		private final ModelRenderer right_leg;
		public ModelGrim_hat() {
			// Texture width and height must be set before any ModelRenderer is created, because
			// each renderer reads the texture size from its model when it is constructed.
			field_78090_t = 64;
			field_78089_u = 64;
			
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each box call takes the offset of its corner, then its width, height and depth, an
			// inflation amount and a mirror flag; this box spans x from -5 to 5 (width 10) above
			// the head pivot.
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 9.0F, 9.0F, 0.0F, true);
			// A second box of depth 1 sits at z = 4, right behind the first box, which ends at -5
			// + 9 = 4, with its texture starting at v = 24.
			head.func_78784_a(0, 24).func_228303_a_(-5.0F, -9.0F, 4.0F, 10.0F, 5.0F, 1.0F, 0.0F, true);
			
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(1.9F, 12.0F, 0.0F);
			
		}
		
		/**
		 * The colour and alpha parameters are not passed to the parts; only the matrix, buffer,
		 * light and overlay are.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		/**
		 * Left empty, so when these parts are drawn on their own they keep the angles set at
		 * construction; inside a biped model, that model sets their angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	public static class ModelGrim_jacket_New extends EntityModel<Entity> {
		
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelGrim_jacket_New() {
			field_78090_t = 64;
			field_78089_u = 64;
			
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Inflation of 0.4 enlarges the 10 x 12 x 6 torso box on every side so it sits outside
			// the player's skin.
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, -2.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);
			
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -3.0F);
			// Attaching bone as a child of body means it is drawn and transformed along with body
			// and is never rendered on its own.
			body.func_78792_a(bone);
			// Tilts bone about the x axis by -0.3927 radians relative to the body pivot.
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);
			
			
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
			// Arm boxes are placed relative to a pivot 6 units out from the centre; the 0.35
			// inflation slightly enlarges the upper shoulder box.
			left_arm.func_78784_a(40, 13).func_228303_a_(0.0F, -3.7F, -3.0F, 4.0F, 7.0F, 6.0F, 0.35F, false);
			left_arm.func_78784_a(5, 31).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			left_arm.func_78784_a(0, 34).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			
			
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
			// Mirrored counterpart of the left shoulder: the same texture offset with the mirror
			// flag set and the box extending toward negative x from a pivot at -6.
			right_arm.func_78784_a(40, 13).func_228303_a_(-4.0F, -4.0F, -3.0F, 4.0F, 8.0F, 6.0F, 0.35F, true);
			right_arm.func_78784_a(3, 31).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(39, 14).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			
		}
		
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
		}
		
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	/**
	 * A full-body model whose legs are used by the leggings item; its render method draws all six
	 * parts.
	 */
	public static class ModelGrim_final extends EntityModel<Entity> {
		
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		public ModelGrim_final() {
			field_78090_t = 64;
			field_78089_u = 64;
			
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 9.0F, 9.0F, 0.0F, true);
			head.func_78784_a(0, 36).func_228303_a_(-5.0F, -9.0F, 4.0F, 10.0F, 5.0F, 1.0F, 0.0F, true);
			
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 18).func_228303_a_(-5.0F, 0.4F, -3.0F, 10.0F, 12.0F, 6.0F, 0.0F, true);
			
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// With the pivot at x = -5 and the box starting at 10, this part spans x from 5 to 10
			// in model space, which puts it on the positive side.
			left_arm.func_78784_a(39, 13).func_228303_a_(10.0F, -2.3F, -3.0F, 5.0F, 7.0F, 6.0F, 0.0F, true);
			left_arm.func_78784_a(45, 30).func_228303_a_(13.0F, 7.7F, -2.0F, 2.0F, 5.0F, 4.0F, 0.0F, true);
			
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			// Mirror image of the other arm: the pivot at x = 5 plus a box from -15 to -10 places
			// it at x from -10 to -5.
			right_arm.func_78784_a(39, 13).func_228303_a_(-15.0F, -2.4F, -3.0F, 5.0F, 7.0F, 6.0F, 0.0F, true);
			
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-1.9F, 12.0F, 0.0F);
			// A small 4 x 4 x 1 plate, 4 units below the leg pivot at y = 12, inflated by 0.26 so
			// it sits just outside the leg.
			left_leg.func_78784_a(33, 37).func_228303_a_(2.2F, 4.0F, -2.2F, 4.0F, 4.0F, 1.0F, 0.26F, false);
			
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(1.9F, 12.0F, 0.0F);
			right_leg.func_78784_a(33, 37).func_228303_a_(-5.9F, 4.0F, -2.2F, 4.0F, 4.0F, 1.0F, 0.26F, true);
			
		}
		
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight,  packedOverlay);
		}
		
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
	
}
