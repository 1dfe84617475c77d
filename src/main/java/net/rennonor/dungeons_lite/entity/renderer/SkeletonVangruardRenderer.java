/*
 * Builds and registers the client-side model for SkeletonVangruardEntity. A nested handler reacts
 * to ModelRegistryEvent by registering a factory that pairs this file's model with a MobRenderer
 * and one fixed texture location. The model constructor builds its ModelRenderer parts once as two
 * separate trees. One is rooted at SkeletonVanguard (legs with pants, head, and body with left arm
 * and shield); the other is rooted at rightArm (glaive, then bone). func_225597_a_ rewrites the
 * head, leg and right-arm angles from the motion and view values it receives, and func_225598_a_
 * draws both trees from the same part fields.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.SkeletonVangruardEntity;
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
public class SkeletonVangruardRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each run of the factory lambda builds a fresh model and a fresh anonymous
            // MobRenderer, so renderer instances never share part objects or angle state.
            RenderingRegistry.registerEntityRenderingHandler(SkeletonVangruardEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new SkeletonVangruardRenderer.Modelskeleton_vanguard_FINAL(), 0.5F) {
                // Returns a new ResourceLocation with the same path for every entity passed in;
                // nothing about the entity is read.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("duneons:textures/skeleton_vanguard.png");
                }
            });
        }
    }

    /**
     * Typed on plain Entity, so the angle method below accepts any entity and uses only the float
     * arguments it is given.
     */
    public static class Modelskeleton_vanguard_FINAL extends EntityModel<Entity> {

        /**
         * Root of the first tree; func_225598_a_ draws everything added under it with a single
         * call.
         */
        private final ModelRenderer SkeletonVanguard;
        private final ModelRenderer leftLeg;
        private final ModelRenderer Pant1;
        private final ModelRenderer rightLeg;
        private final ModelRenderer Pant2;
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer leftArm;
        private final ModelRenderer shield;
        private final ModelRenderer rightArm;
        private final ModelRenderer glaive;
        private final ModelRenderer bone;

        /**
         * Parts are wired to their parents in code order, and each child's three pivot floats are
         * given relative to its parent's values.
         */
        public Modelskeleton_vanguard_FINAL() {
            // Both 128 values are set before the first ModelRenderer is created from this model;
            // keep any new parts below these two lines.
            field_78090_t = 128;
            field_78089_u = 128;

            // The head below receives (-5.5, -10.0, 0.5), the exact negation of these three
            // values; other children are placed relative to that point.
            SkeletonVanguard = new ModelRenderer(this);
            SkeletonVanguard.func_78793_a(5.5F, 10.0F, -0.5F);


            // The legs use x values of -7.5 and -3.5, which are 2 on either side of the head's
            // -5.5.
            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(-7.5F, 2.0F, 0.5F);
            SkeletonVanguard.func_78792_a(leftLeg);
            leftLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            Pant1 = new ModelRenderer(this);
            Pant1.func_78793_a(0.0F, 0.0F, 0.0F);
            leftLeg.func_78792_a(Pant1);
            Pant1.func_78784_a(89, 50).func_228303_a_(-3.5F, -2.05F, -2.4F, 6.0F, 9.0F, 5.0F, 0.0F, false);

            rightLeg = new ModelRenderer(this);
            rightLeg.func_78793_a(-3.5F, 2.0F, 0.5F);
            SkeletonVanguard.func_78792_a(rightLeg);
            // Same texture pair (0, 16) and the same six floats as leftLeg; only the final boolean
            // differs, true here and false there.
            rightLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

            Pant2 = new ModelRenderer(this);
            Pant2.func_78793_a(0.0F, 0.0F, 0.0F);
            rightLeg.func_78792_a(Pant2);
            // Differs from Pant1 only in texture pair (89, 36) against (89, 50) and first float
            // -2.5 against -3.5.
            Pant2.func_78784_a(89, 36).func_228303_a_(-2.5F, -2.05F, -2.4F, 6.0F, 9.0F, 5.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(-5.5F, -10.0F, 0.5F);
            SkeletonVanguard.func_78792_a(head);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
            head.func_78784_a(0, 36).func_228303_a_(-1.0F, -12.001F, -6.0F, 2.0F, 8.0F, 1.0F, 0.0F, true);
            head.func_78784_a(88, 0).func_228303_a_(-5.0F, -9.05F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, true);

            body = new ModelRenderer(this);
            body.func_78793_a(-5.5F, 1.0F, 0.5F);
            SkeletonVanguard.func_78792_a(body);
            body.func_78784_a(16, 16).func_228303_a_(-4.0F, -11.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);
            body.func_78784_a(88, 18).func_228303_a_(-5.0F, -11.0F, -3.0F, 10.0F, 7.0F, 6.0F, 0.0F, true);
            body.func_78784_a(62, 24).func_228303_a_(-5.0F, -5.0F, -3.0F, 10.0F, 0.0F, 6.0F, 0.0F, true);

            // Hung under body, so it follows body's transform. Its angle of -1.3963 (about -80
            // degrees) is set only here; func_225597_a_ never rewrites it, so this arm holds still
            // while walking.
            leftArm = new ModelRenderer(this);
            leftArm.func_78793_a(-5.0F, -9.0F, 0.0F);
            body.func_78792_a(leftArm);
            setRotationAngle(leftArm, -1.3963F, 0.0F, 0.0F);
            leftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            // Hung under leftArm with +1.5708 (90 degrees) on the same angle slot. Together with
            // the arm's -1.3963, the net tilt on that slot is 1.5708 - 1.3963 = 0.1745, about 10
            // degrees.
            shield = new ModelRenderer(this);
            shield.func_78793_a(-2.0F, -3.0F, 0.0F);
            leftArm.func_78792_a(shield);
            setRotationAngle(shield, 1.5708F, 0.0F, 0.0F);
            shield.func_78784_a(1, 107).func_228303_a_(-8.0F, -9.0F, -12.05F, 16.0F, 21.0F, 0.0F, 0.0F, false);
            shield.func_78784_a(89, 69).func_228303_a_(-8.0F, -9.0F, -10.95F, 16.0F, 21.0F, 0.0F, 0.0F, false);
            // This call and the ones after it all use -12.001 as the third float and 1.0 as the
            // depth slot, while the two entries above use 0.0 depth at -12.05 and -10.95.
            shield.func_78784_a(23, 82).func_228303_a_(-5.0F, 2.0F, -12.001F, 10.0F, 10.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(23, 82).func_228303_a_(-8.0F, -1.0F, -12.001F, 11.0F, 3.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(61, 110).func_228303_a_(-8.0F, -3.0F, -12.001F, 3.0F, 2.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(61, 110).func_228303_a_(-6.0F, -5.0F, -12.001F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(53, 109).func_228303_a_(-6.0F, -7.0F, -12.001F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(51, 97).func_228303_a_(-4.0F, -7.0F, -12.001F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(51, 97).func_228303_a_(-3.0F, -8.0F, -12.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(51, 110).func_228303_a_(-3.0F, -9.0F, -12.001F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(51, 110).func_228303_a_(0.0F, -9.0F, -12.001F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(52, 109).func_228303_a_(2.0F, -8.0F, -12.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(61, 110).func_228303_a_(2.0F, -7.0F, -12.001F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(62, 109).func_228303_a_(4.0F, -7.0F, -12.001F, 2.0F, 4.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(56, 98).func_228303_a_(5.0F, -3.0F, -12.001F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(52, 109).func_228303_a_(7.0F, -3.0F, -12.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            shield.func_78784_a(41, 82).func_228303_a_(3.0F, -2.0F, -12.001F, 5.0F, 4.0F, 1.0F, 0.0F, false);

            // Never added to SkeletonVanguard or any other parent, so these pivot values are not
            // relative to the root's, and func_225598_a_ has to draw this tree itself.
            rightArm = new ModelRenderer(this);
            rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
            rightArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

            glaive = new ModelRenderer(this);
            // The pivot fractions pair with the box floats below to give whole numbers, for
            // example 9.254 + (-3.254) = 6.0 and -8.373 + (-3.627) = -12.0.
            glaive.func_78793_a(0.0F, 9.254F, -8.373F);
            rightArm.func_78792_a(glaive);
            // 0.7854 is about 45 degrees. The many 1x1x1 entries step by +1 in both the second and
            // third floats (-1.254/-0.627, then -0.254/0.373, then 0.746/1.373), tracing a
            // diagonal.
            setRotationAngle(glaive, 0.7854F, 0.0F, 0.0F);
            glaive.func_78784_a(7, 56).func_228303_a_(-0.5F, -3.254F, -3.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(6, 57).func_228303_a_(-0.5F, -2.254F, -2.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(73, 80).func_228303_a_(-0.5F, -3.254F, -2.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, -4.254F, -3.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, -1.254F, -0.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, -0.254F, 0.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 0.746F, 1.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 1.746F, 2.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(63, 69).func_228303_a_(-0.5F, 1.746F, 1.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(63, 69).func_228303_a_(-0.5F, 0.746F, 0.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(63, 69).func_228303_a_(-0.5F, -0.254F, -0.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(63, 69).func_228303_a_(-0.5F, 2.746F, 2.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 2.746F, 3.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(20, 58).func_228303_a_(-0.5F, 3.746F, 3.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 6.746F, 7.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(64, 69).func_228303_a_(-0.5F, 7.746F, 7.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 7.746F, 8.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(64, 69).func_228303_a_(-0.5F, 8.746F, 8.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 8.746F, 9.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(62, 70).func_228303_a_(-0.5F, 9.746F, 9.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 9.746F, 10.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(65, 68).func_228303_a_(-0.5F, 10.746F, 10.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(28, 70).func_228303_a_(-0.5F, 10.746F, 11.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(40, 68).func_228303_a_(-0.5F, 10.746F, 12.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 70).func_228303_a_(-0.5F, 11.746F, 12.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(39, 69).func_228303_a_(-0.5F, 12.746F, 13.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(31, 57).func_228303_a_(-0.5F, 11.746F, 11.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(30, 69).func_228303_a_(-0.5F, 10.746F, 11.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(51, 69).func_228303_a_(-0.5F, 9.746F, 10.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(76, 81).func_228303_a_(-0.5F, 3.746F, 4.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(20, 55).func_228303_a_(-0.5F, 4.746F, 4.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(76, 81).func_228303_a_(-0.5F, 4.746F, 5.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(16, 56).func_228303_a_(-0.5F, 5.746F, 5.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(76, 81).func_228303_a_(-0.5F, 5.746F, 6.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(17, 58).func_228303_a_(-0.5F, 6.746F, 6.373F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(64, 68).func_228303_a_(-0.5F, -4.254F, -4.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(32, 58).func_228303_a_(-0.5F, -3.254F, -5.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(48, 54).func_228303_a_(-0.5F, -5.254F, -4.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(48, 54).func_228303_a_(-0.5F, -4.254F, -5.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(48, 54).func_228303_a_(-0.5F, -5.254F, -6.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(38, 68).func_228303_a_(-0.5F, -7.254F, -5.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(38, 68).func_228303_a_(-0.5F, -6.254F, -4.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -3.254F, -6.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -6.254F, -7.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -8.254F, -6.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -9.254F, -7.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -11.254F, -9.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -13.254F, -11.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(31, 67).func_228303_a_(-0.5F, -15.254F, -13.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(27, 70).func_228303_a_(-0.5F, -14.254F, -12.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -12.254F, -10.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -10.254F, -8.627F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -7.254F, -8.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -8.254F, -9.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -9.254F, -10.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -10.254F, -11.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(26, 68).func_228303_a_(-0.5F, -11.254F, -12.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(4, 69).func_228303_a_(-0.5F, -12.254F, -13.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(3, 68).func_228303_a_(-0.5F, -16.254F, -14.627F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(74, 81).func_228303_a_(-0.5F, -2.254F, -1.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            glaive.func_78784_a(7, 58).func_228303_a_(-0.5F, -1.254F, -1.627F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            // Child of glaive, so it inherits the glaive's 45-degree turn and the right arm's
            // swing. Its pivot reuses the glaive fractions -0.254 and -0.627.
            bone = new ModelRenderer(this);
            bone.func_78793_a(6.0F, -0.254F, -0.627F);
            glaive.func_78792_a(bone);
            // Sets 3.1416 (about 180 degrees) on the first slot and -3.1416 on the third slot,
            // with nothing on the middle slot.
            setRotationAngle(bone, 3.1416F, 0.0F, -3.1416F);
            // Both entries have 0.0 in the first size slot and the same 30 by 29 extent, and sit
            // 1.1 apart (5.45 against 6.55).
            bone.func_78784_a(70, 69).func_228303_a_(5.45F, -15.565F, -15.2218F, 0.0F, 30.0F, 29.0F, 0.0F, false);
            bone.func_78784_a(70, 69).func_228303_a_(6.55F, -16.1508F, -14.4645F, 0.0F, 30.0F, 29.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws the root tree (legs, pants, head, body, left arm, shield) with the stack,
            // light and overlay passed in.
            SkeletonVanguard.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // rightArm is outside the root tree, so without this call the arm, glaive and bone
            // would not be drawn at all.
            rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angle fields directly. The middle field is the same one func_225597_a_
         * sets from yaw in radians, so x, y and z here are radians too.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // 57.295776 is 180/π, which turns degrees into radians; for example a netHeadYaw of 90
            // gives 90 / 57.295776 ≈ 1.5708.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // Both legs scale the same MathHelper value by limbSwingAmount, so a limbSwingAmount
            // of 0 leaves both leg angles at 0. The 1.0F factors leave the value unchanged.
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Uses a different rate (0.6662) and adds π, so the right arm does not move in step
            // with the legs. It replaces this arm's angle on every call, and the glaive and bone
            // follow as children.
            this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Exactly the right leg's value with its sign flipped, so the two legs always swing in
            // opposite directions by the same amount.
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

        }

        }
    }
