/*
 * Registers one chest-slot armor item whose material is defined inline and whose look comes from a
 * custom model. initElements builds one material object and adds a supplier to elements.items that
 * creates the item when it is invoked. The item's getArmorModel grafts parts of
 * Modellove_medallion2 onto a fresh BipedModel, and each armor tick hands the wearer to
 * LovemedallionSobytiieTaktovKirasyProcedure. The four ObjectHolder fields are static finals set
 * to null in source, and Forge's registry injection fills them for the matching ids.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.rennonor.dungeons_lite.procedures.LovemedallionSobytiieTaktovKirasyProcedure;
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
public class LovemedallionItem extends DuneonsModElements.ModElement {
	/**
	 * Read these only after registration has run; before that they still hold null.
	 */
	@ObjectHolder("duneons:lovemedallion_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:lovemedallion_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:lovemedallion_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:lovemedallion_boots")
	public static final Item boots = null;
	public LovemedallionItem(DuneonsModElements instance) {
		super(instance, 547);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value that is then scaled by 24, so index 2 gives 16
				// * 24 = 384; an index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 24;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 2 returns a nonzero value (6); every other slot index yields 0.
				return new int[]{0, 0, 6, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by id on each call, so the result depends on a sound with
				// this id being registered.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:love_medalon"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lovemedallion";
			}

			public float func_200901_e() {
				return 1.6F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The lambda defers construction, so the item and its anonymous overrides are created only
		// when the supplier is called; each call builds a new instance that shares the one
		// material above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel defaultModel) {
						// A new model is built per call, and each of the three swapped parts comes
						// from its own Modellove_medallion2 instance, so the two arm fields get
						// separate bb_main renderers rather than one shared object.
						BipedModel armorModel = new BipedModel(1.0F);
						armorModel.field_78115_e = new Modellove_medallion2().love;
						armorModel.field_178724_i = new Modellove_medallion2().bb_main;
						armorModel.field_178723_h = new Modellove_medallion2().bb_main;
						// These three fields are refilled from the wearer and from defaultModel on
						// every call, so the returned model tracks the wearer's current state.
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same texture is returned regardless of slot or type.
						return "duneons:textures/t_lovemedallion.png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							// The procedure reads its inputs from this map by key, so only the
							// "entity" key is available to it.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							LovemedallionSobytiieTaktovKirasyProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("lovemedallion_chestplate"));
	}

	/**
	 * Builds a small part hierarchy once, in the constructor; love and bb_main are the two roots,
	 * and every other part hangs under love, either directly or through bone2.
	 */
	public static class Modellove_medallion2 extends EntityModel<Entity> {
		private final ModelRenderer love;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone6;
		private final ModelRenderer bb_main;

		public Modellove_medallion2() {
			// These two values are set before any part is created, because each new
			// ModelRenderer(this) reads them from the model when it is constructed.
			field_78090_t = 18;
			field_78089_u = 19;

			love = new ModelRenderer(this);
			love.func_78793_a(0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 2.0F, -3.0F);
			// func_78792_a attaches body as a child of love, so body's offset and rotation are
			// applied inside love's.
			love.func_78792_a(body);
			setRotationAngle(body, 0.0F, 0.0F, 0.829F);
			body.func_78784_a(3, 2).func_228303_a_(-0.4682F, -0.6732F, 0.08F, 6.0F, 6.0F, 1.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.8894F, 1.498F, -0.1212F);
			body.func_78792_a(cube_r1);
			// The -0.829 z value is the exact negative of body's 0.829, so this child's box is
			// drawn without body's z tilt while still following body's pivot offset.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.829F);
			cube_r1.func_78784_a(7, 13).func_228303_a_(-2.9192F, -0.8788F, 0.0F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.0F, -3.0F);
			love.func_78792_a(bone2);
			setRotationAngle(bone2, -0.1309F, 0.0F, 0.0F);
			bone2.func_78784_a(1, 11).func_228303_a_(-1.0608F, -0.9388F, 0.3156F, 2.0F, 1.0F, 0.0F, 0.0F, false);
			bone2.func_78784_a(1, 14).func_228303_a_(-0.442F, -2.6376F, 0.2619F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-0.4F, -2.26F, 0.0F);
			// bone6 hangs under bone2, so its -1.309 x value stacks with bone2's -0.1309, giving
			// about -1.44 in total for its box.
			bone2.func_78792_a(bone6);
			setRotationAngle(bone6, -1.309F, 0.0F, 0.0F);
			bone6.func_78784_a(1, 14).func_228303_a_(-0.0109F, -2.2643F, 0.0899F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			// With the pivot at y 24 and the box starting at y -20.4076, the box's top edge sits
			// at about 3.59; bb_main has no parent, so love's transforms are not applied to it.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(7, 15).func_228303_a_(-1.2416F, -20.4076F, -2.1212F, 3.0F, 4.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the two roots are drawn, and children render through their parents; the colour
			// and alpha arguments are not forwarded.
			love.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three values straight into the part's fields, overwriting any earlier
		 * rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This method is empty, so the model never changes any part's pose after construction.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}
