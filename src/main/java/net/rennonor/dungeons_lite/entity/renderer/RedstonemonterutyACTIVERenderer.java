/*
 * Builds and registers the client-side renderer for RedstonemonterutyACTIVEEntity. It is a mob
 * renderer that draws a fixed-pose box model with one texture, then uses an added layer to draw
 * the same model again with a second texture at a fixed light value. ModelRegisterHandler creates
 * the renderer when ModelRegistryEvent fires. The model builds its part tree once in its
 * constructor and never re-poses it. The layer reuses whatever model its parent renderer holds.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstonemonterutyACTIVEEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RedstonemonterutyACTIVERenderer {
    /**
     * This listener reacts to ModelRegistryEvent, but only once an instance is registered with the
     * bus that posts that event, because its method is not static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each render manager gets a fresh anonymous MobRenderer with
            // its own model instance and a shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(RedstonemonterutyACTIVEEntity.entity,
                renderManager -> new MobRenderer(renderManager, new Modelredstone_monstrosity_FINAL_ACTIVE(), 0.5f) {
                    {
                        // This instance initializer runs after the MobRenderer constructor, so the
                        // renderer is fully built before it is handed to the layer. The layer is
                        // drawn after the base model each frame.
                        this.func_177094_a(new GlowingLayer<>(this));}

                    // The entity argument is ignored, so every instance of this mob shares one
                    // base texture.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("duneons:textures/redstone_monstrosity.png");
                    }
                });
        }
    }

    /**
     * Static model whose hierarchy is rooted at the pelvis. The two legs are kept as separate
     * roots, so they do not inherit the pelvis's transforms.
     */
    public static class Modelredstone_monstrosity_FINAL_ACTIVE extends EntityModel<Entity> {
        private final ModelRenderer pelvis;
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer mouth;
        private final ModelRenderer right_shoulder;
        private final ModelRenderer right_armtureANIM;
        private final ModelRenderer right_hand;
        private final ModelRenderer right_finger1;
        private final ModelRenderer right_finger2;
        private final ModelRenderer right_finger3;
        private final ModelRenderer left_shoulder;
        private final ModelRenderer left_armtureANIM;
        private final ModelRenderer left_hand;
        private final ModelRenderer left_finger1;
        private final ModelRenderer left_finger2;
        private final ModelRenderer left_finger3;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;

        /**
         * Texture size must be set before any part is created, because each part reads it to map
         * its offsets onto a 512 by 256 sheet. Each later block sets a pivot relative to the
         * parent, attaches the part, optionally tilts it, and adds boxes. Each box is given as a
         * corner offset from the pivot plus width, height and depth.
         */
        public Modelredstone_monstrosity_FINAL_ACTIVE() {
            field_78090_t = 512;
            field_78089_u = 256;

            pelvis = new ModelRenderer(this);
            pelvis.func_78793_a(0.0F, -1.0F, 0.0F);
            // Example: a corner at (-14, -11, -10.5) with size 28 by 11 by 21 spans x from -14 to
            // 14, y from -11 to 0 and z from -10.5 to 10.5. That centres the box horizontally on
            // the pivot and ends it at the pivot's height.
            pelvis.func_78784_a(99, 52).func_228303_a_(-14.0F, -11.0F, -10.5F, 28.0F, 11.0F, 21.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -2.0F, 0.0F);
            // Because the body hangs from the pelvis, drawing the pelvis also draws the body and,
            // through it, the head, mouth and both arm chains.
            pelvis.func_78792_a(body);
            body.func_78784_a(197, 0).func_228303_a_(-37.0F, -66.0F, -15.0F, 74.0F, 57.0F, 30.0F, 0.0F, false);
            body.func_78784_a(375, 3).func_228303_a_(-14.0F, -60.0F, 15.0F, 28.0F, 16.0F, 11.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -41.0F, -17.5F);
            body.func_78792_a(head);
            // Angles are in radians; 0.1745 is about 10 degrees about the x axis.
            setRotationAngle(head, 0.1745F, 0.0F, 0.0F);
            head.func_78784_a(98, 0).func_228303_a_(-14.0F, -21.0F, -21.5F, 28.0F, 31.0F, 21.0F, 0.01F, false);
            head.func_78784_a(188, 135).func_228303_a_(-34.0F, -15.0F, -16.5F, 20.0F, 13.0F, 13.0F, 0.0F, false);
            head.func_78784_a(188, 161).func_228303_a_(14.0F, -15.0F, -16.5F, 20.0F, 13.0F, 13.0F, 0.0F, false);
            head.func_78784_a(254, 135).func_228303_a_(-34.0F, -30.0F, -16.5F, 9.0F, 15.0F, 13.0F, 0.0F, false);
            head.func_78784_a(254, 163).func_228303_a_(25.0F, -30.0F, -16.5F, 9.0F, 15.0F, 13.0F, 0.0F, false);

            mouth = new ModelRenderer(this);
            mouth.func_78793_a(0.0F, 13.0F, 0.0F);
            head.func_78792_a(mouth);
            // The mouth is opened by a fixed 0.7418 radians, about 42.5 degrees, and stays there
            // because nothing animates it.
            setRotationAngle(mouth, 0.7418F, 0.0F, 0.0F);
            mouth.func_78784_a(0, 0).func_228303_a_(-13.5F, -10.0F, -21.5F, 27.0F, 10.0F, 21.0F, 0.0F, false);
            mouth.func_78784_a(107, 160).func_228303_a_(-13.5F, -2.0F, -21.5F, 27.0F, 0.0F, 21.0F, 0.0F, false);

            right_shoulder = new ModelRenderer(this);
            right_shoulder.func_78793_a(-45.5F, -45.0F, 0.0F);
            body.func_78792_a(right_shoulder);
            // The right shoulder is turned -30 degrees (-0.5236) about x and 20 degrees (0.3491)
            // about z. The left shoulder uses about -25 and -10 degrees, so the arms are posed
            // asymmetrically.
            setRotationAngle(right_shoulder, -0.5236F, 0.0F, 0.3491F);
            right_shoulder.func_78784_a(0, 184).func_228303_a_(-28.5F, -12.0F, -13.5F, 37.0F, 23.0F, 27.0F, 0.0F, false);
            right_shoulder.func_78784_a(0, 31).func_228303_a_(-11.5F, -35.0F, -13.5F, 20.0F, 23.0F, 27.0F, 0.0F, false);

            right_armtureANIM = new ModelRenderer(this);
            right_armtureANIM.func_78793_a(-10.0F, 9.0F, 0.0F);
            right_shoulder.func_78792_a(right_armtureANIM);
            setRotationAngle(right_armtureANIM, -0.3491F, 0.0F, 0.0F);
            right_armtureANIM.func_78784_a(112, 118).func_228303_a_(-11.5F, -3.0F, -8.0F, 22.0F, 22.0F, 16.0F, 0.0F, false);

            right_hand = new ModelRenderer(this);
            right_hand.func_78793_a(0.0F, 19.0F, 0.0F);
            right_armtureANIM.func_78792_a(right_hand);
            right_hand.func_78784_a(283, 87).func_228303_a_(-15.0F, 0.0F, -14.5F, 29.0F, 20.0F, 29.0F, 0.0F, false);

            right_finger1 = new ModelRenderer(this);
            right_finger1.func_78793_a(-8.0F, 20.0F, -6.0F);
            right_hand.func_78792_a(right_finger1);
            right_finger1.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, false);

            right_finger2 = new ModelRenderer(this);
            right_finger2.func_78793_a(-8.0F, 20.0F, 6.0F);
            right_hand.func_78792_a(right_finger2);
            right_finger2.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, false);

            right_finger3 = new ModelRenderer(this);
            right_finger3.func_78793_a(8.0F, 20.0F, 0.0F);
            right_hand.func_78792_a(right_finger3);
            right_finger3.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, false);

            left_shoulder = new ModelRenderer(this);
            left_shoulder.func_78793_a(45.5F, -45.0F, 0.0F);
            body.func_78792_a(left_shoulder);
            setRotationAngle(left_shoulder, -0.4363F, 0.0F, -0.1745F);
            left_shoulder.func_78784_a(0, 134).func_228303_a_(-8.5F, -12.0F, -13.5F, 37.0F, 23.0F, 27.0F, 0.0F, false);
            left_shoulder.func_78784_a(0, 84).func_228303_a_(-8.5F, -35.0F, -13.5F, 20.0F, 23.0F, 27.0F, 0.0F, false);

            left_armtureANIM = new ModelRenderer(this);
            left_armtureANIM.func_78793_a(10.0F, 9.0F, 0.0F);
            left_shoulder.func_78792_a(left_armtureANIM);
            setRotationAngle(left_armtureANIM, -0.3927F, 0.0F, 0.0F);
            // The true flag mirrors the texture mapping, so the left forearm reuses the right
            // forearm's region at (112, 118). All six fingers likewise share the region at (82,
            // 37).
            left_armtureANIM.func_78784_a(112, 118).func_228303_a_(-11.5F, -3.0F, -8.0F, 22.0F, 22.0F, 16.0F, 0.0F, true);

            left_hand = new ModelRenderer(this);
            left_hand.func_78793_a(0.0F, 19.0F, 0.0F);
            left_armtureANIM.func_78792_a(left_hand);
            left_hand.func_78784_a(298, 136).func_228303_a_(-15.0F, 0.0F, -14.5F, 29.0F, 20.0F, 29.0F, 0.0F, false);

            left_finger1 = new ModelRenderer(this);
            left_finger1.func_78793_a(8.0F, 20.0F, -6.0F);
            left_hand.func_78792_a(left_finger1);
            left_finger1.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, true);

            left_finger2 = new ModelRenderer(this);
            left_finger2.func_78793_a(8.0F, 20.0F, 6.0F);
            left_hand.func_78792_a(left_finger2);
            left_finger2.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, true);

            left_finger3 = new ModelRenderer(this);
            left_finger3.func_78793_a(-8.0F, 20.0F, 0.0F);
            left_hand.func_78792_a(left_finger3);
            left_finger3.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, true);

            // The legs are never attached to the pelvis, so they appear only because the render
            // method draws them as roots.
            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-21.0F, -5.0F, 0.0F);
            setRotationAngle(right_leg, 0.0F, 0.0F, 0.1745F);
            right_leg.func_78784_a(197, 87).func_228303_a_(-12.0F, 0.0F, -9.5F, 24.0F, 29.0F, 19.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(21.0F, -5.0F, 0.0F);
            setRotationAngle(left_leg, 0.0F, 0.0F, -0.2182F);
            left_leg.func_78784_a(197, 87).func_228303_a_(-12.0F, 0.0F, -9.5F, 24.0F, 29.0F, 19.0F, 0.0F, true);
        }

        /**
         * Draws the three root parts with the given light and overlay; every other part follows
         * from the hierarchy. The colour arguments are not forwarded, and each part is drawn
         * through the four-argument call.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            pelvis.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Because this method is empty, every frame shows the constructor's pose, and limb swing
         * and head angles have no effect on this model.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }

    /**
     * This render layer redraws its parent renderer's current model with a second texture. It fits
     * any entity and model type because it touches nothing but that model.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {super(er);}

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

            // Draws the emissive texture over the model at full brightness
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("duneons:textures/redstone_monstrosity_layer1.png")));
            // The model is fetched from the parent at draw time, so this pass uses the same part
            // tree as the base pass. The fixed light value replaces packedLightIn, so this pass
            // ignores world lighting. The limb and head arguments go unused.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

    }

}
