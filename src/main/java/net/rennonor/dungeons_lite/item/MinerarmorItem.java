/*
 * Builds an armor material and registers a helmet and a chestplate ArmorItem made from it. On the
 * client, the helmet puts a custom head part into a fresh BipedModel. It uses a single texture
 * file, and on each armor tick it passes the wearing player to MinerarmorHelmetTickEventProcedure
 * in a dependency map. The chestplate picks a layered texture by slot. Modelminer_helmet_fixed
 * builds its head part from four boxes through the addBoxHelper overloads.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.MinerarmorHelmetTickEventProcedure;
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
public class MinerarmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:minerarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:minerarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:minerarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:minerarmor_boots")
	public static final Item boots = null;
	public MinerarmorItem(DuneonsModElements instance) {
		super(instance, 690);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes a base value by slot.func_188454_b() and multiplies it by 25, so index 2
				// gives 16 × 25 = 400. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indices 2 and 3 give 3 and 2. Indices 0 and 1 give 0.
				return new int[]{0, 0, 3, 2}[slot.func_188454_b()];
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
				return "minerarmor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					net.minecraft.client.renderer.entity.model.BipedModel defaultModel) {
				// Each call makes a new BipedModel and a new helmet model. Only the head part is
				// replaced; the other parts stay as BipedModel(1.0F) built them.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new Modelminer_helmet_fixed().head;
				// Copies func_225608_bj_ and func_70631_g_ from the wearer and field_217113_d from
				// the default model, so these values match on each call.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns one texture path for every slot and stack, unlike the chestplate's
				// layered path.
				return "duneons:textures/mine_helmet.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure receives only the player, stored under the key "entity".
				MinerarmorHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("minerarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer 2 only for LEGS and layer 1 otherwise, so the CHEST slot resolves to
				// miner__layer_1.png.
				return "duneons:textures/models/armor/miner__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("minerarmor_chestplate"));
	}
	/**
	 * Helmet geometry on a 64 × 64 texture. getArmorModel takes its head part and puts it into a
	 * BipedModel.
	 */
	public static class Modelminer_helmet_fixed extends EntityModel<Entity> {
		private final ModelRenderer head;
		public Modelminer_helmet_fixed() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// All four boxes are added mirrored with zero inflation. The first two share texture
			// offset 1, 30.
			addBoxHelper(head, 1, 30, -5.0F, -9.0F, -5.0F, 10, 4, 10, 0.0F, true);
			addBoxHelper(head, 1, 30, -1.0F, -12.0F, -7.0F, 2, 7, 2, 0.0F, true);
			addBoxHelper(head, 36, 31, -0.6F, -14.0F, -6.6F, 1, 2, 1, 0.0F, true);
			addBoxHelper(head, 9, 49, -6.0F, -5.0F, -6.0F, 12, 2, 12, 0.0F, true);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Renders only the head part, with the given light, overlay and colour.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Passes the renderer's current mirror flag through unchanged to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag on the renderer before adding the box and leaves it set, so later boxes
	 * added through the shorter overload inherit it. The box gets an empty name and texture offset
	 * texU, texV.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
