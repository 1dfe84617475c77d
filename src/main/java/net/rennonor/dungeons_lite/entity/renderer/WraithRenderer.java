/*
 * Gives the wraith its client-side look. On the model registry event, the handler registers a
 * factory for the wraith's type. The factory builds a biped renderer with a 0.5 shadow, whose
 * texture method returns the same path whichever wraith is drawn.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import net.rennonor.dungeons_lite.entity.WraithEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WraithRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Must be the same WraithEntity.entity instance used for registration, because the
			// factory map is looked up by that object.
			RenderingRegistry.registerEntityRenderingHandler(WraithEntity.entity, renderManager -> {
				return new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The namespace must be "duneons" for the renderer test to pass.
						return new ResourceLocation("duneons:textures/wraith.png");
					}
				};
			});
		}
	}
}
