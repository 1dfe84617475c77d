/*
 * Builds a chest armor piece from an anonymous armor material and gives it a custom 3D body model.
 * When the piece is drawn, getArmorModel makes a fresh biped model, swaps in the body of a new
 * ModelDraognRobe_fix, and copies pose flags from the wearer and the default model so the robe
 * follows the wearer's stance. The addBoxHelper overloads set a renderer's mirror flag and then
 * add a cuboid to it. initElements adds only the chest piece; this class gives no items to the
 * helmet, legs or boots holders.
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
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class DraognRobeItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:draognrobe_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:draognrobe_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:draognrobe_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:draognrobe_boots")
	public static final Item boots = null;
	public DraognRobeItem(DuneonsModElements instance) {
		super(instance, 701);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Values are picked by slot index (feet, legs, chest, head), so the chest at index
				// 2 gets 16 * 25 = 400 durability.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// With the same indexing, the chest slot gives 14 armor points.
				return new int[]{2, 5, 14, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.close"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This is the material name, but getArmorTexture below returns a fixed path
				// instead.
				return "draognrobe";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new model is made on each call, so the flags set below belong only to this
				// wearer.
				BipedModel armorModel = new BipedModel(1);
				// Only the body part is replaced; the head, arms and legs come from the new
				// BipedModel.
				armorModel.field_78115_e = new ModelDraognRobe_fix().body;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is used for every slot and layer type.
				return "duneons:textures/t_draognrobe.png";
			}
		}.setRegistryName("draognrobe_chestplate"));
	}
	public static class ModelDraognRobe_fix extends EntityModel<Entity> {
		private final ModelRenderer body;

		public ModelDraognRobe_fix() {
			// A 64x64 texture size, which the texU/texV offsets of each box refer to.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// The torso box is 8x16x4, inflated by 0.26 so it draws just outside the default body.
			// The side boxes span x 4.5 to 10.5 and x -10 to -4, and both read the texture at
			// (18,3).
			addBoxHelper(body, 12, 22, -4.0F, 0.0F, -2.0F, 8, 16, 4, 0.26F, true);
			addBoxHelper(body, 18, 3, 4.5F, -0.1F, -2.6F, 6, 3, 5, 0.25F, false);
			addBoxHelper(body, 18, 3, -10.0F, -0.1F, -2.6F, 6, 3, 5, 0.25F, true);
		}

		/**
		 * Left empty because the pose comes from the BipedModel that holds this body part.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f1, float f2, float f3, float f4, float f5) {
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This passes the renderer's current mirror flag back in, so the flag is left as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer afterwards, so later calls through the shorter
		// overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
