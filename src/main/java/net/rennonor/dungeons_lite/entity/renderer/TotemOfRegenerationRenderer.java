/*
 * Registers a client-side renderer for the totem of regeneration entity type and defines the
 * static block model it draws. When the model registry event fires, the handler gives Forge a
 * factory that wraps the model in a mob renderer with one fixed texture and no shadow. The model
 * builds its boxes once and draws them unchanged every frame.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.TotemOfRegenerationEntity;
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
public class TotemOfRegenerationRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that Forge calls later with the render manager, so the
			// renderer and its model are created then, not at registration.
			RenderingRegistry.registerEntityRenderingHandler(TotemOfRegenerationEntity.entity, renderManager -> {
				// A shadow size of 0 draws no ground shadow under the entity.
				return new MobRenderer(renderManager, new ModelTotemOf_Regeneration(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/t_totemofregeneration.png");
					}
				};
			});
		}
	}

	public static class ModelTotemOf_Regeneration extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelTotemOf_Regeneration() {
			// 32 by 32 is the texture size that the UV offsets below, such as (15, 9), are
			// measured in.
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0f, 24f, 0f);
			// Boxes hang from the pivot at y 24: this 6 by 9 by 6 block spans y -17 to -8, and the
			// lower 6 by 8 by 6 block spans -8 to 0, so they meet at y -8.
			bone.func_78784_a(2, 0).func_228303_a_(-3f, -17f, -3f, 6, 9, 6, 0, false);
			// The two 2 by 4 by 6 side pieces sit at x 3 to 5 and x -5 to -3 and use the same UV
			// origin; the true mirror flag flips this one's texture so the pair matches.
			bone.func_78784_a(15, 9).func_228303_a_(3f, -8f, -3f, 2, 4, 6, 0, true);
			bone.func_78784_a(2, 9).func_228303_a_(-3f, -8f, -3f, 6, 8, 6, 0, false);
			bone.func_78784_a(15, 9).func_228303_a_(-5f, -8f, -3f, 2, 4, 6, 0, false);
		}

		/**
		 * Left empty, so the pose set in the constructor never changes from frame to frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		/**
		 * Only light and overlay reach the part, so the colour and alpha arguments have no effect.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
				float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, light, overlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
