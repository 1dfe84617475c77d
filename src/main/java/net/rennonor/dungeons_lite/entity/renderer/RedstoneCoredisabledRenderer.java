/*
 * Builds a static entity model out of nested box parts and registers a client-side renderer that
 * draws it with a single texture. The constructor assembles the whole part tree once, and
 * rendering walks it from one root part. ModelRegisterHandler maps
 * RedstoneCoredisabledEntity.entity to a MobRenderer factory that builds a fresh model per
 * renderer. No layer is added, so only the base texture is drawn.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstoneCoredisabledEntity;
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
public class RedstoneCoredisabledRenderer {

	/**
	 * All geometry is set in the constructor and nothing is posed per frame.
	 */
	public static class Modelredstone_core_disabled extends EntityModel<Entity> {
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

		public Modelredstone_core_disabled() {
			// The two 128 values size the texture sheet that the UV offsets below are measured
			// against.
			field_78090_t = 128;
			field_78089_u = 128;
	
			redstone_core = new ModelRenderer(this);
			// Root pivot at y 40, which every other part is placed relative to. The first box's
			// corner at y -33 therefore sits at y 7 in the parent frame.
			redstone_core.func_78793_a(0.0F, 40.0F, 0.0F);
			redstone_core.func_78784_a(0, 33).func_228303_a_(-8.0F, -33.0F, -7.0F, 16.0F, 15.0F, 16.0F, 1.0F, false);
			redstone_core.func_78784_a(32, 8).func_228303_a_(-12.0F, -17.0F, -11.0F, 24.0F, 17.0F, 24.0F, 1.0F, false);
			redstone_core.func_78784_a(1, 1).func_228303_a_(14.0F, -40.0F, -12.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);
			// The 2.0 grow enlarges this 24x3x24 slab by 2 on each side, so it is drawn 28 by 7 by
			// 28.
			redstone_core.func_78784_a(31, 72).func_228303_a_(-12.0F, -39.0F, -11.0F, 24.0F, 3.0F, 24.0F, 2.0F, false);
	
			core1 = new ModelRenderer(this);
			core1.func_78793_a(0.0F, 1.0F, 0.0F);
			redstone_core.func_78792_a(core1);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(13.0F, -39.0F, -17.0F);
			core1.func_78792_a(bone);
			// 1.5708 radians is about a quarter turn about y, so bone's boxes are laid out with x
			// and z swapped relative to core1.
			setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);
			bone.func_78784_a(1, 1).func_228303_a_(-3.0F, -2.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, true);
			bone.func_78784_a(1, 1).func_228303_a_(-36.0F, -2.0F, -5.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);
	
			core2 = new ModelRenderer(this);
			// core2 is offset 1 on z as well as y, unlike core1 and core3, which shifts its box
			// and bone2 by one unit.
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
			// core4 sits at (20, -9, -1) from the root. Adding bone3's (-7, -6, -17) puts bone3's
			// pivot at (13, -15, -18) from the root.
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
			// Attached to core7 rather than the root, so core8 and bone8 inherit core7's (-21, 1,
			// 0) offset.
			core7.func_78792_a(core8);
			core8.func_78784_a(1, 2).func_228303_a_(4.0F, -18.0F, -11.0F, 3.0F, 5.0F, 8.0F, 1.0F, true);
	
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(13.0F, -39.0F, -17.0F);
			core8.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 1.5708F, 0.0F);
			bone8.func_78784_a(1, 1).func_228303_a_(-4.0F, 21.0F, -9.0F, 3.0F, 5.0F, 9.0F, 1.0F, false);
		}

		/**
		 * Renders through the root only; children follow recursively with the given light and
		 * overlay.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			redstone_core.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the angles directly. Only the constructor calls it, so they stay fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the model never animates.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}

	/**
	 * A non-static subscriber, so it takes effect only if an instance is registered on the event
	 * bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory that builds a new renderer and model each time it is invoked
			// with a render manager.
			RenderingRegistry.registerEntityRenderingHandler(RedstoneCoredisabledEntity.entity, renderManager -> {
				// The 0 shadow size leaves no shadow under the entity.
				return new MobRenderer(renderManager, new Modelredstone_core_disabled(), 0) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The only texture this renderer draws; with no layers added, nothing is
						// drawn at full brightness.
						return new ResourceLocation("duneons:textures/redstone_core_disabled.png");
					}
				};
			});
		}
	}
}
