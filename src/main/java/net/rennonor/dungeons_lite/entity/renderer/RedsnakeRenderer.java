/*
 * Registers a renderer for the entity type in RedsnakeItem.arrow when registerModels handles
 * ModelRegistryEvent. It draws that entity with the stock SpriteRenderer rather than a custom
 * model.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import net.rennonor.dungeons_lite.item.RedsnakeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RedsnakeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a SpriteRenderer from the registry's manager and a renderer
			// fetched from the client instance.
			RenderingRegistry.registerEntityRenderingHandler(RedsnakeItem.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
