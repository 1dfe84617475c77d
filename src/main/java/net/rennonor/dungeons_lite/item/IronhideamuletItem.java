/*
 * Defines a chest-slot wearable built on an inline armor material and registers it through the
 * element's item list under the name ironhideamulet_chestplate. On the client the item replaces
 * parts of a fresh biped model with parts of the nested amulet model and gives one fixed texture
 * path. On each armor tick it passes the wearing player to IronhideamuletBodyTickEventProcedure in
 * a map keyed "entity". The static Item fields are filled by Forge's ObjectHolder injection, so
 * they hold null until registry entries with those names exist.
 */
package net.rennonor.dungeons_lite.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.rennonor.dungeons_lite.procedures.IronhideamuletBodyTickEventProcedure;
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
public class IronhideamuletItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:ironhideamulet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("duneons:ironhideamulet_chestplate")
	public static final Item body = null;
	@ObjectHolder("duneons:ironhideamulet_leggings")
	public static final Item legs = null;
	@ObjectHolder("duneons:ironhideamulet_boots")
	public static final Item boots = null;
	public IronhideamuletItem(DuneonsModElements instance) {
		super(instance, 551);
	}

	/**
	 * The material is created once per initElements call and captured by the item supplier below,
	 * so every item that supplier builds shares the same material object.
	 */
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Per-slot arrays are read by the slot's index, so that index must lie in 0 to 3;
				// each entry is scaled by 26, so index 2, for example, gives 16 × 26 = 416.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 26;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 2 gives a nonzero value, 5; the item below is registered for
				// EquipmentSlotType.CHEST.
				return new int[]{0, 0, 5, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Looked up by name in Forge's sound registry on every call, so the result depends
				// on a sound registered as duneons:ironhide_place.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:ironhide_place"));
			}

			public Ingredient func_200898_c() {
				// The ingredient matches either of the two items given here.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC, 1), new ItemStack(Items.field_151042_j, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ironhideamulet";
			}

			public float func_200901_e() {
				return 1.8F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// The supplier defers construction until the item list is processed, so ItemsItemGroup.tab
		// and the material are read then rather than at class load.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new biped model and three new amulet models are built on every call; body and
				// bone3 are reachable here even though they are private, because the model class
				// is nested in this same top-level class.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new Modeliron_amulet_fix().body;
				// Two separate amulet instances each supply a bone3, so the two slots get distinct
				// renderer objects rather than sharing one.
				armorModel.field_178724_i = new Modeliron_amulet_fix().bone3;
				armorModel.field_178723_h = new Modeliron_amulet_fix().bone3;
				// These three fields are copied on every call from the wearer and from the default
				// model passed in, so the returned model follows their current state.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned for every stack, entity, slot and type argument.
				return "duneons:textures/iron_hide_amulet.png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				IronhideamuletBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("ironhideamulet_chestplate"));
	}

	/**
	 * Hand-built part tree: body is a root carrying two strands, bone4 pivoted at x −2 and bone2
	 * at x +2, each with a child bone holding a tilted cube; bone3 is a second root that is never
	 * attached to body.
	 */
	public static class Modeliron_amulet_fix extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone4;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone5;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone3;
		public Modeliron_amulet_fix() {
			field_78090_t = 16;
			field_78089_u = 16;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-2.0F, 2.0F, -3.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-2.0F, 2.0F, -2.0F);
			body.func_78792_a(bone4);
			bone4.func_78784_a(1, 6).func_228303_a_(-0.0608F, -2.9388F, -0.6844F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-0.04F, 0.58F, 2.0F);
			bone4.func_78792_a(bone);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.0408F, -3.5496F, -3.0808F);
			bone.func_78792_a(cube_r1);
			// Angles are in radians, so −1.789 tilts the cube about the x axis by roughly 102.5
			// degrees; cube_r2 gets the same tilt so the two strands match.
			setRotationAngle(cube_r1, -1.789F, 0.0F, 0.0F);
			cube_r1.func_78784_a(1, 6).func_228303_a_(0.0412F, -3.3294F, -0.07F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, 2.0F, -2.0F);
			body.func_78792_a(bone2);
			bone2.func_78784_a(1, 6).func_228303_a_(-1.0608F, -2.9388F, -0.6844F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-1.04F, 0.58F, 2.0F);
			bone2.func_78792_a(bone5);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-0.0408F, -3.5496F, -3.0808F);
			bone5.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.789F, 0.0F, 0.0F);
			cube_r2.func_78784_a(1, 6).func_228303_a_(0.0412F, -3.3294F, -0.07F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 3.0F, -3.0F);
			// bone3 has no parent, so it is drawn only because the render method below calls it
			// directly.
			bone3.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Drawing body also draws every part attached beneath it; the colour and alpha
			// arguments are not passed to the parts.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields in x, y, z order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
