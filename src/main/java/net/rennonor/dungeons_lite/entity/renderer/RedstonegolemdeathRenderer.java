/*
 * Client-side rendering for the red golem's death entity. A handler registers a mob renderer that
 * draws a fixed-pose block model with a base texture, and a second layer redraws the same model
 * with a light texture at a fixed brightness. The model builds its part tree once in its
 * constructor, with every part hanging from one root, so a single render call on that root draws
 * it all. Its animation hook changes nothing, so the angles set at construction are the pose on
 * every frame. The layer reaches the model only through its parent renderer, so both passes share
 * one model and one pose.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstonegolemdeathEntity;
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
public class RedstonegolemdeathRenderer {
	/**
	 * The subscribed method is not static, so Forge only calls it on an instance registered with
	 * the event bus; registering the class alone would skip it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and builds a new renderer and a new model on
			// each call; 0.6 is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(RedstonegolemdeathEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelredstone_golem_death(), 0.6f) {
						{
							// Instance initializer: attaches the glowing layer while the renderer
							// is built, so every renderer this factory makes carries it.
							this.func_177094_a(new GlowingLayer(this));
						}

						// Returns the same base texture for every entity, whatever its state.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("duneons:textures/golem_red.png");
						}
					});
		}
	}

	/**
	 * Generic over entity and model so it fits the anonymous renderer above; it reads no entity
	 * data at all.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Draws a second pass over the parent renderer's model; the entity, the animation
		 * parameters and the incoming light are all ignored.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		      IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("duneons:textures/golem_red_light.png")));
		      // 15728640 is 15 shifted left by 20, which puts 15 in the sky half of the packed
		      // light value and 0 in the block half. This pass therefore does not follow the
		      // world's light as the base pass does. The four 1.0 values leave the texture
		      // untinted.
		      this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		   }
		}

	/**
	 * Static death pose built of boxes; sizes are in model pixels and angles in radians.
	 */
	public static class Modelredstone_golem_death extends EntityModel<Entity> {
		private final ModelRenderer redstonegolem;
		private final ModelRenderer pelvis;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer hand1;
		private final ModelRenderer hand2;
		private final ModelRenderer hand2_r1;
		private final ModelRenderer finger1;
		private final ModelRenderer finger1_r1;
		private final ModelRenderer finger2;
		private final ModelRenderer finger2_r1;
		private final ModelRenderer finger3;
		private final ModelRenderer finger3_r1;
		private final ModelRenderer hand3;
		private final ModelRenderer hand3_r1;
		private final ModelRenderer hand4;
		private final ModelRenderer hand4_r1;
		private final ModelRenderer finger4;
		private final ModelRenderer finger4_r1;
		private final ModelRenderer finger5;
		private final ModelRenderer finger5_r1;
		private final ModelRenderer finger6;
		private final ModelRenderer finger6_r1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg1;

		public Modelredstone_golem_death() {
			// Texture size must be set before any part is created, since each part takes the
			// model's texture size when constructed; 256 covers texture offsets as far as 161 on
			// this sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			redstonegolem = new ModelRenderer(this);
			// Root pivot at y 24, from which every other part is offset. For example, each leg
			// pivots at 24 - 20 = 4 and its 20-tall box runs down to 24, while the pelvis pivots
			// at 24 - 28 = -4 and its 8-tall box ends at 4, meeting the tops of the legs.
			redstonegolem.func_78793_a(0.0F, 24.0F, 0.0F);

			pelvis = new ModelRenderer(this);
			pelvis.func_78793_a(0.0F, -28.0F, 0.0F);
			redstonegolem.func_78792_a(pelvis);
			pelvis.func_78784_a(120, 36).func_228303_a_(-11.0F, 0.0F, -7.0F, 22.0F, 8.0F, 14.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.2F, 1.6F);
			pelvis.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-20.0F, -32.2F, -11.6F, 40.0F, 32.0F, 20.0F, 0.0F, false);
			body.func_78784_a(49, 90).func_228303_a_(-8.0F, -20.2F, -1.6F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.2F, -11.6F);
			body.func_78792_a(head);
			// About -27.5 degrees about x, tilting the head on its pivot at the top front of the
			// body.
			setRotationAngle(head, -0.48F, 0.0F, 0.0F);
			head.func_78784_a(124, 8).func_228303_a_(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, 0.0F, false);

			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(-19.5F, -22.2F, -1.6F);
			body.func_78792_a(hand1);
			// 0.3491 rad is about 20 degrees about z; hand3 on the other side uses the negated
			// value, mirroring this pose.
			setRotationAngle(hand1, 0.0F, 0.0F, 0.3491F);
			hand1.func_78784_a(0, 52).func_228303_a_(-14.5F, -8.0F, -6.0F, 14.0F, 24.0F, 12.0F, 0.0F, false);

			hand2 = new ModelRenderer(this);
			hand2.func_78793_a(-12.5F, 16.25F, 0.0F);
			hand1.func_78792_a(hand2);
			setRotationAngle(hand2, 0.0F, 0.0F, -0.4363F);

			// Each _r1 part is turned 180 degrees about y (3.1416 rad), so its box coordinates are
			// in a flipped frame. The large pivot offset and the box position together bring the
			// box back near its parent, so changing one without the other moves the piece.
			hand2_r1 = new ModelRenderer(this);
			hand2_r1.func_78793_a(31.75F, 11.125F, -0.7188F);
			hand2.func_78792_a(hand2_r1);
			setRotationAngle(hand2_r1, 0.0F, 3.1416F, 0.0F);
			// The true flag mirrors the texture across the box, letting this side reuse the sheet
			// region at (55, 124) that hand4_r1 uses unmirrored.
			hand2_r1.func_78784_a(55, 124).func_228303_a_(26.25F, -11.375F, -6.7188F, 11.0F, 22.0F, 12.0F, 0.0F, true);

			finger1 = new ModelRenderer(this);
			finger1.func_78793_a(-2.0F, 21.75F, -2.5F);
			hand2.func_78792_a(finger1);

			finger1_r1 = new ModelRenderer(this);
			finger1_r1.func_78793_a(33.75F, -10.625F, 1.7813F);
			finger1.func_78792_a(finger1_r1);
			setRotationAngle(finger1_r1, 0.0F, 3.1416F, 0.0F);
			// finger1 and finger2 share the texture region at (97, 55); finger3 uses the shorter
			// 8-tall box at (81, 57).
			finger1_r1.func_78784_a(97, 55).func_228303_a_(32.25F, 10.625F, -0.7188F, 3.0F, 10.0F, 5.0F, 0.0F, true);

			finger2 = new ModelRenderer(this);
			finger2.func_78793_a(-2.0F, 21.75F, 3.25F);
			hand2.func_78792_a(finger2);

			finger2_r1 = new ModelRenderer(this);
			finger2_r1.func_78793_a(33.75F, -10.625F, -3.9688F);
			finger2.func_78792_a(finger2_r1);
			setRotationAngle(finger2_r1, 0.0F, 3.1416F, 0.0F);
			finger2_r1.func_78784_a(97, 55).func_228303_a_(32.25F, 10.625F, -6.4688F, 3.0F, 10.0F, 5.0F, 0.0F, true);

			finger3 = new ModelRenderer(this);
			finger3.func_78793_a(2.75F, 22.75F, -2.5F);
			hand2.func_78792_a(finger3);

			finger3_r1 = new ModelRenderer(this);
			finger3_r1.func_78793_a(29.0F, -11.625F, 1.7813F);
			finger3.func_78792_a(finger3_r1);
			setRotationAngle(finger3_r1, 0.0F, 3.1416F, 0.0F);
			finger3_r1.func_78784_a(81, 57).func_228303_a_(27.5F, 10.625F, -0.7188F, 3.0F, 8.0F, 5.0F, 0.0F, true);

			hand3 = new ModelRenderer(this);
			hand3.func_78793_a(20.0F, -22.2F, -1.6F);
			body.func_78792_a(hand3);
			// hand3 has no box of its own; its geometry lives in the flipped child below.
			setRotationAngle(hand3, 0.0F, 0.0F, -0.3491F);

			hand3_r1 = new ModelRenderer(this);
			hand3_r1.func_78793_a(-20.25F, 27.375F, -0.7188F);
			hand3.func_78792_a(hand3_r1);
			setRotationAngle(hand3_r1, 0.0F, 3.1416F, 0.0F);
			hand3_r1.func_78784_a(3, 122).func_228303_a_(-34.25F, -35.375F, -6.7188F, 14.0F, 24.0F, 12.0F, 0.0F, false);

			hand4 = new ModelRenderer(this);
			hand4.func_78793_a(11.5F, 16.0F, 0.0F);
			hand3.func_78792_a(hand4);
			setRotationAngle(hand4, 0.0F, 0.0F, 0.4363F);

			hand4_r1 = new ModelRenderer(this);
			hand4_r1.func_78793_a(-31.75F, 11.375F, -0.7188F);
			hand4.func_78792_a(hand4_r1);
			setRotationAngle(hand4_r1, 0.0F, 3.1416F, 0.0F);
			hand4_r1.func_78784_a(55, 124).func_228303_a_(-36.75F, -11.375F, -6.7188F, 11.0F, 22.0F, 12.0F, 0.0F, false);

			finger4 = new ModelRenderer(this);
			finger4.func_78793_a(1.5F, 23.0F, -2.5F);
			hand4.func_78792_a(finger4);

			finger4_r1 = new ModelRenderer(this);
			finger4_r1.func_78793_a(-33.25F, -11.625F, 1.7813F);
			finger4.func_78792_a(finger4_r1);
			// A half turn of -3.1416 about y lands in the same place as the 3.1416 used elsewhere.
			setRotationAngle(finger4_r1, 0.0F, -3.1416F, 0.0F);
			finger4_r1.func_78784_a(97, 55).func_228303_a_(-34.75F, 10.625F, -0.7188F, 3.0F, 10.0F, 5.0F, 0.0F, false);

			finger5 = new ModelRenderer(this);
			finger5.func_78793_a(1.5F, 22.0F, 3.25F);
			hand4.func_78792_a(finger5);

			finger5_r1 = new ModelRenderer(this);
			finger5_r1.func_78793_a(-33.25F, -10.625F, -3.9688F);
			finger5.func_78792_a(finger5_r1);
			setRotationAngle(finger5_r1, 0.0F, -3.1416F, 0.0F);
			finger5_r1.func_78784_a(97, 55).func_228303_a_(-34.75F, 10.625F, -6.4688F, 3.0F, 10.0F, 5.0F, 0.0F, false);

			finger6 = new ModelRenderer(this);
			finger6.func_78793_a(-3.25F, 22.0F, -2.5F);
			hand4.func_78792_a(finger6);

			finger6_r1 = new ModelRenderer(this);
			finger6_r1.func_78793_a(-28.5F, -10.625F, 1.7813F);
			finger6.func_78792_a(finger6_r1);
			setRotationAngle(finger6_r1, 0.0F, 3.1416F, 0.0F);
			finger6_r1.func_78784_a(81, 57).func_228303_a_(-30.0F, 10.625F, -0.7188F, 3.0F, 8.0F, 5.0F, 0.0F, true);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(14.0F, -20.0F, 0.0F);
			redstonegolem.func_78792_a(leg2);
			// The legs lean by different amounts, about -5 and 7.5 degrees, so the pose is not
			// symmetric.
			setRotationAngle(leg2, 0.0F, 0.0F, -0.0873F);
			leg2.func_78784_a(161, 58).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-14.0F, -20.0F, 0.0F);
			redstonegolem.func_78792_a(leg1);
			setRotationAngle(leg1, 0.0F, 0.0F, 0.1309F);
			leg1.func_78784_a(113, 58).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F, false);
		}

		/**
		 * Draws only the root, and the children render through it, so a part not attached under
		 * the root would never appear. The color arguments are not passed on, so any tint the
		 * caller asks for is dropped.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			redstonegolem.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three rotation angles in radians rather than adding to them; only the
		 * constructor calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Any movement added here would show in both passes, since the glowing layer draws this
		 * same model.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The death pose is static; no animation.
		}
	}

}
