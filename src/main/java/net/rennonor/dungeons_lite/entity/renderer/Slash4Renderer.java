/*
 * Builds and registers the client-side renderer for Slash4Entity. On the model registry event,
 * ModelRegisterHandler gives Forge a factory that wraps a new ModelSlash_4 in a MobRenderer with
 * one fixed texture. The ModelSlash_4 constructor builds a fixed pose from eight parts, with eye
 * hung under Head and cube_r1 under Body, and func_225598_a_ draws the six top-level parts. Angles
 * are set once through setRotationAngle, and func_225597_a_ changes nothing, so the figure holds
 * the same pose every frame.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.Slash4Entity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public
class Slash4Renderer {
	/**
	 * registerModels is an instance method, so Forge calls it only if an instance of this class,
	 * not the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once for each render manager and builds a fresh model every time, so
			// renderers share no model state; 0.5f is the shadow radius MobRenderer takes.
			RenderingRegistry.registerEntityRenderingHandler(Slash4Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Slash4Renderer.ModelSlash_4(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every Slash4 entity gets the same texture path, and a new
						// ResourceLocation is made on each call.
						return new ResourceLocation("duneons:textures/dungeons_slash.png");
					}
                };
            });
        }
    }

    public static class ModelSlash_4 extends EntityModel<Entity> {
        /**
         * Head, Body, both arms and both legs are drawn directly; eye and cube_r1 are drawn only
         * through the parent they are attached to.
         */
        private final ModelRenderer Head;
        private final ModelRenderer eye;
        private final ModelRenderer Body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public ModelSlash_4() {
            field_78090_t = 100;
            field_78089_u = 64;
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // This box has the same origin and 8 by 8 by 8 size as the one above but is grown by
            // 0.5, so it forms an outer shell around the head.
            Head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
            Head.func_78784_a(59, 40).func_228303_a_(-2.0145F, -2.7829F, -4.4874F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            eye = new ModelRenderer(this);
            eye.func_78793_a(2.0F, -3.0F, -3.0F);
            // Attached to Head, eye takes on Head's position and any rotation of Head; its box is
            // 0 deep, so it is a flat plane.
            Head.func_78792_a(eye);
            eye.func_78784_a(0, 0).func_228303_a_(-0.9771F, -0.9992F, -1.1053F, 2.0F, 1.0F, 0.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 12.0F, 0.0F);
            Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
            // This box repeats the torso box above, grown by 0.25, as an outer layer.
            Body.func_78784_a(16, 32).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(78, 16).func_228303_a_(-1.9091F, -3.6739F, -2.5805F, 4.0F, 3.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(88, 17).func_228303_a_(-3.9423F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(88, 17).func_228303_a_(2.0577F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(76, 23).func_228303_a_(-3.8561F, -3.0554F, -1.7297F, 8.0F, 2.0F, 4.0F, 0.25F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -10.0F, 3.0F);
            Body.func_78792_a(cube_r1);
            // 0.1309 rad is 7.5° about x, which tips the flat 10 by 16 by 1 plate; as a child of
            // Body it would also follow any rotation given to Body.
            setRotationAngle(cube_r1, 0.1309F, 0.0F, 0.0F);
            cube_r1.func_78784_a(67, 45).func_228303_a_(-5.0F, -1.0F, -1.0F, 10.0F, 16.0F, 1.0F, 0.0F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-5.0F, 2.5F, 0.0F);
            // -1.6144 rad is about -92.5° about x, 0.7854 rad is 45° about y and 0.0873 rad is 5°
            // about z; the left arm below uses -90°, -45° and -5°, so the two arms are not exact
            // mirrors on x.
            setRotationAngle(RightArm, -1.6144F, 0.7854F, 0.0873F);
            RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            RightArm.func_78784_a(40, 32).func_228303_a_(-2.075F, -2.285F, -2.045F, 3.0F, 9.0F, 4.0F, 0.25F, false);
            // Only this box on the right arm has the final flag set to true.
            RightArm.func_78784_a(69, 29).func_228303_a_(-2.2178F, 6.8946F, -2.0286F, 3.0F, 4.0F, 4.0F, 0.25F, true);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, 2.5F, 0.0F);
            setRotationAngle(LeftArm, -1.5708F, -0.7854F, -0.0873F);
            LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            LeftArm.func_78784_a(48, 48).func_228303_a_(-0.855F, -2.305F, -2.045F, 3.0F, 8.0F, 4.0F, 0.25F, false);
            LeftArm.func_78784_a(69, 29).func_228303_a_(-0.8497F, 6.8814F, -2.2209F, 3.0F, 4.0F, 4.0F, 0.25F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
            // The final flag is true here but false on the matching left-leg box, and the two use
            // texture offsets 22 and 20.
            RightLeg.func_78784_a(22, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, true);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            LeftLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
            LeftLeg.func_78784_a(20, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Parts are drawn in this order. The colour arguments are not passed on, so the red,
            // green, blue and alpha values given to this method have no effect.
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        // Sets the part's rotation around the x, y and z axes
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Left empty, so movement, age and look direction never change the pose set in the
         * constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }

}
