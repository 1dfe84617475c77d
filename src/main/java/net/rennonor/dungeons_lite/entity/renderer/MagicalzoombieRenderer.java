/*
 * Binds MagicalzoombieEntity to a client-side biped renderer when the model registry event fires.
 * The lambda builds a BipedRenderer on an uninflated BipedModel with a fixed texture path, adds an
 * armor layer and returns the renderer.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import net.rennonor.dungeons_lite.entity.MagicalzoombieEntity;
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
public class MagicalzoombieRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MagicalzoombieEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This texture path is not the one used for MagicalzombieEntity, so the
						// two entity types draw from different images.
						return new ResourceLocation("duneons:textures/zombie.png");
					}

				};
				// Armor layer built from models inflated by 0.5 and 1.0 so armor renders outside
				// the base body; it is attached before the renderer is returned.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
