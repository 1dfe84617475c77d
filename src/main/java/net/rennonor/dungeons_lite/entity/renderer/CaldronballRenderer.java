/*
 * Draws the caldron ball projectile on the client with a cube model, and links that drawing to the
 * projectile's entity type. On the model registry event, ModelRegisterHandler registers a factory
 * that produces a CustomRender. CustomRender turns the pose stack by the entity's interpolated yaw
 * and pitch, draws a Modelcaldron_ball with the fixed texture, and restores the stack before the
 * base renderer runs.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.item.CaldronballItem;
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

@OnlyIn(value = Dist.CLIENT)
public class CaldronballRenderer {
	/**
	 * The subscriber is non-static, so it fires only after an instance of this handler is
	 * registered on the bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CaldronballItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<CaldronballItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("duneons:textures/caldron_ball.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(CaldronballItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Push and the matching pop keep the rotations local to this entity's draw.
			matrixStackIn.func_227860_a_();
			// Yaw lerps linearly with no wrapping and turns about Y less 90 degrees; previous 350,
			// current 10 and partialTicks 0.5 give 180, so a 90 degree turn.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch lerps the same way and turns about Z with 90 added.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelcaldron_ball();
			// These colour and alpha values have no effect, because this model's render method
			// drops them and draws the part with its default colour.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 0.0625f);
			matrixStackIn.func_227865_b_();
			// Runs after the pop, so the base renderer sees the unrotated pose.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(CaldronballItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * A 9-unit cube from -5 to 4 on each axis, with six 1 by 1 strips leaving its +Z face at two
	 * to six units long, all on one part pivoting at (0, 20, 0) over a 64 by 64 sheet.
	 */
	public static class Modelcaldron_ball extends EntityModel<Entity> {
		private final ModelRenderer anim;

		public Modelcaldron_ball() {
			// Must come before the part is created, since the ModelRenderer constructor copies the
			// sheet size from the model.
			field_78090_t = 64;
			field_78089_u = 64;

			anim = new ModelRenderer(this);
			anim.func_78793_a(0.0F, 20.0F, 0.0F);
			// func_78784_a returns the part, so each line picks a UV origin and adds one box at
			// it; every box here is unmirrored and unexpanded.
			anim.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, -5.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			anim.func_78784_a(0, 21).func_228303_a_(2.0F, 3.0F, 4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			anim.func_78784_a(0, 21).func_228303_a_(0.0F, 1.0F, 4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			anim.func_78784_a(0, 21).func_228303_a_(-5.0F, 3.0F, 4.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			anim.func_78784_a(0, 21).func_228303_a_(-2.0F, -1.0F, 4.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			anim.func_78784_a(1, 21).func_228303_a_(-3.0F, 2.0F, 4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			// The longest strip runs from z 4 to 10 and takes its UVs from its own origin at (0,
			// 19).
			anim.func_78784_a(0, 19).func_228303_a_(-2.0F, 2.0F, 4.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			anim.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the cube keeps a fixed pose whatever the entity does.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
