/*
 * Builds a static entity model out of nested box parts and registers a client-side renderer that
 * draws it with a base texture plus a second, full-bright pass. Modelredstone_core assembles its
 * whole part tree once in the constructor, and rendering walks that tree from one root part.
 * ModelRegisterHandler maps RedstoneCoreEntity.entity to a MobRenderer factory. That renderer's
 * initializer attaches GlowingLayer, which draws the renderer's own model again with a separate
 * light texture after the base pass.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstoneCoreEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RedstoneCoreRenderer {

	/**
	 * All geometry is fixed at construction and nothing is posed per frame, so every instance
	 * draws identically.
	 */
	public static class Modelredstone_core extends EntityModel<Entity> {
		/**
		 * Root of the part tree. Every other part hangs beneath it, directly or through core7, so
		 * rendering this one part draws them all.
		 */
		private final ModelRenderer redstone_core;
		private final ModelRenderer core1;
		private final ModelRenderer bone;
		private final ModelRenderer core2;
		private final ModelRenderer bone2;
		private final ModelRenderer core3;
		private final ModelRenderer bone4;
		private final ModelRenderer core4;
		private final ModelRenderer bone3;
		private final ModelRenderer core5;
		private final ModelRenderer bone5;
		private final ModelRenderer core6;
		private final ModelRenderer bone6;
		private final ModelRenderer core7;
		private final ModelRenderer bone7;
		private final ModelRenderer core8;
		private final ModelRenderer bone8;

		public Modelredstone_core() {
			// Both 128 values size the texture sheet that the UV offsets below, such as (31, 72),
			// are measured against.
			field_78090_t = 128;
			field_78089_u = 128;

			redstone_core = new ModelRenderer(this);
			// Root pivot: every child position below is relative to this point, so changing it
			// moves the whole model.
			redstone_core.func_78793_a(0.0F, 23.0F, 0.0F);
			// Each box takes a corner, a size, an amount to grow every face outward and a mirror
			// flag. This one spans x -8 to 8 and y -33 to -18, and the 1.0 grow draws it 18 units
			// wide.
			redstone_core.func_78784_a(0, 33).func_228303_a_(-8.0F, -33.0F, -7.0F, 16.0F, 15.0F, 16.0F, 1.0F, false);
			redstone_core.func_78784_a(32, 8).func_228303_a_(-12.0F, -17.0F, -11.0F, 24.0F, 17.0F, 24.0F, 1.0F, false);
			redstone_core.func_78784_a(1, 1).func_228303_a_(14.0F, -40.0F, -12.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);
			// The 2.0 grow enlarges this 24x3x24 slab by 2 on every side, so it is drawn 28 by 7
			// by 28.
			redstone_core.func_78784_a(31, 72).func_228303_a_(-12.0F, -39.0F, -11.0F, 24.0F, 3.0F, 24.0F, 2.0F, false);

			// core1 holds no boxes of its own and only offsets bone by 1 on y.
			core1 = new ModelRenderer(this);
			core1.func_78793_a(0.0F, 1.0F, 0.0F);
			redstone_core.func_78792_a(core1);

			bone = new ModelRenderer(this);
			// Relative to the root, bone's pivot lands at (13, -38, -17), which is its own offset
			// plus core1's (0, 1, 0).
			bone.func_78793_a(13.0F, -39.0F, -17.0F);
			core1.func_78792_a(bone);
			// 1.5708 radians is about a quarter turn about y, so the boxes below are laid out in a
			// turned frame where x and z swap roles.
			setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);
			// Two copies of the same 3x5x9 shape, 33 units apart on the turned x axis; the mirror
			// flag flips the first one's texture.
			bone.func_78784_a(1, 1).func_228303_a_(-3.0F, -2.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, true);
			bone.func_78784_a(1, 1).func_228303_a_(-36.0F, -2.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);

			core2 = new ModelRenderer(this);
			core2.func_78793_a(0.0F, 1.0F, 1.0F);
			redstone_core.func_78792_a(core2);
			core2.func_78784_a(1, 1).func_228303_a_(14.0F, -18.0F, -12.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(13.0F, -39.0F, -17.0F);
			core2.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 1.5708F, 0.0F);
			bone2.func_78784_a(1, 1).func_228303_a_(-3.0F, 21.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, true);

			core3 = new ModelRenderer(this);
			core3.func_78793_a(0.0F, 1.0F, 0.0F);
			redstone_core.func_78792_a(core3);
			core3.func_78784_a(1, 2).func_228303_a_(14.0F, -41.0F, 6.0F, 3.0F, 5.0F, 8.0F, 1.0F, true);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(13.0F, -39.0F, -17.0F);
			core3.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 1.5708F, 0.0F);
			bone4.func_78784_a(1, 1).func_228303_a_(-36.0F, -2.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);

			core4 = new ModelRenderer(this);
			core4.func_78793_a(20.0F, -9.0F, -1.0F);
			redstone_core.func_78792_a(core4);
			core4.func_78784_a(1, 1).func_228303_a_(-6.0F, -8.0F, 5.0F, 3.0F, 5.0F, 9.0F, 1.0F, true);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-7.0F, -6.0F, -17.0F);
			core4.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 1.5708F, 0.0F);
			bone3.func_78784_a(1, 1).func_228303_a_(-36.0F, -2.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);

			core5 = new ModelRenderer(this);
			core5.func_78793_a(-12.0F, -38.0F, 15.0F);
			redstone_core.func_78792_a(core5);
			core5.func_78784_a(1, 2).func_228303_a_(-6.0F, -2.0F, -9.0F, 3.0F, 5.0F, 8.0F, 1.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-7.0F, 0.0F, -32.0F);
			core5.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 1.5708F, 0.0F);
			bone5.func_78784_a(1, 1).func_228303_a_(-36.0F, -2.0F, 1.0F, 3.0F, 5.0F, 9.0F, 1.0F, true);

			core6 = new ModelRenderer(this);
			core6.func_78793_a(-11.0F, -15.0F, 15.0F);
			redstone_core.func_78792_a(core6);
			core6.func_78784_a(1, 1).func_228303_a_(-6.0F, -2.0F, -10.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-7.0F, 0.0F, -32.0F);
			core6.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 1.5708F, 0.0F);
			bone6.func_78784_a(1, 1).func_228303_a_(-36.0F, -2.0F, 1.0F, 3.0F, 5.0F, 9.0F, 1.0F, true);

			core7 = new ModelRenderer(this);
			core7.func_78793_a(-21.0F, 1.0F, 0.0F);
			redstone_core.func_78792_a(core7);
			core7.func_78784_a(1, 2).func_228303_a_(3.0F, -41.0F, -12.0F, 3.0F, 5.0F, 8.0F, 1.0F, true);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(13.0F, -39.0F, -17.0F);
			core7.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 1.5708F, 0.0F);
			bone7.func_78784_a(1, 1).func_228303_a_(-3.0F, -2.0F, -10.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);

			core8 = new ModelRenderer(this);
			core8.func_78793_a(0.0F, 0.0F, 0.0F);
			// core8 hangs from core7 rather than the root, so it inherits core7's (-21, 1, 0)
			// offset on top of its own zero pivot.
			core7.func_78792_a(core8);
			core8.func_78784_a(1, 2).func_228303_a_(4.0F, -18.0F, -11.0F, 3.0F, 5.0F, 8.0F, 1.0F, true);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(13.0F, -39.0F, -17.0F);
			core8.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 1.5708F, 0.0F);
			bone8.func_78784_a(1, 1).func_228303_a_(-4.0F, 21.0F, -9.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);
		}

		/**
		 * Draws only through the root part, which recurses into its children with the given light
		 * and overlay.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			redstone_core.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the angles straight onto the part. Only the constructor calls this, and nothing
		 * resets the angles afterward.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the constructor's angles hold on every frame and the model never
		 * animates.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}

	/**
	 * The method is not static, so it takes effect only when an instance of this class is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer. It is called later with the render
			// manager and builds a fresh model for each renderer.
			RenderingRegistry.registerEntityRenderingHandler(RedstoneCoreEntity.entity, renderManager -> {
				// The 0 shadow size means no shadow is drawn under the entity.
				return new MobRenderer(renderManager, new Modelredstone_core(), 0) {
					{
						// This instance initializer of the anonymous renderer adds the glow layer
						// at construction, and layers are drawn after the base model each frame.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Texture for the base pass only; the layer supplies its own texture.
						return new ResourceLocation("duneons:textures/redstonecore.png");
					}
				};
			});
		}
	}

	/**
	 * Generic over entity and model, and it reuses the parent renderer's model instead of building
	 * its own geometry.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Takes a buffer bound to the light texture, so the same geometry is submitted a
			// second time with it, and packedLightIn is replaced by a fixed value.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("duneons:textures/redstonecore_light.png")));
			// Rendered at full brightness so the light texture glows
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
