/*
 * Draws RedstoneMonstrosityEntity on the client. A ModelRegistryEvent handler binds the entity
 * type to a factory that builds a MobRenderer around a nested box model, with a 0.4 shadow, a base
 * texture and one glowing layer. The model constructor builds the part tree once. On each frame
 * the renderer poses the model through func_225597_a_ and then draws it through func_225598_a_.
 * The angles written into the parts are shared state: GlowingLayer draws the same model instance
 * again with a second texture, so the glow follows the pose set for the base pass.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstoneMonstrosityEntity;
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
public class RedstoneMonstrosityRenderer {
    /**
     * Holds the event listener and keeps no state, so every instance behaves the same.
     */
    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        /**
         * Runs when a ModelRegistryEvent is delivered to this handler. The lambda is a factory
         * that is called later with the client's render manager, so the renderer and a fresh model
         * are built each time the factory runs, not here.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(RedstoneMonstrosityEntity.entity, (renderManager) -> {
                // 0.4F is the shadow radius. The anonymous subclass's instance initializer adds
                // GlowingLayer while the renderer is constructed, so the layer is in place before
                // the first frame.
                return new MobRenderer(renderManager, new Modelredstone_monstrosity_FINAL(), 0.4F) {
                    {
                        this.func_177094_a(new GlowingLayer(this));
                    }

                    // Base texture for every entity drawn by this renderer; the entity argument is
                    // not consulted.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("duneons:textures/redstone_monstrosity.png");
                    }
                };
            });
        }
    }

    /**
     * Second pass over the parent renderer's model. It fetches the parent's model instance instead
     * of holding its own, and ignores the entity and animation arguments because that model
     * already carries this frame's pose.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Vertices go to a buffer for a render type made from the layer texture, separate from
            // the base texture's buffer. The 15728640 passed below is 15 << 20, the packed-light
            // value with sky light 15 and block light 0. The four 1.0F color factors leave the
            // texture's colors unchanged.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("duneons:textures/redstone_monstrosity_layer1.png")));
            // Rendered at full brightness so the layer glows regardless of world light
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Part tree: pelvis is the root of the upper body (body, then head with mouth, and both
     * shoulder, armature, hand and finger chains), while the two legs are separate roots. A
     * child's pivot is relative to its parent's, so moving or rotating a parent carries every part
     * below it.
     */
    public static class Modelredstone_monstrosity_FINAL extends EntityModel<Entity> {
        private final ModelRenderer pelvis;
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer mouth;
        private final ModelRenderer right_shoulder;
        /**
         * Upper arm segment under the right shoulder. The walk animation swings it, and
         * right_hand, its child, gets the same angle on top.
         */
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

        public Modelredstone_monstrosity_FINAL() {
            // The texture is 512 by 256 pixels. Every texture offset below is a pixel position in
            // it, and the base and layer textures share this layout because both passes draw these
            // same boxes.
            this.field_78090_t = 512;
            this.field_78089_u = 256;
            this.pelvis = new ModelRenderer(this);
            this.pelvis.func_78793_a(0.0F, -1.0F, 0.0F);
            this.pelvis.func_78784_a(99, 52).func_228303_a_(-14.0F, -11.0F, -10.5F, 28.0F, 11.0F, 21.0F, 0.0F, false);
            this.body = new ModelRenderer(this);
            // The body pivot is relative to the pelvis, so in model space it sits at y -1 + -2 =
            // -3.
            this.body.func_78793_a(0.0F, -2.0F, 0.0F);
            this.pelvis.func_78792_a(this.body);
            // The box arguments are corner x, y, z, then width, height, depth, inflation and
            // mirror. This torso spans x -37 to 37 and z -15 to 15.
            this.body.func_78784_a(197, 0).func_228303_a_(-37.0F, -66.0F, -15.0F, 74.0F, 57.0F, 30.0F, 0.0F, false);
            this.body.func_78784_a(375, 3).func_228303_a_(-14.0F, -60.0F, 15.0F, 28.0F, 16.0F, 11.0F, 0.0F, false);
            this.head = new ModelRenderer(this);
            // Relative to the body, so in model space the pivot is (0, -44, -15.5), next to the
            // torso's front face at z -15. Head yaw and pitch turn about this point.
            this.head.func_78793_a(0.0F, -41.0F, -15.5F);
            this.body.func_78792_a(this.head);
            // An inflation of 0.01 grows this box by 0.01 on every side without changing its
            // texture mapping.
            this.head.func_78784_a(98, 0).func_228303_a_(-14.0F, -21.0F, -21.5F, 28.0F, 31.0F, 21.0F, 0.01F, false);
            this.head.func_78784_a(188, 135).func_228303_a_(-34.0F, -15.0F, -16.5F, 20.0F, 13.0F, 13.0F, 0.0F, false);
            this.head.func_78784_a(188, 161).func_228303_a_(14.0F, -15.0F, -16.5F, 20.0F, 13.0F, 13.0F, 0.0F, false);
            this.head.func_78784_a(254, 135).func_228303_a_(-34.0F, -30.0F, -16.5F, 9.0F, 15.0F, 13.0F, 0.0F, false);
            this.head.func_78784_a(254, 163).func_228303_a_(25.0F, -30.0F, -16.5F, 9.0F, 15.0F, 13.0F, 0.0F, false);
            this.mouth = new ModelRenderer(this);
            // The mouth hinges at head-local y 13. Its walking pitch is added to whatever pitch
            // the head has.
            this.mouth.func_78793_a(0.0F, 13.0F, 0.0F);
            this.head.func_78792_a(this.mouth);
            this.mouth.func_78784_a(0, 0).func_228303_a_(-13.5F, -10.0F, -21.5F, 27.0F, 10.0F, 21.0F, 0.0F, false);
            // A height of 0 makes this box a flat plane two units above the mouth pivot.
            this.mouth.func_78784_a(107, 160).func_228303_a_(-13.5F, -2.0F, -21.5F, 27.0F, 0.0F, 21.0F, 0.0F, false);
            this.right_shoulder = new ModelRenderer(this);
            // The pivot is at body x -45.5. The box starts at -28.5 and is 37 wide, so its inner
            // face lands at -45.5 + 8.5 = -37, flush with the torso's side.
            this.right_shoulder.func_78793_a(-45.5F, -45.0F, 0.0F);
            this.body.func_78792_a(this.right_shoulder);
            this.right_shoulder.func_78784_a(0, 184).func_228303_a_(-28.5F, -12.0F, -13.5F, 37.0F, 23.0F, 27.0F, 0.0F, false);
            this.right_shoulder.func_78784_a(0, 31).func_228303_a_(-11.5F, -35.0F, -13.5F, 20.0F, 23.0F, 27.0F, 0.0F, false);
            this.right_armtureANIM = new ModelRenderer(this);
            this.right_armtureANIM.func_78793_a(-10.0F, 9.0F, 0.0F);
            this.right_shoulder.func_78792_a(this.right_armtureANIM);
            this.right_armtureANIM.func_78784_a(112, 118).func_228303_a_(-11.5F, -3.0F, -8.0F, 22.0F, 22.0F, 16.0F, 0.0F, false);
            this.right_hand = new ModelRenderer(this);
            // The hand pivot sits 19 below the armature pivot. The hand also gets a swing angle,
            // so its rotation stacks on the armature's.
            this.right_hand.func_78793_a(0.0F, 19.0F, 0.0F);
            this.right_armtureANIM.func_78792_a(this.right_hand);
            this.right_hand.func_78784_a(283, 87).func_228303_a_(-15.0F, 0.0F, -14.5F, 29.0F, 20.0F, 29.0F, 0.0F, false);
            this.right_finger1 = new ModelRenderer(this);
            // All three fingers reuse texture region (82, 37) and one box shape; only their pivots
            // differ. Hand-local y 20 is the bottom of the 20-tall hand box.
            this.right_finger1.func_78793_a(-8.0F, 20.0F, -6.0F);
            this.right_hand.func_78792_a(this.right_finger1);
            this.right_finger1.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, false);
            this.right_finger2 = new ModelRenderer(this);
            this.right_finger2.func_78793_a(-8.0F, 20.0F, 6.0F);
            this.right_hand.func_78792_a(this.right_finger2);
            this.right_finger2.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, false);
            this.right_finger3 = new ModelRenderer(this);
            this.right_finger3.func_78793_a(8.0F, 20.0F, 0.0F);
            this.right_hand.func_78792_a(this.right_finger3);
            this.right_finger3.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, false);
            this.left_shoulder = new ModelRenderer(this);
            // Mirrors the right shoulder: the pivot is at x 45.5 and the box starts at -8.5, so
            // the inner face is at 45.5 - 8.5 = 37.
            this.left_shoulder.func_78793_a(45.5F, -45.0F, 0.0F);
            this.body.func_78792_a(this.left_shoulder);
            this.left_shoulder.func_78784_a(0, 134).func_228303_a_(-8.5F, -12.0F, -13.5F, 37.0F, 23.0F, 27.0F, 0.0F, false);
            this.left_shoulder.func_78784_a(0, 84).func_228303_a_(-8.5F, -35.0F, -13.5F, 20.0F, 23.0F, 27.0F, 0.0F, false);
            this.left_armtureANIM = new ModelRenderer(this);
            this.left_armtureANIM.func_78793_a(10.0F, 9.0F, 0.0F);
            this.left_shoulder.func_78792_a(this.left_armtureANIM);
            // Same texture region as the right armature, but mirror true flips the mapping across
            // the box so the shared pixels face the other way.
            this.left_armtureANIM.func_78784_a(112, 118).func_228303_a_(-11.5F, -3.0F, -8.0F, 22.0F, 22.0F, 16.0F, 0.0F, true);
            this.left_hand = new ModelRenderer(this);
            this.left_hand.func_78793_a(0.0F, 19.0F, 0.0F);
            this.left_armtureANIM.func_78792_a(this.left_hand);
            // Unlike its armature, the left hand has its own texture region and is not mirrored.
            this.left_hand.func_78784_a(298, 136).func_228303_a_(-15.0F, 0.0F, -14.5F, 29.0F, 20.0F, 29.0F, 0.0F, false);
            this.left_finger1 = new ModelRenderer(this);
            // The finger pivots are the right hand's with x negated, and each finger box is
            // mirrored.
            this.left_finger1.func_78793_a(8.0F, 20.0F, -6.0F);
            this.left_hand.func_78792_a(this.left_finger1);
            this.left_finger1.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, true);
            this.left_finger2 = new ModelRenderer(this);
            this.left_finger2.func_78793_a(8.0F, 20.0F, 6.0F);
            this.left_hand.func_78792_a(this.left_finger2);
            this.left_finger2.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, true);
            this.left_finger3 = new ModelRenderer(this);
            this.left_finger3.func_78793_a(-8.0F, 20.0F, 0.0F);
            this.left_hand.func_78792_a(this.left_finger3);
            this.left_finger3.func_78784_a(82, 37).func_228303_a_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, 0.0F, true);
            this.right_leg = new ModelRenderer(this);
            // Legs are not children of the pelvis, so pelvis motion does not carry them. Each leg
            // box spans y -5 to 24 in model space.
            this.right_leg.func_78793_a(-21.0F, -5.0F, 0.0F);
            this.right_leg.func_78784_a(197, 87).func_228303_a_(-12.0F, 0.0F, -9.5F, 24.0F, 29.0F, 19.0F, 0.0F, false);
            this.left_leg = new ModelRenderer(this);
            this.left_leg.func_78793_a(21.0F, -5.0F, 0.0F);
            // Same texture region as the right leg, mirrored.
            this.left_leg.func_78784_a(197, 87).func_228303_a_(-12.0F, 0.0F, -9.5F, 24.0F, 29.0F, 19.0F, 0.0F, true);
        }

        /**
         * Only the three roots are drawn here. Each one draws its children in turn, which is how
         * the body, head, mouth, arms and fingers reach the buffer.
         */
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.pelvis.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each swung angle is the cosine of limbSwing times a frequency, multiplied by
         * limbSwingAmount, so at an amount of 0 every swung part returns to 0. Arms and mouth use
         * frequency 0.6662, legs use 1.0, and adding π flips the sign. For example, limbSwing 0
         * with amount 1 gives right_armtureANIM cos(π) = -1 rad, left_armtureANIM +1, left_leg -1
         * and right_leg +1.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.right_armtureANIM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // left_hand gets its parent armature's angle, so relative to the shoulder it turns
            // twice as far: 2 rad in the example above.
            this.left_hand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // 57.295776 is 180 / π, so a head pitch of 45 becomes about 0.785 rad. These angles
            // are assigned, not added, so each call replaces the previous pose.
            this.head.field_78795_f = headPitch / 57.295776F;
            this.left_armtureANIM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The mouth swings in phase with the left arm. Because it is a head child, this angle
            // adds to the head pitch.
            this.mouth.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // right_hand takes the right armature's phase, so in the example it ends at -2 rad
            // relative to the shoulder.
            this.right_hand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
        }
    }
}
