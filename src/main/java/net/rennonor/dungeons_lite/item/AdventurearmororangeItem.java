/*
 * Registers two armour items, a helmet and a chestplate, that share one anonymous armour material
 * and both run AdventurearmororangeBodyTickEventProcedure on each armour tick with a map holding
 * only the wearing player. The chestplate swaps the body part of a freshly built biped model for
 * the body of Modeladventure_jacket, whose boxes are built through the addBoxHelper overloads. The
 * static @ObjectHolder fields are filled in by Forge from the registry names once registration has
 * run.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.AdventurearmororangeBodyTickEventProcedure;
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
public class AdventurearmororangeItem extends DuneonsModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so reading it before registration
	 * completes gives null.
	 */
	@ObjectHolder("duneons:archerarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:archerarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:archerarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:archerarmor_boots")
	public static final Item boots = null;
	public AdventurearmororangeItem(DuneonsModElements instance) {
		super(instance, 693);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the per-slot base times 25, picked by the slot's index: index 2
				// gives 16 * 25 = 400, index 3 gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Defence uses the same index layout: index 2 gives 8, index 3 gives 7, indices 0
				// and 1 give 0.
				return new int[]{0, 0, 8, 7}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 11;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// An empty ingredient matches no item, so nothing counts as a repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "archerarmor";
			}

			@Override
			public float func_200901_e() {
				return 0.2f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses the layer_2 texture only when the slot is LEGS; any other slot gets
				// layer_1.
				return "duneons:textures/models/armor/adventures__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, net.minecraft.entity.player.PlayerEntity entity) {
				// Unlike the chestplate, the helmet runs the parent tick before calling the
				// procedure.
				super.onArmorTick(itemstack, world, entity);
				double d0 = entity.func_226277_ct_();
				double d1 = entity.func_226278_cu_();
				double d2 = entity.func_226281_cx_();
				// The procedure reads its inputs from this map by key, so "entity" is the only one
				// it gets; both pieces call it from their own tick.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AdventurearmororangeBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("archerarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Builds a new model on every call; only its body part is replaced by the jacket's
				// body, and three pose fields are copied, two from the living entity and one from
				// defaultModel, so the swapped model follows the wearer's pose.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new Modeladventure_jacket().body;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/fur_layer_1.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, net.minecraft.entity.player.PlayerEntity entity) {
				double d0 = entity.func_226277_ct_();
				double d1 = entity.func_226278_cu_();
				double d2 = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AdventurearmororangeBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("archerarmor_chestplate"));
	}

	/**
	 * Jacket model on a 64 by 32 texture with one body and two arm renderers; all three render
	 * with the same light and colour values, and the pose method is empty, so the parts keep the
	 * positions set in the constructor.
	 */
	public static class Modeladventure_jacket extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public Modeladventure_jacket() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;

			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 0.0F, 0.0F);
	        // Torso box 8 x 12 x 4 at UV 16,16, grown by 0.4 on each side; the next three boxes
	        // sit above it at y -3: two 3 x 3 x 8 pads at x -6..-3 and 3..6, and a 6 x 3 x 3 block
	        // behind at z 1..4.
	        AdventurearmororangeItem.addBoxHelper(this.body, 16,16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, true);
	        AdventurearmororangeItem.addBoxHelper(this.body, 37,3, -6.0F, -3.0F, -4.0F, 3, 3, 8, 0.0F, false);
			AdventurearmororangeItem.addBoxHelper(this.body, 17, 8, -3.0F, -3.0F, 1.0F, 6, 3, 3, 0.0F, true);
	        AdventurearmororangeItem.addBoxHelper(this.body, 37,3, 3.0F, -3.0F, -4.0F, 3, 3, 8, 0.0F, true);
			this.left_arm = new ModelRenderer(this);
			this.left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
	        // Box offsets are relative to the pivot: -5 + 9 puts the left arm box at x 4..8, and
	        // on the right 5 - 13 puts it at x -8..-4, so the two arms mirror each other.
	        AdventurearmororangeItem.addBoxHelper(this.left_arm, 40,16, 9.0F, -2.0F, -2.0F, 4, 12, 4, 0.4F, false);
			this.right_arm = new ModelRenderer(this);
			this.right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
	        AdventurearmororangeItem.addBoxHelper(this.right_arm, 40,16, -13.0F, -2.0F, -2.0F, 4, 12, 4, 0.4F, true);
		}
		
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	/**
	 * Uses the renderer's current mirror flag, which is whatever the last call to the other
	 * overload left on it.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta)
	{
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
	{
		// The mirror flag is stored on the renderer and stays set after the box is added, so it
		// also applies to later boxes added without an explicit flag.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
