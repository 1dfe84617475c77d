/*
 * Builds one armor material and two armor items, for the head and chest slots, each queued as a
 * supplier in the element's item list. The helmet renders a custom hat model inside a new biped
 * model, uses a fixed texture, and passes the wearer to a procedure on every armor tick. The
 * chestplate keeps the default model and picks its texture from the slot being drawn. The nested
 * model class defines the hat's boxes, with a tilted back piece attached as a child of the head.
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
public class Wizardarmor2Item extends DuneonsModElements.ModElement {
	/**
	 * Forge sets each field to the registered item of that name after registration; until then,
	 * every one of them is null.
	 */
	@ObjectHolder("duneons:wizardarmor2_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:wizardarmor2_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:wizardarmor2_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:wizardarmor2_boots")
	public static final Item boots = null;

	public Wizardarmor2Item(DuneonsModElements instance) {
		super(instance, 686);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Same table as the per-slot values above but scaled by 26, so index 0 gives 13 *
				// 26 = 338.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 26;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values chosen by slot index, for example index 2 gives 8.
				return new int[]{3, 3, 8, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The sound is fetched from the Forge registry by name whenever the material is
				// asked for it.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:item_fall"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "wizardarmor2";
			}

			public float func_200901_e() {
				return 0;
			}
			
			public float func_230304_f_(){
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the head part is replaced; the other biped parts stay as the constructor
				// built them.
				armorModel.field_78116_c = new Modelevocation_robe_new().head;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/evocation_robe.png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Only the entity is placed in the map; the coordinates computed above are not
				// added, so the procedure receives no position keys.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Wizardarmor2HelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("wizardarmor2_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
				// The suffix is "2" only when the slot is LEGS and "1" otherwise, so for the
				// chestplate this resolves to ..._layer_1.png.
				return "duneons:textures/models/armor/wizards___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("wizardarmor2_chestplate"));
		
	}
	
	/**
	 * The texture is 128 x 128, twice the 64 used by the other armor models, so texture offsets
	 * here can exceed 64.
	 */
	public static class Modelevocation_robe_new extends EntityModel<Entity> {
		
		private final ModelRenderer head;
		private final ModelRenderer headbackpart;
		public Modelevocation_robe_new() {
			// Set before creating any renderer, because each renderer copies the texture size from
			// its model when it is constructed.
			field_78090_t = 128;
			field_78089_u = 128;
			
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -0.5F, 0.0F);
			// A flat 16 x 1 x 17 box at y = -8.5 relative to a pivot at -0.5, followed by a taller
			// 9 x 14 x 8 box above it.
			head.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.5F, -8.0F, 16.0F, 1.0F, 17.0F, 0.0F, false);
			head.func_78784_a(0, 18).func_228303_a_(-4.5F, -22.5F, -3.5F, 9.0F, 14.0F, 8.0F, 0.0F, false);
			
			headbackpart = new ModelRenderer(this);
			headbackpart.func_78793_a(0.0F, -18.25F, 3.5F);
			// As a child of head, this piece follows the head's transform and is drawn whenever
			// the head is drawn.
			head.func_78792_a(headbackpart);
			setRotationAngle(headbackpart, -0.3927F, 0.0F, 0.0F);
			
			
			// A negative inflation of -0.01 shrinks this box slightly on every side.
			headbackpart.func_78784_a(25, 31).func_228303_a_(-4.5F, -4.2978F, -0.7654F, 9.0F, 5.0F, 9.0F, -0.01F, false);
			
		}
		
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head is rendered directly; headbackpart appears because it is attached as a
			// child of head.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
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
