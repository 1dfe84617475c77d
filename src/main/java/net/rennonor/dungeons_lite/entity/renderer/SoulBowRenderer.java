/*
 * Registers a client-side renderer for SoulBowItem.arrow entities and defines the fixed model it
 * draws. CustomRender rotates the matrix stack by the entity's blended yaw and pitch and builds a
 * fresh Modelarrow. It draws that model with one texture and then calls the parent renderer.
 * Modelarrow builds four flat sheets under a single root part once in its constructor and leaves
 * their angles untouched after that.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.item.SoulBowItem;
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
public class SoulBowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SoulBowItem.arrow,
					renderManager -> new SoulBowRenderer.CustomRender(renderManager));
		}
	}

	public static class Modelarrow extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer arrow7;
		private final ModelRenderer arrow8;
		private final ModelRenderer arrow2;
		private final ModelRenderer arrow6;
		private final ModelRenderer arrow4;
		private final ModelRenderer arrow5;
		private final ModelRenderer arrow3;
		private final ModelRenderer arrow;

		public Modelarrow() {
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, 16.0F, 0.0F);
			// All other parts hang under bone, the only part drawn directly. Its -1.5708 turn
			// (about -90 degrees) on the third angle therefore tilts the whole model.
			setRotationAngle(bone, 0.0F, 0.0F, -1.5708F);

			arrow7 = new ModelRenderer(this);
			arrow7.func_78793_a(0.0F, -2.0F, 0.0F);
			bone.func_78792_a(arrow7);
			// A child that shares its parent's pivot and axis adds its turn to the parent's.
			// arrow7 and arrow4 give -2.5307 + 0.1745, about -2.3562 or -135 degrees. arrow2 and
			// arrow3 give -1.5708 + 0.6981, about -0.8727 or -50 degrees.
			setRotationAngle(arrow7, -2.5307F, 0.0F, 0.0F);

			arrow8 = new ModelRenderer(this);
			arrow8.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow7.func_78792_a(arrow8);
			setRotationAngle(arrow8, 0.1745F, 0.0F, 0.0F);
			// Each sheet is 8 by 0 by 5 and so has no height. Sheets from x -8 to 0 use offset
			// 3,14 and sheets from x 0 to 8 use offset 4,6, giving each angle one sheet on either
			// side of the pivot.
			arrow8.func_78784_a(3, 14).func_228303_a_(-8.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);

			arrow2 = new ModelRenderer(this);
			arrow2.func_78793_a(0.0F, -2.0F, 0.0F);
			bone.func_78792_a(arrow2);
			setRotationAngle(arrow2, -1.5708F, 0.0F, 0.0F);

			arrow6 = new ModelRenderer(this);
			arrow6.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow2.func_78792_a(arrow6);
			setRotationAngle(arrow6, 0.6981F, 0.0F, 0.0F);
			arrow6.func_78784_a(3, 14).func_228303_a_(-8.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);

			arrow4 = new ModelRenderer(this);
			arrow4.func_78793_a(0.0F, -2.0F, 0.0F);
			bone.func_78792_a(arrow4);
			setRotationAngle(arrow4, -2.5307F, 0.0F, 0.0F);

			arrow5 = new ModelRenderer(this);
			arrow5.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow4.func_78792_a(arrow5);
			setRotationAngle(arrow5, 0.1745F, 0.0F, 0.0F);
			arrow5.func_78784_a(4, 6).func_228303_a_(0.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);

			arrow3 = new ModelRenderer(this);
			arrow3.func_78793_a(0.0F, -2.0F, 0.0F);
			bone.func_78792_a(arrow3);
			setRotationAngle(arrow3, -1.5708F, 0.0F, 0.0F);

			arrow = new ModelRenderer(this);
			arrow.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow3.func_78792_a(arrow);
			setRotationAngle(arrow, 0.6981F, 0.0F, 0.0F);
			arrow.func_78784_a(4, 6).func_228303_a_(0.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Because this body is empty, the constructor's pose is what every frame shows.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<SoulBowItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("duneons:textures/arrow.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(SoulBowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer depends on the texture from func_110775_a, so a different return value
			// there changes what this draw is bound to.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// The turns use yaw and pitch blended between their previous and current values by
			// partialTicks. For example, previous pitch 0, current pitch 40 and partialTicks 0.25
			// give 10, so the second turn is 100 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(
					90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			{
				// A fresh Modelarrow is created each call. Its func_225598_a_ ignores red, green,
				// blue and the 0.0625f alpha.
				EntityModel model = new Modelarrow();
				model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			}
			// Undoes the two turns by restoring the state saved at func_227860_a_, which has to
			// happen before super draws.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(SoulBowItem.ArrowCustomEntity entity) {
			return texture;
		}
	}
}
