/*
 * Gives the mob spawner entity its client renderer. ModelRegisterHandler binds
 * MobspawnerEntity.entity to an anonymous MobRenderer that draws a Modelmobspawner with a shadow
 * radius of 0.5 and one fixed texture.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.MobspawnerEntity;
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

/**
 * Client-only registration and model for the stationary mob spawner.
 */
@OnlyIn(Dist.CLIENT)
public class MobspawnerRenderer {
	/**
	 * registerModels is not static, so an instance of this class must be registered on the event
	 * bus before the model registry event fires.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MobspawnerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelmobspawner(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new location object is made on each call, but it always points at
							// the same texture.
							return new ResourceLocation("duneons:textures/mobspawner.png");
						}
					});
		}
	}

	/**
	 * A plain 16-pixel cube. The angle hook is empty, so nothing moves.
	 */
	public static class Modelmobspawner extends EntityModel<Entity> {
		private final ModelRenderer cage;

		public Modelmobspawner() {
			// The texture sheet is 64 by 64, and the cube's texture is read from offset 0,0.
			field_78090_t = 64;
			field_78089_u = 64;
			cage = new ModelRenderer(this);
			cage.func_78793_a(0.0F, 24.0F, 0.0F);
			// The pivot sits at y 24 and the box runs from -16 to 0 above it, so the base of the
			// 16-unit cube rests on the pivot, centred on x and z.
			cage.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the one cube is drawn, with the light and overlay the renderer passes in.
			cage.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}
}
