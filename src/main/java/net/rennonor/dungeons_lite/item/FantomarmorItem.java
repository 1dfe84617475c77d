/*
 * Registers a second armor set in the same way: one shared anonymous IArmorMaterial, and HEAD and
 * CHEST ArmorItem subclasses added to elements.items as suppliers. The helmet's getArmorModel
 * takes only the headwear renderer from a new ModelFrostwalker. The chestplate's getArmorModel
 * takes body, left_arm and left_arm2 from three new Modelfrostwalker_jacket_final instances, and
 * puts left_arm2 into field_178723_h. Each nested model builds its ModelRenderer parts in its
 * constructor and leaves func_225597_a_ empty, so the built pose is kept. Each one draws its own
 * top-level parts in func_225598_a_.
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
public class FantomarmorItem extends DuneonsModElements.ModElement
{
    /**
     * Filled by Forge with the item registered under this id; it stays null if no such item is
     * registered.
     */
    @ObjectHolder("duneons:fantomarmor_helmet")
    public static final  Item helmet = null;
    @ObjectHolder("duneons:fantomarmor_chestplate")
    public static final  Item body = null;
    @ObjectHolder("duneons:fantomarmor_leggings")
    public static final  Item legs = null;
    @ObjectHolder("duneons:fantomarmor_boots")
    public static final  Item boots = null;

    public FantomarmorItem(DuneonsModElements instance)
    {
        super(instance, 696);
    }

    /**
     * Creates the material once and captures it in both suppliers, so helmet and chestplate report
     * identical material values.
     */
    public void initElements()
    {
        IArmorMaterial armormaterial = new IArmorMaterial()
        {
            public int func_200896_a(EquipmentSlotType slot)
            {
                // Same scaling as the other armor set: the slot index picks an entry, which is
                // multiplied by 25, so index 1 gives 15 * 25 = 375 and index 2 gives 16 * 25 =
                // 400.
                return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot)
            {
                // The entries are returned unscaled, so index 0 gives 0 here and index 2 gives 14;
                // only indices 0 to 3 are valid for this four-entry array.
                return new int[] {0, 7, 14, 10}[slot.func_188454_b()];
            }

            public int func_200900_a()
            {
                return 11;
            }

            public SoundEvent func_200899_b()
            {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c()
            {
                return Ingredient.field_193370_a;
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d()
            {
                return "fantomarmor";
            }

            public float func_200901_e()
            {
                return 0.0F;
            }

            public float func_230304_f_()
            {
                return 0.0F;
            }
        };
        // The supplier builds an anonymous HEAD ArmorItem whose registry name matches the path in
        // the helmet field's ObjectHolder id.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @OnlyIn(Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default)
            {
                // A fresh BipedModel per call; only field_78116_c is replaced, and it comes from a
                // ModelFrostwalker built just for this call.
                BipedModel armorModel = new BipedModel(1.0F);
                armorModel.field_78116_c = new ModelFrostwalker().headwear;
                // Copies per-entity values from living and _default so the new model does not keep
                // its constructor defaults for them.
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();

                return armorModel;
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
            {
                // Unlike the other armor set, the two pieces here return different texture paths,
                // one per piece, whatever the stack, entity, slot or type.
                return "duneons:textures/phantom_helmet.png";
            }
        }.setRegistryName("fantomarmor_helmet"));
        // Registered like the helmet, for the CHEST slot and under the name matching the body
        // field's id.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @OnlyIn(Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default)
            {
                BipedModel armorModel = new BipedModel(1.0F);
                // Each part is taken from a separately built instance; left_arm2 goes into
                // field_178723_h and left_arm into field_178724_i.
                armorModel.field_78115_e = new Modelfrostwalker_jacket_final().body;
                armorModel.field_178724_i = new Modelfrostwalker_jacket_final().left_arm;
                armorModel.field_178723_h = new Modelfrostwalker_jacket_final().left_arm2;
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();

                return armorModel;
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
            {
                return "duneons:textures/fantom_jacket_final.png";
            }
        }.setRegistryName("fantomarmor_chestplate"));
    }
    /**
     * Jacket geometry: one body renderer, two arm renderers placed on opposite sides, and one more
     * renderer named no_arm.
     */
    public static class Modelfrostwalker_jacket_final extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer left_arm2;
        private final ModelRenderer left_arm;
        private final ModelRenderer no_arm;

        public Modelfrostwalker_jacket_final() {
            // Set first, so that every new ModelRenderer(this) below is built after the model
            // holds these values.
            field_78090_t = 128;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(33, 32).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);

            left_arm2 = new ModelRenderer(this);
            // left_arm2 is the mirror of left_arm below: its first box spans -3 to 2 around pivot
            // x -8, which is -11 to -6 from the origin, and left_arm's spans -2 to 3 around pivot
            // x 8, which is 6 to 11.
            left_arm2.func_78793_a(-8.0F, 2.0F, 0.0F);
            left_arm2.func_78784_a(76, 0).func_228303_a_(-3.0F, -3.7F, -3.0F, 5.0F, 5.0F, 6.0F, 0.35F, false);
            left_arm2.func_78784_a(21, 0).func_228303_a_(-3.0F, 2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.3F, false);
            left_arm2.func_78784_a(80, 0).func_228303_a_(-4.1F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
            left_arm2.func_78784_a(80, 0).func_228303_a_(-2.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            left_arm2.func_78784_a(80, 2).func_228303_a_(-2.0F, -6.4F, -2.0F, 4.0F, 2.0F, 4.0F, 0.35F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(8.0F, 2.0F, 0.0F);
            left_arm.func_78784_a(76, 0).func_228303_a_(-2.0F, -3.7F, -3.0F, 5.0F, 5.0F, 6.0F, 0.35F, false);
            left_arm.func_78784_a(21, 0).func_228303_a_(-2.0F, 2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.3F, false);
            left_arm.func_78784_a(80, 0).func_228303_a_(0.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
            left_arm.func_78784_a(80, 0).func_228303_a_(-1.1F, 10.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            left_arm.func_78784_a(80, 2).func_228303_a_(-2.0F, -6.4F, -2.0F, 4.0F, 2.0F, 4.0F, 0.35F, false);

            no_arm = new ModelRenderer(this);
            no_arm.func_78793_a(-8.0F, 2.0F, 1.0F);
            setRotationAngle(no_arm, 0.0F, 3.1416F, 0.0F);
            no_arm.func_78784_a(44, 13).func_228303_a_(-2.0F, -0.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.35F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

        }

        /**
         * Draws all four top-level parts; none of them has child renderers attached in this class,
         * so each is drawn exactly once.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha)  {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            no_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Copies the three angles into the renderer's fields as given; in this class it is called
         * only for no_arm.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
    /**
     * Full-body geometry with headwear, body, both arms and both legs; the helmet item uses only
     * its headwear part.
     */
    public static class ModelFrostwalker extends EntityModel<Entity> {
        private final ModelRenderer headwear;
        private final ModelRenderer body;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_arm;

        public ModelFrostwalker() {
            // This model uses 64 and 64, while the other nested models assign 128 and 64.
            field_78090_t = 64;
            field_78089_u = 64;

            headwear = new ModelRenderer(this);
            headwear.func_78793_a(0.0F, 0.0F, -1.0F);
            headwear.func_78784_a(1, 8).func_228303_a_(-5.0F, -13.0F, -4.0F, 10.0F, 11.0F, 8.0F, 0.5F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(0, 28).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.4F, false);
            body.func_78784_a(48, 46).func_228303_a_(-3.0F, 0.0F, -5.0F, 6.0F, 2.0F, 2.0F, 0.4F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(8.0F, 2.0F, 0.0F);
            left_arm.func_78784_a(36, 0).func_228303_a_(-2.0F, -3.7F, -3.0F, 5.0F, 5.0F, 6.0F, 0.35F, false);
            left_arm.func_78784_a(48, 26).func_228303_a_(-3.0F, 2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.3F, false);
            left_arm.func_78784_a(48, 53).func_228303_a_(0.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
            left_arm.func_78784_a(30, 56).func_228303_a_(-1.1F, 11.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            left_arm.func_78784_a(44, 13).func_228303_a_(-2.0F, -6.4F, -2.0F, 4.0F, 2.0F, 4.0F, 0.35F, false);

            right_leg = new ModelRenderer(this);
            // The legs mirror each other: right_leg's box spans -3.5 to 1.5 around pivot x -2,
            // which is -5.5 to -0.5, and left_leg's spans -1.5 to 3.5 around pivot x 2, which is
            // 0.5 to 5.5.
            right_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
            right_leg.func_78784_a(31, 11).func_228303_a_(-3.5F, 4.0F, -2.2F, 5.0F, 4.0F, 1.0F, 0.25F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(2.0F, 12.0F, 0.0F);
            left_leg.func_78784_a(31, 11).func_228303_a_(-1.5F, 4.0F, -2.2F, 5.0F, 4.0F, 1.0F, 0.25F, false);

            right_arm = new ModelRenderer(this);
            // right_arm repeats left_arm's box list unchanged; it differs only in its pivot at x
            // -8 instead of 8 and in the rotation set on the next line.
            right_arm.func_78793_a(-8.0F, 2.0F, 0.0F);
            setRotationAngle(right_arm, 0.0F, 3.1416F, 0.0F);
            right_arm.func_78784_a(36, 0).func_228303_a_(-2.0F, -3.7F, -3.0F, 5.0F, 5.0F, 6.0F, 0.35F, false);
            right_arm.func_78784_a(48, 26).func_228303_a_(-3.0F, 2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.3F, false);
            right_arm.func_78784_a(48, 53).func_228303_a_(0.9F, 7.2F, -3.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
            right_arm.func_78784_a(30, 56).func_228303_a_(-1.1F, 11.2F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            right_arm.func_78784_a(44, 13).func_228303_a_(-2.0F, -6.4F, -2.0F, 4.0F, 2.0F, 4.0F, 0.35F, false);
        }

        /**
         * Left empty, so no part is moved after construction.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha)  {
            // Draws all six parts, each once, using only the matrix stack, buffer, light and
            // overlay arguments.
            headwear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Stores the three angles directly on the given renderer; it is used here only to rotate
         * right_arm.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
