/*
 * Registers a client-side renderer for ZombievangruardEntity.entity that uses a stock biped model
 * and one fixed texture. An armor layer is added, built from two more biped models. The
 * registration happens only when registerModels receives a ModelRegistryEvent from an event bus
 * this handler is subscribed to.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import net.rennonor.dungeons_lite.entity.ZombievangruardEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ZombievangruardRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ZombievangruardEntity.entity, renderManager -> {
				// Builds a fresh renderer and fresh models each time the factory is called with a
				// renderManager.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons" + ":textures/" + "zombie" + ".png");
					}
				};
				// The layer is attached before the renderer is returned, so each renderer built
				// here carries it from the start.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}

}
