/*
 * Registers a client-side renderer for a mine entity and defines its model as five identical
 * 16-unit cubes linked in a chain from one root part. Every child pivot sits at its parent's
 * origin, so all the cubes share the root pivot and differ only by their box corners. The result
 * is a centre cube with one cube pushed out in each horizontal direction, and drawing the root
 * draws the whole chain.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstonemineEntity;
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
public class RedstonemineRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RedstonemineEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelredstone_mines(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("duneons:textures/redstone_mine.png");
						}
					});
		}
	}

	public static class Modelredstone_mines extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer body3;
		private final ModelRenderer body4;
		private final ModelRenderer body5;

		public Modelredstone_mines() {
			// The sheet is 64 by 32, and all five cubes use texture offset 0,0, so they show the
			// same texture region.
			field_78090_t = 64;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 33.0F, 0.0F);
			// With the pivot at y 33, the centre cube spans y 19 to 35, while the outer cubes,
			// boxed at -16..0, span 17 to 33.
			body.func_78784_a(0, 0).func_228303_a_(-8.0F, -14.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(body2);
			// The box's z range of 43..59 places this cube behind the centre. body3, body4 and
			// body5 are placed at x 42..58, x -59..-43 and z -55..-39.
			body2.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, 43.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			body3 = new ModelRenderer(this);
			body3.func_78793_a(0.0F, 0.0F, 0.0F);
			body2.func_78792_a(body3);
			body3.func_78784_a(0, 0).func_228303_a_(42.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			body4 = new ModelRenderer(this);
			body4.func_78793_a(0.0F, 0.0F, 0.0F);
			body3.func_78792_a(body4);
			body4.func_78784_a(0, 0).func_228303_a_(-59.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			body5 = new ModelRenderer(this);
			body5.func_78793_a(0.0F, 0.0F, 0.0F);
			body4.func_78792_a(body5);
			body5.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -55.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Rendering body draws all four nested cubes through the chain, and the colour
			// arguments are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * This hook is empty, so the mine never animates.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) { }
	}

}
