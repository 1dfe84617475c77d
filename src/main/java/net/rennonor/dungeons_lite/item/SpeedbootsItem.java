/*
 * Registers one armor item for the feet slot. It has an inline armor material, a custom boot model
 * built from two leg parts with angled fin pieces, a fixed texture, and a tick hook that passes
 * the wearer to SpeedbootsBootsTickEventProcedure. getArmorModel swaps the leg parts of a fresh
 * BipedModel for the boot parts of Modelarmor_boots and copies pose flags from the wearer. The
 * addBoxHelper overloads are shared by every box in the model.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.procedures.SpeedbootsBootsTickEventProcedure;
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
public class SpeedbootsItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:speedboots_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:speedboots_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:speedboots_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:speedboots_boots")
	public static final Item boots = null;
	public SpeedbootsItem(DuneonsModElements instance) {
		super(instance, 699);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot.func_188454_b(), so that value must lie in 0–3. Index 0 gives 13
				// * 25 = 325, and index 3 gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 0 gets a nonzero value (5); every other index gives 0.
				return new int[]{5, 0, 0, 0}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "speedboots";
			}

			@Override
			public float func_200901_e() {
				return 0F;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel is made on each call, and each leg takes its part from a
				// separate Modelarmor_boots instance. The flag values come from the wearer and
				// from defaultModel's field_217113_d, so the boots follow the wearer's current
				// state.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_178722_k = new Modelarmor_boots().left_boots;
				armorModel.field_178721_j = new Modelarmor_boots().right_boots;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture path is returned for every slot and layer type, so any layer
				// variant shows this one image.
				return "duneons:textures/speed_boots.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();

				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpeedbootsBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("speedboots_boots"));
	}

	public static class Modelarmor_boots extends EntityModel<Entity> {
		private final ModelRenderer left_boots;
		private final ModelRenderer Lfly;
		private final ModelRenderer right_boots;
		private final ModelRenderer flyR;

		public Modelarmor_boots() {
			// The two texture dimensions are set to 16 before any box is added, and texture
			// offsets such as (3, 13) and (0, 7) are read against them.
			field_78090_t = 16;
			field_78089_u = 16;

			left_boots = new ModelRenderer(this);
			left_boots.func_78793_a(1.9F, 12.0F, 0.0F);
			addBoxHelper(left_boots, 3, 13, -1.9F, 10.0F, -3.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(left_boots, 0, 7, -1.9F, 7.0F, -2.0F, 4, 5, 4, 0.25F, false);

			// Lfly is turned by 0.3491 about the second axis and attached to left_boots with
			// func_78792_a. Its single box has an x size of 0, which makes it a flat panel.
			Lfly = new ModelRenderer(this);
			Lfly.func_78793_a(1.0F, 9.0F, 0.0F);
			setRotationAngle(Lfly, 0.0F, 0.3491F, 0.0F);
			left_boots.func_78792_a(Lfly);
			addBoxHelper(Lfly, 7, 0, 1.0F, -1.0F, 0.0F, 0, 3, 4, 0.0F, false);

			right_boots = new ModelRenderer(this);
			right_boots.func_78793_a(-1.9F, 12.0F, 0.0F);
			addBoxHelper(right_boots, 0, 7, -2.1F, 7.0F, -2.0F, 4, 5, 4, 0.25F, false);
			addBoxHelper(right_boots, 3, 13, -2.0F, 10.0F, -3.0F, 4, 2, 1, 0.0F, false);

			// flyR mirrors Lfly on the right with the opposite sign and a larger angle (-0.4363),
			// and a slightly different pivot and box offset.
			flyR = new ModelRenderer(this);
			flyR.func_78793_a(-1.0F, 9.0F, 1.0F);
			setRotationAngle(flyR, 0.0F, -0.4363F, 0.0F);
			right_boots.func_78792_a(flyR);
			addBoxHelper(flyR, 7, 0, -1.1F, -1.117F, -0.3214F, 0, 3, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the two root parts are drawn here; the fin pieces are reached only through the
			// func_78792_a attachments made in the constructor.
			left_boots.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_boots.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i, so the mirror setting left by an earlier
		// box carries over to this one.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// field_78809_i stays set after this call, which changes the default the 10-argument
		// overload uses for later boxes on the same renderer. The texture coordinates move from
		// the front of the argument list to the end when passed to func_217178_a.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
