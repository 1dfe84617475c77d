/*
 * Draws the bonebow's projectile on the client with a bone model built from boxes, and links that
 * drawing to the projectile's entity type. On the model registry event, ModelRegisterHandler
 * registers a factory that makes a CustomRender for each renderer manager. For each frame,
 * CustomRender gets a buffer for the fixed texture, turns the pose stack by the entity's
 * interpolated yaw and pitch, draws a Modelbone_ammo and restores the stack. Modelbone_ammo adds
 * its five boxes through the addBoxHelper pair, which sets the part's mirror flag before each box.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.item.BonebowItem;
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
public class BonebowRenderer {
	/**
	 * registerModels is an instance method, so Forge calls it only once an instance of this
	 * handler is registered on the bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BonebowItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<BonebowItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("duneons:textures/bone_ammo.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(BonebowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The render type is built from func_110775_a, so the constant texture decides what
			// the buffer samples.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// The push here and the pop below bracket both rotations, so they do not reach the
			// base renderer call or later entities.
			matrixStackIn.func_227860_a_();
			// Yaw is lerped from the previous to the current tick by partialTicks and then offset
			// by -90 degrees about Y; partialTicks 0.5, previous yaw 10 and current yaw 20 give
			// 15, so a -75 degree turn.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch is lerped the same way and turned about Z with +90 added; previous pitch 0,
			// current 30 and partialTicks 1 give 120 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelbone_ammo();
			// The model is drawn in full white with no overlay, and the last argument goes on to
			// the part's render call as alpha.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 0.0625f);
			matrixStackIn.func_227865_b_();
			// The base call runs after the pop, so anything it draws uses the unrotated pose.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(BonebowItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * Bone shape: a 14 by 2 by 2 shaft along X from -8 to 6, with a 2-unit cube above it and
	 * another lower down at each end, all on one part pivoting at (1, 23, 0) over a 128 by 128
	 * texture sheet.
	 */
	public static class Modelbone_ammo extends EntityModel<Entity> {
		private final ModelRenderer bone_ammo;

		public Modelbone_ammo() {
			// ModelRenderer(this) copies the sheet size when it is built, so both sizes must be
			// set before the part is created.
			field_78090_t = 128;
			field_78089_u = 128;

			bone_ammo = new ModelRenderer(this);
			bone_ammo.func_78793_a(1.0F, 23.0F, 0.0F);
			addBoxHelper(bone_ammo, 33, 0, -8.0F, -2.0F, -1.0F, 14, 2, 2, 0.0F, false);
			addBoxHelper(bone_ammo, 19, 5, 5.0F, -4.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone_ammo, 19, 5, -9.0F, -4.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone_ammo, 19, 5, 5.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone_ammo, 19, 5, -9.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone_ammo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the pose never changes with the entity's motion or age.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float expand) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, expand, renderer.field_78809_i);
	}

	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float expand, boolean mirror) {
		// The flag is stored on the part and stays set after this call, so it also governs later
		// boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		// The texture offset goes last here, unlike in this helper's own argument order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, expand, texU, texV);
	}
}
