/*
 * Draws RedstonegolemEntity on the client. A ModelRegistryEvent handler binds the entity type to a
 * factory that builds a MobRenderer with a 0.5 shadow, a base texture and a glowing layer. That
 * layer redraws the same posed model with a second texture. The model is built through two
 * addBoxHelper overloads that set a part's texture-mirror flag before adding each box. Six parts
 * are roots, and ANIM and ANIM2 hang below the arms. func_225597_a_ writes the angles that both
 * the base pass and the layer pass then read.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstonegolemEntity;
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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RedstonegolemRenderer {
    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        /**
         * Called for a ModelRegistryEvent. The registered factory runs later with the render
         * manager and builds a fresh renderer and model each time it runs.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(RedstonegolemEntity.entity, (renderManager) -> {
                // 0.5F is the shadow radius. The initializer below adds the glow layer during
                // construction, before any frame is drawn.
                return new MobRenderer(renderManager, new ModelRedstone_Golem(), 0.5F) {
                    {
                        this.func_177094_a(new GlowingLayer(this));
                    }

                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("duneons:textures/golem_red.png");
                    }
                };
            });
        }
    }

    /**
     * Reuses the parent renderer's model, so its boxes and pose match the base pass exactly; only
     * the texture and lighting differ.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The 15728640 below is 15 << 20, packed light with sky light 15 and block light 0.
            // The white color factors keep the texture's own colors.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("duneons:textures/golem_red_light.png")));
            // Rendered at full brightness so the layer glows regardless of world light
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Adds a box with the part's existing mirror flag, because it passes the part's current flag
     * to the full overload.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Sets the part's mirror flag and leaves it set, so later boxes added through the short
     * overload inherit it. The box is then added with an empty name, the given corner, integer
     * sizes, inflation delta and texture offset.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    /**
     * Only ANIM and ANIM2 are children, under right_arm and left_arm. The body, head, legs and
     * arms are separate roots, so the head is not carried by the body.
     */
    public static class ModelRedstone_Golem extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer right_arm;
        private final ModelRenderer ANIM;
        private final ModelRenderer head;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_arm;
        private final ModelRenderer ANIM2;

        public ModelRedstone_Golem() {
            // The texture is 256 by 256 pixels. The offsets passed to addBoxHelper are pixel
            // positions in it, shared by the base and glow textures.
            this.field_78090_t = 256;
            this.field_78089_u = 256;
            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, -7.0F, 0.0F);
            // The pivot is at y -7 and the box starts at -29 and is 32 tall, so the torso spans y
            // -36 to -4 and x -20 to 20.
            RedstonegolemRenderer.addBoxHelper(this.body, 0, 0, -20.0F, -29.0F, -9.0F, 40, 32, 20, 0.0F, true);
            RedstonegolemRenderer.addBoxHelper(this.body, 49, 90, -8.0F, -17.0F, -1.0F, 16, 16, 16, 0.0F, true);
            RedstonegolemRenderer.addBoxHelper(this.body, 120, 36, -11.0F, 3.0F, -6.0F, 22, 8, 14, 0.0F, true);
            this.right_arm = new ModelRenderer(this);
            this.right_arm.func_78793_a(21.0F, -32.0F, 0.0F);
            // The pivot is at x 21 and the box starts at -1 and is 14 wide, so the arm spans x 20
            // to 34 and meets the body's side at 20.
            RedstonegolemRenderer.addBoxHelper(this.right_arm, 0, 52, -1.0F, -2.0F, -5.0F, 14, 24, 12, 0.0F, true);
            this.ANIM = new ModelRenderer(this);
            // The pivot is relative to right_arm, which puts it at (31, -9, 2) in model space. The
            // forearm box and three claw boxes swing together about it.
            this.ANIM.func_78793_a(10.0F, 23.0F, 2.0F);
            this.right_arm.func_78792_a(this.ANIM);
            RedstonegolemRenderer.addBoxHelper(this.ANIM, 3, 88, -5.0F, -1.0F, -7.0F, 11, 22, 12, 0.0F, true);
            RedstonegolemRenderer.addBoxHelper(this.ANIM, 81, 57, -4.0F, 21.0F, -6.0F, 3, 8, 5, 0.0F, true);
            RedstonegolemRenderer.addBoxHelper(this.ANIM, 97, 55, 1.0F, 21.0F, 0.0F, 3, 10, 5, 0.0F, true);
            RedstonegolemRenderer.addBoxHelper(this.ANIM, 97, 55, 1.0F, 21.0F, -6.0F, 3, 10, 5, 0.0F, true);
            this.head = new ModelRenderer(this);
            // The head pivot is its own root at (-1, -28, -2). The head box reaches forward from
            // it to z -18.5.
            this.head.func_78793_a(-1.0F, -28.0F, -2.0F);
            RedstonegolemRenderer.addBoxHelper(this.head, 124, 8, -7.0F, -8.0F, -18.5F, 16, 16, 12, 0.0F, true);
            this.left_leg = new ModelRenderer(this);
            // Both legs pivot at y 5, and each box runs 20 down to y 24.
            this.left_leg.func_78793_a(-14.0F, 5.0F, 0.0F);
            RedstonegolemRenderer.addBoxHelper(this.left_leg, 113, 58, -7.0F, -1.0F, -5.0F, 12, 20, 12, 0.0F, true);
            this.right_leg = new ModelRenderer(this);
            this.right_leg.func_78793_a(13.0F, 5.0F, 0.0F);
            RedstonegolemRenderer.addBoxHelper(this.right_leg, 161, 58, -5.0F, -1.0F, -5.0F, 12, 20, 12, 0.0F, true);
            this.left_arm = new ModelRenderer(this);
            this.left_arm.func_78793_a(-21.0F, -31.0F, 0.0F);
            // The pivot is at x -21 and the box runs from -13 to 1, so the arm spans x -34 to -20
            // on the other side of the body. This arm and ANIM2 pass mirror false, while every
            // other part passes true.
            RedstonegolemRenderer.addBoxHelper(this.left_arm, 0, 52, -13.0F, -3.0F, -5.0F, 14, 24, 12, 0.0F, false);
            this.ANIM2 = new ModelRenderer(this);
            // Relative to left_arm, so the model-space pivot is (-30, -9, 3).
            this.ANIM2.func_78793_a(-9.0F, 22.0F, 3.0F);
            this.left_arm.func_78792_a(this.ANIM2);
            RedstonegolemRenderer.addBoxHelper(this.ANIM2, 97, 55, -6.0F, 21.0F, -1.0F, 3, 10, 5, 0.0F, false);
            RedstonegolemRenderer.addBoxHelper(this.ANIM2, 81, 57, -1.0F, 21.0F, -7.0F, 3, 8, 5, 0.0F, false);
            RedstonegolemRenderer.addBoxHelper(this.ANIM2, 97, 55, -6.0F, 21.0F, -7.0F, 3, 10, 5, 0.0F, false);
            RedstonegolemRenderer.addBoxHelper(this.ANIM2, 3, 88, -7.0F, -1.0F, -8.0F, 11, 22, 12, 0.0F, false);
        }

        /**
         * Draws the six roots and passes the color factors on. ANIM and ANIM2 are drawn through
         * their parent arms.
         */
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each swung angle is the cosine of limbSwing times a frequency (0.6662 for arms, 1.0 for
         * legs), plus π for the right arm chain, multiplied by limbSwingAmount. For example,
         * limbSwing 0 with amount 0.5 gives right_arm -0.5 rad, left_arm +0.5, left_leg -0.5 and
         * right_leg +0.5.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // 57.295776 is 180 / π, so a yaw of 30 becomes about 0.5236 rad.
            this.head.field_78795_f = headPitch / 57.295776F;
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // ANIM2 repeats left_arm's angle, so relative to the body the left forearm turns twice
            // as far: 1.0 rad in the example.
            this.ANIM2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // ANIM takes right_arm's phase, including the π, so the right forearm doubles the
            // right arm's swing to -1.0 rad in the example, opposite to the left side.
            this.ANIM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
        }
    }
}
