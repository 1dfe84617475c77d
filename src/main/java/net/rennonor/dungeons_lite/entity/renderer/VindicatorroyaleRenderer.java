/*
 * Builds and registers the client-side look of the Vindicatorroyale entity: a box model arranged
 * as a tree of parts, plus a renderer that draws it with one fixed texture. The model constructor
 * attaches head, body and legs to a root waist part, and attaches arms, armour, held item, shield
 * and chest below those, so moving a parent carries its children. On the model-registry event, the
 * handler registers a factory that pairs the entity type with a MobRenderer holding this model.
 * Each frame, the animation method sets angles on the head, right arm and legs before the render
 * method draws the waist tree.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.VindicatorroyaleEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Holder for the registration handler and the model; its members are static nested classes and it
 * keeps no state of its own.
 */
@OnlyIn(Dist.CLIENT)
public class VindicatorroyaleRenderer {

    public static class ModelRegisterHandler {

        /**
         * registerModels is an instance method, so the event bus calls it only when an instance of
         * this handler is registered, not the class.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // A factory lambda is registered rather than a renderer object, so a new MobRenderer
            // with its own Modelroyal_guard is built whenever the factory is invoked; 0.5f is the
            // renderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(VindicatorroyaleEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelroyal_guard(), 0.5f) {
                        // Returns the same texture path for every entity, building a new
                        // ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("duneons:textures/royal_guard.png");
                        }
                    });

        }

    }

    /**
     * Model typed on plain Entity, so it reads nothing specific to VindicatorroyaleEntity; all
     * parts are final and built once in the constructor.
     */
    public static class Modelroyal_guard extends EntityModel<Entity> {
        private final ModelRenderer waist;
        private final ModelRenderer head;
        private final ModelRenderer nose;
        private final ModelRenderer body;
        private final ModelRenderer rightArm;
        private final ModelRenderer armorarm1;
        private final ModelRenderer armorarm2;
        private final ModelRenderer item;
        private final ModelRenderer leftArm;
        private final ModelRenderer armorarm3;
        private final ModelRenderer armorarm4;
        private final ModelRenderer shield;
        private final ModelRenderer chest;
        private final ModelRenderer leg0;
        private final ModelRenderer leg3;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public Modelroyal_guard() {
            this.field_78090_t = 128;
            this.field_78089_u = 64;

            // Root of the part tree; it is the only part drawn directly in func_225598_a_, so any
            // part not reachable from waist would never appear.
            this.waist = new ModelRenderer(this);
            this.waist.func_78793_a(0.0F, 0.0F, 0.0F);


            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 0.0F, 0.0F);
            this.waist.func_78792_a(this.head);
            this.head.func_78784_a(54, 0).func_228303_a_(5.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            this.head.func_78784_a(54, 0).func_228303_a_(-8.0F, -9.5F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);
            this.head.func_78784_a(54, 4).func_228303_a_(6.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            this.head.func_78784_a(54, 4).func_228303_a_(-8.0F, -12.5F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
            this.head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);
            this.head.func_78784_a(64, 0).func_228303_a_(-5.0F, -10.5F, -4.5F, 10.0F, 9.0F, 9.0F, 0.0F, false);
            this.head.func_78784_a(93, 0).func_228303_a_(-2.0F, -13.5F, -4.5F, 4.0F, 3.0F, 2.0F, 0.0F, false);

            // Nose is attached to head rather than waist, so it follows the head's yaw and pitch
            // set each frame.
            this.nose = new ModelRenderer(this);
            this.nose.func_78793_a(0.0F, -2.0F, 0.0F);
            this.head.func_78792_a(this.nose);
            this.nose.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 0.0F, 0.0F);
            this.waist.func_78792_a(this.body);
            this.body.func_78784_a(16, 20).func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);
            this.body.func_78784_a(60, 18).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.5F, false);
            this.body.func_78784_a(60, 18).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.5F, false);

