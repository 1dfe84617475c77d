/*
 * Registers a client-only renderer for Slash2Entity and defines the blocky humanoid model it
 * draws. When the model registry event fires, the nested handler binds the entity type to a
 * MobRenderer built around a new ModelSlash_2 and a fixed texture. The model builds all of its
 * parts, boxes and fixed angles once, in its constructor. Each frame only the six root parts are
 * drawn, and any child parts are drawn along with their parents.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.Slash2Entity;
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
public class Slash2Renderer {

	/**
	 * Because registerModels is an instance method, it only runs if an instance of this handler,
	 * not the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once for each render manager it is given, and each time it builds a
			// new model. The shadow radius is 0.5, and the texture override returns the same
			// location for every entity.
			RenderingRegistry.registerEntityRenderingHandler(Slash2Entity.entity,
					renderManager -> new MobRenderer(renderManager,
							new Slash2Renderer.ModelSlash_2(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("duneons:textures/dungeons_slash.png");
						}
					});
		}
	}

	/**
	 * Builds a fixed pose that no per-frame code changes: Head carries eye, Body carries cube_r1,
	 * and the arms and legs stand alone.
	 */
	public static class ModelSlash_2 extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer eye;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelSlash_2() {
			// Every texture offset below must fit a 100x64 sheet. A box's UV block is 2*(w+d) wide
			// and d+h tall, so cube_r1's 10x16x1 box at (67,45) covers u 67..88 and v 45..61,
			// which fits.
			field_78090_t = 100;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This box has the same size as the one above, inflated by 0.5 and textured from u=32.
			// It is drawn around the inner head as an outer shell.
			Head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			Head.func_78784_a(59, 40).func_228303_a_(-2.0145F, -2.7829F, -4.4874F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			eye = new ModelRenderer(this);
			eye.func_78793_a(2.0F, -3.0F, -3.0F);
			// Because eye is a child of Head, it inherits Head's transform and is drawn by Head's
			// render call. Its pivot (2,-3,-3) is relative to Head's pivot.
			Head.func_78792_a(eye);
			// The depth is 0, so this box is a flat 2x1 plane.
			eye.func_78784_a(0, 0).func_228303_a_(-0.9771F, -0.9992F, -1.1053F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			// The pivot is at y=12 and the box runs from -12 to 0, so the torso fills model y
			// 0..12 and ends where the legs' pivots sit.
			Body.func_78793_a(0.0F, 12.0F, 0.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			Body.func_78784_a(16, 32).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(78, 16).func_228303_a_(-1.9091F, -3.6739F, -2.5805F, 4.0F, 3.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(88, 17).func_228303_a_(-3.9423F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(88, 17).func_228303_a_(2.0577F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(76, 23).func_228303_a_(-3.8561F, -3.0554F, -1.7297F, 8.0F, 2.0F, 4.0F, 0.25F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -11.0F, 2.0F);
			Body.func_78792_a(cube_r1);
			// 0.0873 rad is about 5°. This tilts the 10x16x1 plate slightly about X from its pivot
			// near the top of the back.
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			cube_r1.func_78784_a(67, 45).func_228303_a_(-5.0F, -1.0F, 0.0F, 10.0F, 16.0F, 1.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.5F, 0.0F);
			// 1.5708 rad is 90° about Z. LeftArm uses -1.5708, so the two arms swing out to
			// opposite sides and are held level.
			setRotationAngle(RightArm, 0.0F, 0.0F, 1.5708F);
			RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			RightArm.func_78784_a(40, 32).func_228303_a_(-2.075F, -2.285F, -2.045F, 3.0F, 9.0F, 4.0F, 0.25F, false);
			// The mirror flag flips this box's texture horizontally. The matching box on LeftArm
			// is not mirrored.
			RightArm.func_78784_a(69, 29).func_228303_a_(-2.2178F, 6.8946F, -2.0286F, 3.0F, 4.0F, 4.0F, 0.25F, true);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.5F, 0.0F);
			setRotationAngle(LeftArm, 0.0F, 0.0F, -1.5708F);
			LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			LeftArm.func_78784_a(48, 48).func_228303_a_(-0.855F, -2.305F, -2.045F, 3.0F, 8.0F, 4.0F, 0.25F, false);
			LeftArm.func_78784_a(69, 29).func_228303_a_(-0.8497F, 6.8814F, -2.2209F, 3.0F, 4.0F, 4.0F, 0.25F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
			RightLeg.func_78784_a(18, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, true);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
			LeftLeg.func_78784_a(20, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, false);
		}

		/**
		 * The body is empty, so the limb, age and head-angle inputs have no effect and the
		 * constructor's angles stay the model's only pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn,
				float red, float green, float blue, float alpha) {
			// Only the root parts are drawn here. A new root part must be added to this list, but
			// a part attached to a parent as a child is drawn automatically.
			Head.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			Body.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			RightArm.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			LeftArm.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			RightLeg.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
			LeftLeg.func_228308_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn);
		}

		/**
		 * The angles are in radians and are applied when the part renders. Setting them before or
		 * after adding boxes gives the same result.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
