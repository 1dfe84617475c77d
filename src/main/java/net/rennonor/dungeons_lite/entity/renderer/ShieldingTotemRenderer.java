/*
 * Supplies the client-side look of ShieldingTotemEntity.entity. When ModelRegistryEvent fires,
 * ModelRegisterHandler registers a factory that wraps ModelShieldingTotem in an anonymous
 * MobRenderer with shadow size 0 and one fixed texture. ModelShieldingTotem is a single part made
 * of eight boxes with no per-frame pose, so the totem always draws in the same shape.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ShieldingTotemEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class ShieldingTotemRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ShieldingTotemEntity.entity, renderManager -> {
				// Each factory call builds a new model and renderer for the given manager.
				return new MobRenderer(renderManager, new ModelShieldingTotem(), 0) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture path is returned for every entity, whatever its state.
						return new ResourceLocation("duneons:textures/shieldingtotem.png");
					}
				};
			});
		}
	}

	public static class ModelShieldingTotem extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelShieldingTotem() {
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			// Every box hangs from a pivot at y 24 and uses a negative y offset, so it extends
			// upward. The top block spans -18 to -10 and the block below spans -10 to 0, so they
			// meet with no gap.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(2, 0).func_228303_a_(-3.0F, -18.0F, -1.0F, 7.0F, 8.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(2, 9).func_228303_a_(-3.0F, -10.0F, -1.0F, 7.0F, 10.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(12, 13).func_228303_a_(-4.0F, -10.0F, 3.0F, 8.0F, 10.0F, 0.0F, 0.0F, false);
			// The side pieces at x -5 to -3 and 4 to 6 mirror each other around x 0.5, the middle
			// of the 7-wide body from -3 to 4. Both read texture offset (13, 10), and only the
			// right piece passes true.
			bone.func_78784_a(13, 10).func_228303_a_(-5.0F, -10.0F, -1.0F, 2.0F, 5.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(13, 10).func_228303_a_(4.0F, -10.0F, -1.0F, 2.0F, 5.0F, 4.0F, 0.0F, true);
			bone.func_78784_a(3, 13).func_228303_a_(-5.0F, -10.0F, -2.0F, 11.0F, 5.0F, 1.0F, 0.0F, false);
			// The same symmetry holds for this pair of 2-wide cubes at y -15 to -13.
			bone.func_78784_a(13, 15).func_228303_a_(-5.0F, -15.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			bone.func_78784_a(13, 15).func_228303_a_(4.0F, -15.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Empty, so the totem keeps the shape built in its constructor and has no animation.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