            // Pivot sits 5 units left of the body's origin and 2 down, so arm swing rotates about
            // the shoulder; armour pieces and the held item hang from it and swing with it.
            this.rightArm = new ModelRenderer(this);
            this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            this.body.func_78792_a(this.rightArm);
            this.rightArm.func_78784_a(45, 22).func_228303_a_(-4.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            this.rightArm.func_78784_a(102, 10).func_228303_a_(-4.25F, 2.0F, -2.25F, 3.0F, 3.0F, 4.0F, 0.0F, false);
            this.rightArm.func_78784_a(102, 0).func_228303_a_(-4.5F, -2.5F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F, false);

            this.armorarm1 = new ModelRenderer(this);
            this.armorarm1.func_78793_a(-3.875F, 6.0F, 0.5F);
            this.rightArm.func_78792_a(this.armorarm1);
            // Angles are in radians: 3.1416 is about π and 1.5708 about π/2, turning this armour
            // plate a quarter turn about y and flipping it on x and z.
            this.setRotationAngle(this.armorarm1, 3.1416F, 1.5708F, -3.1416F);
            this.armorarm1.func_78784_a(111, 23).func_228303_a_(-2.375F, -0.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, false);

            this.armorarm2 = new ModelRenderer(this);
            this.armorarm2.func_78793_a(-3.875F, 9.0F, 0.0F);
            this.rightArm.func_78792_a(this.armorarm2);
            this.setRotationAngle(this.armorarm2, 1.5708F, 1.5708F, -3.1416F);
            this.armorarm2.func_78784_a(112, 23).func_228303_a_(-2.875F, -2.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, false);

            // The item is a child of rightArm, so its π/2 tilt on x is added to whatever swing
            // angle rightArm gets in func_225597_a_.
            this.item = new ModelRenderer(this);
            this.item.func_78793_a(-2.5F, 8.0F, -6.0F);
            this.rightArm.func_78792_a(this.item);
            this.setRotationAngle(this.item, 1.5708F, 0.0F, 0.0F);
            this.item.func_78784_a(65, 46).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.item.func_78784_a(76, 44).func_228303_a_(-2.5F, -5.5F, -2.5F, 5.0F, 5.0F, 5.0F, 0.0F, false);
            this.item.func_78784_a(122, 31).func_228303_a_(-4.5F, -3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            this.item.func_78784_a(122, 31).func_228303_a_(2.5F, -3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            this.item.func_78784_a(121, 25).func_228303_a_(-0.5F, -7.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.item.func_78784_a(120, 25).func_228303_a_(-0.5F, -3.5F, 2.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.item.func_78784_a(120, 25).func_228303_a_(-0.5F, -3.5F, -4.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            this.leftArm = new ModelRenderer(this);
            this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            this.body.func_78792_a(this.leftArm);
            // leftArm gets a fixed tilt of -0.2182 rad (about -12.5 degrees) here and is never
            // changed by the animation method, so it stays raised while walking.
            this.setRotationAngle(this.leftArm, -0.2182F, 0.0F, 0.0F);
            this.leftArm.func_78784_a(102, 0).func_228303_a_(0.45F, -2.5F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F, true);
            this.leftArm.func_78784_a(45, 22).func_228303_a_(0.75F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, true);
            this.leftArm.func_78784_a(102, 10).func_228303_a_(0.5F, 2.0F, -2.25F, 3.0F, 3.0F, 4.0F, 0.0F, true);

            this.armorarm3 = new ModelRenderer(this);
            this.armorarm3.func_78793_a(3.875F, 6.0F, 0.5F);
            this.leftArm.func_78792_a(this.armorarm3);
            this.setRotationAngle(this.armorarm3, 3.1416F, -1.5708F, 3.1416F);
            this.armorarm3.func_78784_a(111, 23).func_228303_a_(-3.375F, -0.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, true);

            this.armorarm4 = new ModelRenderer(this);
            this.armorarm4.func_78793_a(3.875F, 9.0F, 0.0F);
            this.leftArm.func_78792_a(this.armorarm4);
            this.setRotationAngle(this.armorarm4, 1.5708F, -1.5708F, 3.1416F);
            this.armorarm4.func_78784_a(112, 23).func_228303_a_(-2.875F, -2.5F, -0.5F, 5.0F, 3.0F, 2.0F, 0.0F, true);

            // Shield hangs from armorarm4, two levels below leftArm, so it inherits the left arm's
            // fixed tilt and armorarm4's own rotation before its own 1.789/0.2182/0.8727 turn.
            this.shield = new ModelRenderer(this);
            this.shield.func_78793_a(-4.125F, -1.0F, -4.0F);
            this.armorarm4.func_78792_a(this.shield);
            this.setRotationAngle(this.shield, 1.789F, 0.2182F, 0.8727F);
            this.shield.func_78784_a(28, 38).func_228303_a_(-7.0F, -11.0F, -0.5F, 14.0F, 22.0F, 1.0F, 0.0F, false);

            // Chest is attached to body, not to an arm, so it does not move with either arm's
            // angle.
            this.chest = new ModelRenderer(this);
            this.chest.func_78793_a(-2.75F, 3.0F, -4.0F);
            this.body.func_78792_a(this.chest);
            this.setRotationAngle(this.chest, -0.3491F, 0.0F, 0.0F);
            this.chest.func_78784_a(60, 37).func_228303_a_(-2.5F, -2.0F, -1.5F, 5.0F, 4.0F, 3.0F, 0.0F, false);
            this.chest.func_78784_a(76, 37).func_228303_a_(3.0F, -2.0F, -1.5F, 5.0F, 4.0F, 3.0F, 0.0F, false);

            // Leg pivots sit 12 units below the waist origin at x = -2 and 2, so leg swings rotate
            // about the hips.
            this.leg0 = new ModelRenderer(this);
            this.leg0.func_78793_a(-2.0F, 12.0F, 0.0F);
            this.waist.func_78792_a(this.leg0);
            this.leg0.func_78784_a(0, 22).func_228303_a_(-2.0F, -0.25F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);

            // leg3 is a child of leg0 turned π about z; it adds no motion of its own and moves
            // only with leg0's swing.
            this.leg3 = new ModelRenderer(this);
            this.leg3.func_78793_a(-0.125F, 9.5F, 0.0F);
            this.leg0.func_78792_a(this.leg3);
            this.setRotationAngle(this.leg3, 0.0F, 0.0F, -3.1416F);
            this.leg3.func_78784_a(110, 35).func_228303_a_(-2.125F, -2.5F, -2.25F, 4.0F, 5.0F, 4.0F, 0.0F, true);

            this.leg1 = new ModelRenderer(this);
            this.leg1.func_78793_a(2.0F, 12.0F, 0.0F);
            this.waist.func_78792_a(this.leg1);
            this.leg1.func_78784_a(0, 22).func_228303_a_(-1.75F, -0.25F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, true);

            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(0.125F, 9.5F, 0.0F);
            this.leg1.func_78792_a(this.leg2);
            this.setRotationAngle(this.leg2, 3.1416F, 3.1416F, 0.0F);
            this.leg2.func_78784_a(110, 35).func_228303_a_(-2.125F, -2.5F, -2.25F, 4.0F, 5.0F, 4.0F, 0.0F, true);
        }

        /**
         * Draws only the waist; every other part is drawn through the tree built in the
         * constructor.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three given radian angles into the part's x, y and z rotation fields,
         * replacing any earlier values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only rightArm, head, leg0 and leg1 are set here; every other part keeps the angle given
         * in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The extra π shifts the arm's phase by half a cycle against leg1, which uses the same
            // limbSwing term without a shift; with limbSwingAmount 0 the angle is 0 whatever
            // limbSwing is, so a standing mob keeps its arm straight.
            this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            // Dividing by 57.295776 turns degrees into radians: a yaw of 45 gives 45 / 57.295776 ≈
            // 0.785 rad.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // leg0 and leg1 take the same term with opposite signs, so if leg1 is at 0.4 rad leg0
            // is at -0.4 rad and the legs always swing in opposite directions.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;

        }
    }

}
