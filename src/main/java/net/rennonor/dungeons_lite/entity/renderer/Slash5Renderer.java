/*
 * Builds and registers the client-side renderer for Slash5Entity. On the model registry event,
 * ModelRegisterHandler hands Forge a factory that wraps a new ModelSlash_5 in a MobRenderer with a
 * fixed texture. The constructor keeps both legs as root parts and hangs Head, Body and both arms
 * under an empty root named bone. Each frame func_225598_a_ draws just those three roots, and the
 * children render through them. The pose is set once in the constructor and func_225597_a_ never
 * changes it.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.Slash5Entity;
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
class Slash5Renderer {
	/**
	 * Because registerModels is not static, an instance of this class must be registered on the
	 * event bus for Forge to call it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each run of the factory makes a new ModelSlash_5, so no renderer shares a model;
			// 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(Slash5Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Slash5Renderer.ModelSlash_5(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every Slash5 entity uses this one texture path, wrapped in a new
						// ResourceLocation on each call.
						return new ResourceLocation("duneons:textures/dungeons_slash.png");
					}
                };
            });
        }
    }

    public static class ModelSlash_5 extends EntityModel<Entity> {
        /**
         * Only RightLeg, LeftLeg and bone are drawn directly; the other six fields are children of
         * bone, or of Head and Body.
         */
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer bone;
        private final ModelRenderer Head;
        private final ModelRenderer eye;
        private final ModelRenderer Body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightArm;

        public ModelSlash_5() {
            field_78090_t = 100;
            field_78089_u = 64;

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.9F, 13.0F, -3.0F);
            RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
            RightLeg.func_78784_a(20, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, true);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 17.0F, -3.0F);
            // 1.2654 rad is about 72.5° about x; the right leg above has no rotation, and its
            // pivot sits 4 units higher at y 13 against 17.
            setRotationAngle(LeftLeg, 1.2654F, 0.0F, 0.0F);
            LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            LeftLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
            LeftLeg.func_78784_a(19, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, false);

            bone = new ModelRenderer(this);
            // bone has no boxes and no rotation, so it only offsets its children: Head ends at y
            // 28 − 24 = 4, Body at 28 − 12 = 16 and both arms at 28 − 21.5 = 6.5, with z at 3 − 5
            // = −2, 3 − 2 = 1 and 3 − 4 = −1.
            bone.func_78793_a(0.0F, 28.0F, 3.0F);


            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -24.0F, -5.0F);
            bone.func_78792_a(Head);
            // -0.1309 rad is -7.5° about x, which tips the head.
            setRotationAngle(Head, -0.1309F, 0.0F, 0.0F);
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            Head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
            Head.func_78784_a(59, 40).func_228303_a_(-2.0145F, -2.7829F, -4.4874F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            eye = new ModelRenderer(this);
            eye.func_78793_a(2.0F, -3.0F, -3.0F);
            // As a child of Head, eye takes on the -7.5° tilt as well; its 0-deep box makes it a
            // flat plane.
            Head.func_78792_a(eye);
            eye.func_78784_a(0, 0).func_228303_a_(-0.9771F, -0.9992F, -1.1053F, 2.0F, 1.0F, 0.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -12.0F, -2.0F);
            bone.func_78792_a(Body);
            // 0.1745 rad is 10° about x, and it tilts the torso together with everything attached
            // to it.
            setRotationAngle(Body, 0.1745F, 0.0F, 0.0F);
            Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
            Body.func_78784_a(16, 32).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(78, 16).func_228303_a_(-1.9091F, -3.6739F, -2.5805F, 4.0F, 3.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(88, 17).func_228303_a_(-3.9423F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(88, 17).func_228303_a_(2.0577F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
            Body.func_78784_a(76, 23).func_228303_a_(-3.8561F, -3.0554F, -1.7297F, 8.0F, 2.0F, 4.0F, 0.25F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -10.0F, 3.0F);
            Body.func_78792_a(cube_r1);
            // 0.3927 rad is 22.5°, and because both it and Body turn only about x, the plate ends
            // up 10° + 22.5° = 32.5° from bone's axes.
            setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.0F);
            cube_r1.func_78784_a(67, 45).func_228303_a_(-5.0F, -1.0F, -1.0F, 10.0F, 16.0F, 1.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, -21.5F, -4.0F);
            bone.func_78792_a(LeftArm);
            // -0.3491 rad is -20° about x and -0.1745 rad is -10° about z.
            setRotationAngle(LeftArm, -0.3491F, 0.0F, -0.1745F);
            LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            LeftArm.func_78784_a(48, 48).func_228303_a_(-0.855F, -2.305F, -2.045F, 3.0F, 8.0F, 4.0F, 0.25F, false);
            LeftArm.func_78784_a(69, 29).func_228303_a_(-0.8497F, 6.8814F, -2.2209F, 3.0F, 4.0F, 4.0F, 0.25F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-5.0F, -21.5F, -4.0F);
            bone.func_78792_a(RightArm);
            // -2.3998 rad is about -137.5° about x, 0.2182 rad about 12.5° about y and -0.3054 rad
            // about -17.5° about z.
            setRotationAngle(RightArm, -2.3998F, 0.2182F, -0.3054F);
            RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            RightArm.func_78784_a(40, 32).func_228303_a_(-2.075F, -2.285F, -2.045F, 3.0F, 9.0F, 4.0F, 0.25F, false);
            // On this arm, only this box has the final flag set to true.
            RightArm.func_78784_a(69, 29).func_228303_a_(-2.2178F, 6.8946F, -2.0286F, 3.0F, 4.0F, 4.0F, 0.25F, true);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Drawing bone draws Head with eye, Body with cube_r1, and both arms. A new part
            // attached to bone needs no change here, but a new root part must be added to this
            // list.
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        // Sets the part's rotation around the x, y and z axes
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Left empty, so the constructor's pose stays the same whatever the entity does or where
         * it looks.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }

}
