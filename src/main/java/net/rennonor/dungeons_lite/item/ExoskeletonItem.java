/*
 * Builds one shared armor material and two armor items, a head piece and a chest piece, and gives
 * each a custom model made from hand-built part geometry. initElements creates the anonymous
 * IArmorMaterial and adds two supplier lambdas to elements.items, so each ArmorItem subclass is
 * constructed only when its supplier is invoked. On the client, getArmorModel builds a fresh
 * BipedModel on each call, replaces some of its part fields with renderers taken from the nested
 * EntityModel classes, and copies a few values from the wearer and from the default model. The
 * four static Item fields are filled by Forge's ObjectHolder injection from the registry ids named
 * in their annotations.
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
public class ExoskeletonItem extends DuneonsModElements.ModElement
{
    /**
     * Forge injects the item registered under this id into the field; if nothing is registered
     * under it, the field keeps its null initializer.
     */
    @ObjectHolder("duneons:mercenary_armor_helmet")
    public static final  Item helmet = null;
    @ObjectHolder("duneons:mercenary_armor_chestplate")
    public static final  Item body = null;
    @ObjectHolder("duneons:mercenary_armor_leggings")
    public static final  Item legs = null;
    @ObjectHolder("duneons:mercenary_armor_boots")
    public static final  Item boots = null;

    public ExoskeletonItem(DuneonsModElements instance)
    {
        super(instance, 694);
    }

    /**
     * The only place the items come into being: both suppliers capture the same armormaterial
     * instance, so both pieces share its values.
     */
    public void initElements()
    {
        IArmorMaterial armormaterial = new IArmorMaterial()
        {
            public int func_200896_a(EquipmentSlotType slot)
            {
                // Indexes a four-entry table by slot.func_188454_b() and scales the entry by 25,
                // so index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275. An index outside
                // 0 to 3 would throw ArrayIndexOutOfBoundsException.
                return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot)
            {
                // Uses the same slot indexing as the method above but returns the entry unscaled:
                // index 2 gives 10 and index 0 gives 3.
                return new int[] {3, 8, 10, 5}[slot.func_188454_b()];
            }

            public int func_200900_a()
            {
                return 10;
            }

            public SoundEvent func_200899_b()
            {
                // The sound is looked up by id in the Forge registry on every call rather than
                // cached.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:playes_sound"));
            }

            public Ingredient func_200898_c()
            {
                return Ingredient.field_193370_a;
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d()
            {
                return "mercenary_armor";
            }

            public float func_200901_e()
            {
                return 0.3F;
            }

            public float func_230304_f_()
            {
                return 0.0F;
            }
        };
        // The supplier builds an anonymous HEAD ArmorItem in the ArmorItemGroup.tab group; the
        // name passed to setRegistryName matches the path of the helmet field's ObjectHolder id.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @OnlyIn(Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default)
            {
                // A new BipedModel is built on every call, so part swaps and copied values never
                // carry over from one entity or frame to the next.
                BipedModel armorModel = new BipedModel(1.0F);
                // Only this one part field is replaced; all other parts keep what new
                // BipedModel(1.0F) gives them.
                armorModel.field_78116_c = new Modelmercenary_helmet_FIX().head_merceary;
                // These three lines copy per-entity values from living and from _default onto the
                // fresh model, which otherwise would keep its constructor defaults.
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();

                return armorModel;
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
            {
                // The same path is returned whatever the stack, entity, slot or type, and the
                // chestplate below returns it too.
                return "duneons:textures/mercenary_armor_layer_1.png";
            }
        }.setRegistryName("mercenary_armor_helmet"));
        // Built like the helmet supplier, but for the CHEST slot, with the registry name matching
        // the body field's id.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @OnlyIn(Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default)
            {
                BipedModel armorModel = new BipedModel(1.0F);
                // Each of the three parts comes from its own new ModelMercenary_fix1, so the parts
                // share no renderer objects with each other.
                armorModel.field_78115_e = new ModelMercenary_fix1().body;
                armorModel.field_178724_i = new ModelMercenary_fix1().left_arm;
                armorModel.field_178723_h = new ModelMercenary_fix1().right_arm;
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();

                return armorModel;
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
            {
                return "duneons:textures/mercenary_armor_layer_1.png";
            }
        }.setRegistryName("mercenary_armor_chestplate"));
    }
    /**
     * Chest-piece geometry: a body renderer with a child bone, plus two arm renderers. The
     * chestplate's getArmorModel uses it only as a source of parts.
     */
    public static class ModelMercenary_fix1 extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer bone;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;

        public ModelMercenary_fix1() {
            // Both fields are assigned before any new ModelRenderer(this) below, so every part is
            // built after the model already holds these values.
            field_78090_t = 128;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(39, 34).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

            bone = new ModelRenderer(this);
            // Added to body through func_78792_a, so drawing body also draws bone; that is why the
            // render method below never calls bone directly.
            bone.func_78793_a(0.0F, 4.0F, -3.0F);
            body.func_78792_a(bone);
            setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
            bone.func_78784_a(41, 52).func_228303_a_(-5.0F, -4.0F, -3.0F, 10.0F, 7.0F, 4.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(6.0F, 1.0F, 0.0F);
            left_arm.func_78784_a(71, 36).func_228303_a_(0.0F, -2.7F, -3.0F, 5.0F, 4.0F, 6.0F, 0.35F, true);
            left_arm.func_78784_a(71, 47).func_228303_a_(1.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
            left_arm.func_78784_a(77, 37).func_228303_a_(-0.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-6.0F, 1.0F, 0.0F);
            right_arm.func_78784_a(71, 36).func_228303_a_(-5.0F, -3.0F, -3.0F, 5.0F, 4.0F, 6.0F, 0.35F, false);
            right_arm.func_78784_a(71, 47).func_228303_a_(-4.0F, 7.0F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
            right_arm.func_78784_a(76, 38).func_228303_a_(-2.0F, 10.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
        }

        /**
         * Left empty, so the parts keep the pose set up in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha)  {
            // Only the matrix stack, buffer, light and overlay are passed on; the colour and alpha
            // arguments are not used.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z straight into the three fields of the given renderer; the constructor
         * calls it for bone only.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
    /**
     * Helmet geometry with a single renderer; the helmet's getArmorModel takes head_merceary from
     * a new instance.
     */
    public static class Modelmercenary_helmet_FIX extends EntityModel<Entity> {
        private final ModelRenderer head_merceary;

        public Modelmercenary_helmet_FIX() {
            field_78090_t = 128;
            field_78089_u = 64;

            head_merceary = new ModelRenderer(this);
            // The pivot sits one unit below the origin on the y axis, and the box offsets are
            // measured from that pivot.
            head_merceary.func_78793_a(0.0F, 1.0F, 0.0F);
            head_merceary.func_78784_a(11, 5).func_228303_a_(-5.0F, -11.5F, -5.5F, 10.0F, 11.0F, 9.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha)  {
            head_merceary.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
