/*
 * Registers a client-side renderer for SlashEntity.entity and supplies the humanoid model it
 * draws. When ModelRegisterHandler receives a ModelRegistryEvent, it registers a factory that
 * wraps a new ModelSlash in an anonymous MobRenderer with one fixed texture path. ModelSlash
 * builds its part tree once in its constructor. func_225597_a_ rewrites the head and limb angles
 * from its float inputs, and func_225598_a_ draws the six top-level parts with the stack, buffer,
 * light and overlay it is given.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.SlashEntity;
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
public class SlashRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs for each renderManager the registry passes in, so each call builds
			// its own ModelSlash and MobRenderer. func_110775_a builds a new ResourceLocation on
			// every call rather than keeping one.
			RenderingRegistry.registerEntityRenderingHandler(SlashEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSlash(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/dungeons_slash.png");
					}
				};
			});
		}
	}

	public static class ModelSlash extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer eye;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelSlash() {
			field_78090_t = 100;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			Head.func_78784_a(59, 40).func_228303_a_(-2.0145F, -2.7829F, -4.4874F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			eye = new ModelRenderer(this);
			eye.func_78793_a(2.0F, -3.0F, -3.0F);
			// eye hangs under Head instead of being drawn on its own, so it follows the Head
			// angles written in func_225597_a_. Its box has a depth of 0, which makes it a flat
			// face.
			Head.func_78792_a(eye);
			eye.func_78784_a(0, 0).func_228303_a_(-0.9771F, -0.9992F, -1.1053F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 12.0F, 0.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			Body.func_78784_a(16, 32).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(78, 16).func_228303_a_(-1.9091F, -3.6739F, -2.5805F, 4.0F, 3.0F, 4.0F, 0.25F, false);
			// This box and the next share texture offset 88,17 and size 2 by 2 by 4. Their x
			// origins, -3.9423 and 2.0577, differ by exactly 6, so they form a matching pair
			// across the body.
			Body.func_78784_a(88, 17).func_228303_a_(-3.9423F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(88, 17).func_228303_a_(2.0577F, -2.9024F, -2.3771F, 2.0F, 2.0F, 4.0F, 0.25F, false);
			Body.func_78784_a(76, 23).func_228303_a_(-3.8561F, -3.0554F, -1.7297F, 8.0F, 2.0F, 4.0F, 0.25F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -10.0F, 3.0F);
			Body.func_78792_a(cube_r1);
			// 0.1745 is about 10 degrees, in the same radian units that func_225597_a_ writes into
			// these angle fields. cube_r1 has its pivot at 0, -10, 3 under Body, so it moves with
			// Body.
			setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
			cube_r1.func_78784_a(67, 45).func_228303_a_(-5.0F, -2.0F, -1.0F, 10.0F, 16.0F, 1.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.5F, 0.0F);
			RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			RightArm.func_78784_a(40, 32).func_228303_a_(-2.075F, -2.285F, -2.045F, 3.0F, 9.0F, 4.0F, 0.25F, false);
			// Only the last flag differs from the matching LeftArm box, true here and false there.
			// RightLeg and LeftLeg split their last boxes the same way.
			RightArm.func_78784_a(69, 29).func_228303_a_(-2.2178F, 6.8946F, -2.0286F, 3.0F, 4.0F, 4.0F, 0.25F, true);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.5F, 0.0F);
			LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			LeftArm.func_78784_a(48, 48).func_228303_a_(-0.855F, -2.305F, -2.045F, 3.0F, 8.0F, 4.0F, 0.25F, false);
			LeftArm.func_78784_a(69, 29).func_228303_a_(-0.8497F, 6.8814F, -2.2209F, 3.0F, 4.0F, 4.0F, 0.25F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(17, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
			RightLeg.func_78784_a(21, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, true);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(16, 55).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.25F, false);
			LeftLeg.func_78784_a(21, 61).func_228303_a_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, 0.25F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// eye and cube_r1 get no call of their own; they are reached only through Head and
			// Body, which the constructor attached them to. The color and alpha arguments are not
			// read.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The limb angles are scaled by f1, so with f1 at 0 every limb gets 0 whatever f is.
			// RightArm's phase is shifted by π from LeftArm's. LeftLeg gets -1 times the exact
			// term RightLeg gets, so the two legs are always equal and opposite.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The head angles arrive in degrees and are divided by 180/π to give radians. For
			// example, f3 = 90 gives about 1.5708 and f4 = -30 gives about -0.5236.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
