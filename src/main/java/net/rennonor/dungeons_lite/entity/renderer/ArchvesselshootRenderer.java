/*
 * Draws each entity of the type held in ArchvesselshootItem.arrow as a textured 9-unit cube on the
 * client. ModelRegisterHandler binds CustomRender to that type when models are registered. Each
 * frame, CustomRender turns the matrix stack to the entity's blended yaw and pitch, draws a new
 * Modelnameless_ball into a buffer for its texture, and restores the stack before the base
 * renderer runs.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.item.ArchvesselshootItem;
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
public class ArchvesselshootRenderer {
	/**
	 * registerModels is not static, so an instance of this class must be registered on the event
	 * bus for the event to reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renders entities of the type held in ArchvesselshootItem.arrow.
			RenderingRegistry.registerEntityRenderingHandler(ArchvesselshootItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<ArchvesselshootItem.ArrowCustomEntity> {
		/**
		 * One texture is shared by every entity of this type, and func_110775_a returns it.
		 */
		private static final ResourceLocation texture = new ResourceLocation("duneons:textures/archvesselshoot.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArchvesselshootItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer comes from a render type built on this entity's texture, so the model's
			// faces are drawn with that texture.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// This push keeps the two rotations below local to the cube, and the pop after drawing
			// must match it.
			matrixStackIn.func_227860_a_();
			// The yaw is blended between the last and current tick by partialTicks, less 90
			// degrees, about the Y axis: with a previous yaw of 10, a yaw of 30 and partialTicks
			// 0.5, the turn is 20 - 90 = -70 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			// Then the blended pitch plus 90 degrees is applied about the Z axis, so a pitch of 0
			// gives a 90-degree turn.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A fresh model is built for every call, so part angles set on an earlier one do not
			// carry over.
			EntityModel model = new Modelnameless_ball();
			// This model's render passes on only the stack, buffer, light and overlay, so the
			// colour values given here do not reach the part.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);
			matrixStackIn.func_227865_b_();
			// This runs after the pop, so whatever the base renderer draws is not turned with the
			// cube.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArchvesselshootItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelnameless_ball extends EntityModel<Entity> {
		private final ModelRenderer anim;

		public Modelnameless_ball() {
			// The texture sheet is 64 by 64, and the part's texture offset is read against it.
			field_78090_t = 64;
			field_78089_u = 64;
			anim = new ModelRenderer(this);
			anim.func_78793_a(0.0F, 20.0F, 0.0F);
			// The box starts at -5 and is 9 units on each side, so it spans -5 to 4 on every axis
			// around the pivot at y 20, with its texture taken from offset 0,0.
			anim.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, -5.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The renderer above never calls this, so the ball does not spin.
			this.anim.field_78808_h = f2;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the one part is drawn.
			anim.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three rotation angles of the given part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
