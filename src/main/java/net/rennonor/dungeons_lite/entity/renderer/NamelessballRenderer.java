/*
 * Registers, for the client side, a renderer for the entity in NamelessballItem.arrow that draws a
 * one-box model turned to follow the entity's rotation. In func_225623_a_, CustomRender gets a
 * vertex builder for a render type built from its cached texture. It applies two rotations between
 * func_227860_a_ and func_227865_b_, builds and draws a Modelnameless_ball, and only then calls
 * EntityRenderer's own func_225623_a_.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.item.NamelessballItem;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class NamelessballRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(NamelessballItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<NamelessballItem.ArrowCustomEntity> {
		/**
		 * Built once for the class, so every call to func_110775_a, and the render type chosen
		 * from it, gets this same instance.
		 */
		private static final ResourceLocation texture = new ResourceLocation("duneons:textures/nameless_ball.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(NamelessballItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// For example, if func_219799_g returns 180 from partialTicks and the two yaw fields,
			// the angle given about field_229181_d_ is 90. Because of the -90 offset, a result of
			// 90 gives an angle of 0.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229181_d_
							.func_229187_a_(
									MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)
											- 90.0F));
			// Pitch gets the opposite offset: a func_219799_g result of 0 still gives 90 here.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(
					90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on every call, so nothing set on one call's model carries over
			// to the next.
			Modelnameless_ball model = new Modelnameless_ball();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(NamelessballItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelnameless_ball extends EntityModel<Entity> {
		private final ModelRenderer anim;

		public Modelnameless_ball() {
			field_78090_t = 64;
			field_78089_u = 64;

			anim = new ModelRenderer(this);
			// anim is the only part. Its single func_228303_a_ call uses the 9, 9, 9 triple
			// starting at -5 on each axis.
			anim.func_78793_a(0.0F, 20.0F, 0.0F);
			anim.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, -5.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			anim.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// ageInTicks is stored with no scaling or wrapping, in the same field that
			// setRotationAngle fills from its z argument.
			this.anim.field_78808_h = ageInTicks;
		}
	}
}
