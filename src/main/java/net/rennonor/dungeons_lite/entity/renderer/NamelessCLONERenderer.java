/*
 * Builds the animated variant of the boss model and registers it for the entity type in
 * NamelessCLONEEntity.entity. The constructor makes five separate roots, head, body, arm1, arm2
 * and robe, with their children below them. func_225597_a_ then overwrites the head's yaw and
 * pitch and both arms' pitch from the entity's look and walk values, and func_225598_a_ draws the
 * five roots. Angles that func_225597_a_ does not touch, such as the cloak, staff and robe tilts,
 * keep their constructor values.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NamelessCLONEEntity;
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

@OnlyIn(Dist.CLIENT)
public class NamelessCLONERenderer {
    /**
     * Not static and without fields; registerModels fires only for an instance registered on an
     * event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // NamelessCLONEEntity.entity must already hold the entity type when this event fires,
            // because it is read here.
            RenderingRegistry.registerEntityRenderingHandler(NamelessCLONEEntity.entity, renderManager -> {
                // A new ModelNameless_BOSS is built for every renderer the factory creates, with a
                // shadow size of 0.5f.
                return new MobRenderer(renderManager, new NamelessCLONERenderer.ModelNameless_BOSS(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // All clones share this texture, whatever entity is passed.
                        return new ResourceLocation("duneons:textures/nameless_king_boss.png");
                    }
                };
            });
        }
    }

    public static class ModelNameless_BOSS extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer crown;
        private final ModelRenderer body;
        private final ModelRenderer cloak;
        private final ModelRenderer arm1;
        private final ModelRenderer hand1;
        private final ModelRenderer arm2;
        private final ModelRenderer hand2;
        private final ModelRenderer staff;
        private final ModelRenderer robe;
        private final ModelRenderer leg1;
        private final ModelRenderer leg3;
        private final ModelRenderer red;

        public ModelNameless_BOSS() {
            // The cloak needs rows 101 through 127 (4 + 22 rows), so the texture height cannot go
            // below 128.
            field_78090_t = 128;
            field_78089_u = 128;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 2.0F, -1.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // This second box has the same size and position as the first but texture offset (32,
            // 0), so both are drawn over the same space.
            head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            crown = new ModelRenderer(this);
            crown.func_78793_a(0.0F, -5.0F, 0.0F);
            head.func_78792_a(crown);
            crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // body's box (y -12 to 0) sits at y 2 to 14, meeting head's pivot at y 2. Both use z
            // -1.
            body.func_78793_a(0.0F, 14.0F, -1.0F);
            body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

            cloak = new ModelRenderer(this);
            cloak.func_78793_a(0.0F, -12.0F, -1.0F);
            body.func_78792_a(cloak);
            setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
            cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            // The x angles of arm1 and arm2 are overwritten by func_225597_a_, and hand1, hand2
            // and the staff swing with them as children.
            arm1.func_78793_a(4.0F, 2.5F, 0.0F);
            arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);

            hand1 = new ModelRenderer(this);
            hand1.func_78793_a(0.05F, 1.5F, -1.0F);
            arm1.func_78792_a(hand1);
            hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(-4.0F, 2.5F, 0.0F);
            arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);

            hand2 = new ModelRenderer(this);
            hand2.func_78793_a(0.0F, 1.5F, -1.0F);
            arm2.func_78792_a(hand2);
            hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            staff = new ModelRenderer(this);
            staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
            hand2.func_78792_a(staff);
            setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
            staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
            staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            robe = new ModelRenderer(this);
            robe.func_78793_a(0.0F, 14.0F, -1.0F);
            // The pose method never writes robe's angles, so this 12.5 degree tilt (0.2182 rad)
            // holds while walking.
            setRotationAngle(robe, 0.2182F, 0.0F, 0.0F);
            robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.05F, 0.0F, 0.0F);
            robe.func_78792_a(leg1);
            leg1.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-3.95F, 0.0F, 0.0F);
            robe.func_78792_a(leg3);
            leg3.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            red = new ModelRenderer(this);
            red.func_78793_a(0.0F, 0.0F, -2.0F);
            robe.func_78792_a(red);
            red.func_78784_a(24, 64).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // head follows the look direction (degrees to radians), arms swing in opposite phase while walking
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Dividing by about 57.2958: a netHeadYaw of 45 gives about 0.785 rad. Because head is
            // a root, only the head and crown turn; the body stays put.
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // When limbSwingAmount is 0, both arms get 0 whatever limbSwing is, so a standing
            // clone keeps its arms level. The 0.6662 factor sets how fast the swing cycles as
            // limbSwing grows.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The extra π puts arm2 half a cycle behind arm1, and because hand2 holds the staff,
            // the staff swings with this arm.
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // None of the five roots is a child of another, so each part is drawn exactly once.
            // Leaving out any of these calls would hide that root and everything below it.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Assigns x, y and z unconditionally. In this model it is used only in the constructor,
         * before func_225597_a_ overwrites the head and arm angles.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
