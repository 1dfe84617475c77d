/*
 * Builds and registers the client-side renderer for a seated golem entity. On the model registry
 * event, a handler binds the entity type to a mob renderer that pairs one fixed texture with the
 * nested box model below. The model's constructor wires every part into one tree under a single
 * root, placing each part by a pivot offset and rotation relative to its parent, so drawing the
 * root draws the whole body. Nothing changes the pose after construction, because the per-frame
 * angle hook is empty.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstonegolemsitEntity;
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
public class RedstonegolemsitRenderer {
	/**
	 * Because registerModels is an instance method with the subscribe annotation, it runs only if
	 * an instance of this handler is registered on the event bus, not the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a fresh model for each renderer it creates, and the 0.6 passed to
			// MobRenderer is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(RedstonegolemsitEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelredstone_golem_sit(), 0.6f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The entity argument is ignored, so every entity of this type gets
							// the same texture whatever its state.
							return new ResourceLocation("duneons:textures/redstone_golem_noactive.png");
						}
					});
		}
	}

	public static class Modelredstone_golem_sit extends EntityModel<Entity> {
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
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;

		public Modelredstone_golem_sit() {
			// The texture sheet is declared as 256 by 256, so each texture offset pair below must
			// fit the box's UV layout inside that area.
			field_78090_t = 256;
			field_78089_u = 256;

			redstonegolem = new ModelRenderer(this);
			// The root pivot sits at y 38, and each child's pivot is relative to its parent, so
			// the pelvis at -28 ends up at y 10 and its 8-unit-tall box spans y 10 to 18.
			redstonegolem.func_78793_a(0.0F, 38.0F, 0.0F);


			pelvis = new ModelRenderer(this);
			pelvis.func_78793_a(0.0F, -28.0F, 0.0F);
			redstonegolem.func_78792_a(pelvis);
			pelvis.func_78784_a(120, 36).func_228303_a_(-11.0F, 0.0F, -7.0F, 22.0F, 8.0F, 14.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.2F, 1.6F);
			pelvis.func_78792_a(body);
			// Two boxes share the body part, a 40 by 32 by 20 torso and a 16-unit cube, and both
			// move with any rotation applied to body.
			body.func_78784_a(0, 0).func_228303_a_(-20.0F, -32.2F, -11.6F, 40.0F, 32.0F, 20.0F, 0.0F, false);
			body.func_78784_a(49, 90).func_228303_a_(-8.0F, -20.2F, -1.6F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.2F, -11.6F);
			body.func_78792_a(head);
			// Angles are in radians, so 0.48 tilts the head about 27.5 degrees around X, on top of
			// the body's transform.
			setRotationAngle(head, 0.48F, 0.0F, 0.0F);
			head.func_78784_a(124, 8).func_228303_a_(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, 0.0F, false);

			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(-19.5F, -22.2F, -1.6F);
			body.func_78792_a(hand1);
			// hand1 is the upper arm on the negative-X side, turned about -32.5 degrees on X and
			// -12.5 on Z, and hand2 and its fingers hang from it and follow that pose.
			setRotationAngle(hand1, -0.5672F, 0.0F, -0.2182F);
			hand1.func_78784_a(0, 52).func_228303_a_(-14.5F, -8.0F, -6.0F, 14.0F, 24.0F, 12.0F, 0.0F, false);

			hand2 = new ModelRenderer(this);
			hand2.func_78793_a(-12.5F, 16.25F, 0.0F);
			hand1.func_78792_a(hand2);
			// hand2 has no box of its own. It is only a pivot that bends the forearm 25 degrees on
			// Z and groups hand2_r1 with the three fingers.
			setRotationAngle(hand2, 0.0F, 0.0F, -0.4363F);


			hand2_r1 = new ModelRenderer(this);
			hand2_r1.func_78793_a(31.75F, 11.125F, -0.7188F);
			hand2.func_78792_a(hand2_r1);
			// A half turn about Y maps x to -x and z to -z, which is why the box sits far from its
			// pivot. The box's x range 26.25..37.25 becomes -37.25..-26.25, and adding the pivot's
			// 31.75 gives -5.5..5.5 in hand2's space, while z ends up at -6..6.
			setRotationAngle(hand2_r1, 0.0F, 3.1416F, 0.0F);
			hand2_r1.func_78784_a(55, 124).func_228303_a_(26.25F, -11.375F, -6.7188F, 11.0F, 22.0F, 12.0F, 0.0F, true);

			finger1 = new ModelRenderer(this);
			finger1.func_78793_a(-2.0F, 21.75F, -2.5F);
			// Each finger is an unrotated pivot under hand2, and its _r1 child holds the actual
			// box using the same half-turn placement as hand2_r1.
			hand2.func_78792_a(finger1);


			finger1_r1 = new ModelRenderer(this);
			finger1_r1.func_78793_a(33.75F, -10.625F, 1.7813F);
			finger1.func_78792_a(finger1_r1);
			setRotationAngle(finger1_r1, 0.0F, 3.1416F, 0.0F);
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
			// finger3's box is 8 units long instead of 10 and uses its own texture region at
			// 81,57.
			finger3_r1.func_78784_a(81, 57).func_228303_a_(27.5F, 10.625F, -0.7188F, 3.0F, 8.0F, 5.0F, 0.0F, true);

			hand3 = new ModelRenderer(this);
			hand3.func_78793_a(20.0F, -22.2F, -1.6F);
			body.func_78792_a(hand3);
			// hand3 is the positive-X counterpart of hand1 but with different angles, -30 degrees
			// on X and 10 on Z, so the two arms are not posed symmetrically.
			setRotationAngle(hand3, -0.5236F, 0.0F, 0.1745F);


			hand3_r1 = new ModelRenderer(this);
			hand3_r1.func_78793_a(-20.25F, 27.375F, -0.7188F);
			hand3.func_78792_a(hand3_r1);
			setRotationAngle(hand3_r1, 0.0F, 3.1416F, 0.0F);
			// Unlike hand1, this upper-arm box lives in a half-turned child. The flipped x range
			// 20.25..34.25 plus the pivot's -20.25 puts it at 0..14, and y -35.375..-11.375 plus
			// 27.375 gives -8..16, the same span as hand1's box.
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
			// -3.1416 here and +3.1416 on the other _r1 parts both give a half turn about Y, so
			// the resulting orientation is the same.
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
			// finger6_r1 passes true for the mirror flag while finger4_r1 and finger5_r1 pass
			// false, so its texture is flipped relative to theirs.
			finger6_r1.func_78784_a(81, 57).func_228303_a_(-30.0F, 10.625F, -0.7188F, 3.0F, 8.0F, 5.0F, 0.0F, true);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-14.0F, 7.8F, -1.6F);
			body.func_78792_a(leg1);
			// Both legs hang from body rather than pelvis and are pitched about -85 and -82.5
			// degrees on X, so their 20-unit boxes point forward. Z angles of 7.5 and -5 degrees
			// tilt them slightly.
			setRotationAngle(leg1, -1.4835F, 0.0F, 0.1309F);
			leg1.func_78784_a(113, 58).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(14.0F, 7.8F, -1.6F);
			body.func_78792_a(leg2);
			setRotationAngle(leg2, -1.4399F, 0.0F, -0.0873F);
			leg2.func_78784_a(161, 58).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn, and the part tree renders each descendant with its parent's
			// transform applied. The four colour arguments are not passed on.
			redstonegolem.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

	
		/**
		 * Overwrites all three rotation angles of the given part with radian values. It is called
		 * only from the constructor, so it sets the fixed pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * This hook is left empty, so the model keeps its constructed pose regardless of limb
		 * movement, age or head direction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) { }
	}

}
