/*
 * Defines a set of armor items that share one custom material and registers two of them, a head
 * piece and a chest piece, by adding item suppliers to `elements.items` in `initElements`. The
 * head piece swaps a custom head part into a fresh biped model whenever its armor model is
 * requested. On each armor tick, each piece puts the wearing player into a map under the key
 * "entity" and passes that map to its own tick procedure. The nested model class builds that head
 * part from two boxes through `addBoxHelper`, which sets the renderer's mirror flag before each
 * box is added.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.MysteryarmorBodyTickEventProcedure;
import net.rennonor.dungeons_lite.procedures.MysteryarmorHelmetTickEventProcedure;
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
public class MysteryarmorItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:mysteryarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:mysteryarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:mysteryarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:mysteryarmor_boots")
	public static final Item boots = null;

	public MysteryarmorItem(DuneonsModElements instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		// One material instance is built per `initElements` call, and both armor suppliers below
		// capture and share it.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks one entry of the four-value table, and the result is scaled
				// by 25; for example, index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing as above but without scaling, so index 2 gives 13
				// and index 1 gives 0.
				return new int[]{2, 0, 13, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge registry on every call, so it
				// depends on "duneons:plate_sound" being registered.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:plate_sound"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mysteryarmor";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// The item is built inside a supplier, so its construction waits until the supplier is
		// called rather than happening inside `initElements`.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Each call builds a new biped model and a new `Modelmystery_helmet_fix`, and
				// keeps only that model's head part; every other part comes from the fresh biped.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelmystery_helmet_fix().head;
				// The fresh model starts from defaults, so three pose values are copied in: two
				// read from the wearer and one from the default model passed in.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			// Every slot and texture type gets the same texture path.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "duneons:textures/mystery_armor.png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The helmet calls the base tick before its procedure, while the chest piece below
				// does not call `super`.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure receives its inputs through this map, so the "entity" key has to
				// match what it reads.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MysteryarmorHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("mysteryarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the chest slot this builds
				// "duneons:textures/models/armor/mystery__layer_1.png"; only the LEGS slot would
				// select "_2".
				return "duneons:textures/models/armor/mystery__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MysteryarmorBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("mysteryarmor_chestplate"));
	}

	/**
	 * Model whose only part is `head`, pivoted at (0, 0, -1) and built from two mirrored boxes.
	 */
	public static class Modelmystery_helmet_fix extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelmystery_helmet_fix() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, -1.0F);
			// A 10x10x8 box with texture origin (6, 2), grown by 0.3 on every side; the next box
			// is 4x7x3 at (14, 25) with no growth.
			addBoxHelper(head, 6, 2, -5.0F, -10.0F, -4.0F, 10, 10, 8, 0.3F, true);
			addBoxHelper(head, 14, 25, -2.0F, -12.0F, -6.0F, 4, 7, 3, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only `head` is drawn, passing through the caller's light, overlay and colour values
			// unchanged.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three given angles directly onto the renderer's rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Nothing is updated per frame here, so `head` keeps whatever pose it already has.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves mirroring as
		// it is.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag has to be set before the box is added, because the box reads it when it is
		// created; it also stays set for any boxes added later.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
