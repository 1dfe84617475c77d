/*
 * Registers a client-only renderer for Slash3Entity and defines a humanoid model frozen in a
 * swinging pose. When the model registry event fires, the nested handler maps the entity type to a
 * MobRenderer built around a new ModelSlash_3 and a fixed texture. The constructor sets up each
 * part with a pivot, textured boxes and fixed rotation angles. Each frame draws the six root
 * parts, and any child parts are drawn along with their parents.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.Slash3Entity;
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
public class Slash3Renderer {

	/**
	 * registerModels is not static, so it only fires once an instance of this class has been
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A fresh ModelSlash_3 is created for each renderer built. The shadow radius is 0.5,
			// and every entity gets the same texture.
			RenderingRegistry.registerEntityRenderingHandler(Slash3Entity.entity,
					renderManager -> new MobRenderer(renderManager,
							new Slash3Renderer.ModelSlash_3(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("duneons:textures/dungeons_slash.png");
						}
					});
		}
	}

	/**
	 * Head and Body each carry a child part, cube_r1 is the only part whose angles combine X and Z
	 * tilt, and nothing changes the pose after construction.
	 */
	public static class ModelSlash_3 extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer eye;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelSlash_3() {
			// The texture sheet is 100x64. With a box's UV block at 2*(w+d) by d+h, the leg's
			// 4x2x1 boot at (21,61) needs u 21..30 and v 61..63, which is just inside the bottom
			// edge.
			field_78090_t = 100;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// -0.48 rad is about -27.5° of pitch about X, and 0.2182 rad is about 12.5° of yaw.
			// Eye is a child, so it turns with the head.
			setRotationAngle(Head, -0.48F, 0.2182F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// An inflated copy of the head box, 0.5 larger on every side. It is sampled from u=32
			// and forms an outer shell.
			Head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			Head.func_78784_a(59, 40).func_228303_a_(-2.0145F, -2.7829F, -4.4874F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			eye = new ModelRenderer(this);
			eye.func_78793_a(2.0F, -3.0F, -3.0F);
			// The eye's pivot (2,-3,-3) is measured from Head's pivot. Attaching the eye here
			// means Head's render call also draws it.
			Head.func_78792_a(eye);
			eye.func_78784_a(0, 0).func_228303_a_(-0.9771F, -0.9992F, -1.1053F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 12.0F, 0.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			Body.func_78784_a(16, 32).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(78, 16).func_228303_a_(-1.9091F, -3.6739F, -2.5805F, 4.0F, 3.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(88, 17).func_228303_a_(-3.9423F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(88, 17).func_228303_a_(2.0577F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(76, 23).func_228303_a_(-3.8561F, -3.0554F, -1.7297F, 8.0F, 2.0F, 4.0F, 0.25F, false);

			cube_r1 = new ModelRenderer(this);
			// The pivot (0,-9,3) is relative to Body, whose own pivot is y=12, so the plate hangs
			// from model y 3 behind the torso.
			cube_r1.func_78793_a(0.0F, -9.0F, 3.0F);
			Body.func_78792_a(cube_r1);
			// 0.3927 rad is 22.5° about X and 0.2618 rad is 15° about Z, which lifts the plate
			// away from the back and tips it sideways.
			setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.2618F);
			cube_r1.func_78784_a(67, 45).func_228303_a_(-5.0F, -2.0F, -1.0F, 10.0F, 16.0F, 1.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.5F, 0.0F);
			// -2.6616 rad is about -152.5° about X, which raises the right arm far up. Together
			// with about 20° of Y and -17.5° of Z, it sets a raised, angled arm.
			setRotationAngle(RightArm, -2.6616F, 0.3491F, -0.3054F);
			RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			RightArm.func_78784_a(40, 32).func_228303_a_(-2.075F, -2.285F, -2.045F, 3.0F, 9.0F, 4.0F, 0.25F, false);
			RightArm.func_78784_a(69, 29).func_228303_a_(-2.2178F, 6.8946F, -2.0286F, 3.0F, 4.0F, 4.0F, 0.25F, true);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.5F, 0.0F);
			// 0.3491 rad is about 20° about X and -0.0873 rad is about -5° about Z, so the left
			// arm tilts only a little.
			setRotationAngle(LeftArm, 0.3491F, 0.0F, -0.0873F);
			LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			LeftArm.func_78784_a(48, 48).func_228303_a_(-0.855F, -2.305F, -2.045F, 3.0F, 8.0F, 4.0F, 0.25F, false);
			LeftArm.func_78784_a(69, 29).func_228303_a_(-0.8497F, 6.8814F, -2.2209F, 3.0F, 4.0F, 4.0F, 0.25F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			// The legs are set apart: the right leg is at about -2.5° and the left leg at about
			// 20° about X, which gives a stride.
			setRotationAngle(RightLeg, -0.0436F, 0.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(17, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
			RightLeg.func_78784_a(21, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, true);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			setRotationAngle(LeftLeg, 0.3491F, 0.0F, 0.0F);
			LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
			LeftLeg.func_78784_a(21, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, false);
		}

		/**
		 * The method does nothing, so none of the animation inputs move any part and the pose set
		 * in the constructor is final.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn,
				float red, float green, float blue, float alpha) {
			// Only root parts are listed here. Child parts added to a parent are drawn through it,
			// so only a new root part needs its own call.
			Head.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			Body.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			RightArm.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			LeftArm.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			RightLeg.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			LeftLeg.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
		}

		/**
		 * Stores the three angles in radians on the part, and they take effect at render time. The
		 * order of this call relative to adding boxes does not matter.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
