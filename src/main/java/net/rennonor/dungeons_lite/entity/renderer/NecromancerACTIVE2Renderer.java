/*
 * Builds, on the client only, the same set of boxed parts as the other renderers in this document,
 * grouped into five separate root trees, and registers a mob renderer that draws them for
 * NecromancerACTIVE2Entity.entity. The ModelRegistryEvent handler gives RenderingRegistry a
 * factory that makes a MobRenderer around a new model. Head and crown, body and cloak, robe with
 * legs and panel, and each arm with its hand are independent, so head's tilt no longer carries the
 * rest and each root has its own pivot in model space. The render method must draw all five roots
 * explicitly, and the pose is fixed at construction.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NecromancerACTIVE2Entity;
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
public class NecromancerACTIVE2Renderer {

	/**
	 * Holds no state; the handler method is only called after an instance is registered on an
	 * event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory returns a renderer with its own model instance and a shadow
			// radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(NecromancerACTIVE2Entity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelNameless_BOSS_antive_2(), 0.5f) {

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Returns one fixed texture, regardless of which entity is passed in.
							return new ResourceLocation("duneons:textures/necromancer_boss.png");
						}
					});
		}
	}

	/**
	 * Unlike the other models here, body, robe, arm1 and arm2 have no parent, so their pivots are
	 * absolute positions and head's rotation does not reach them.
	 */
	public static class ModelNameless_BOSS_antive_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer crown;
		private final ModelRenderer body;
		private final ModelRenderer cloak;
		private final ModelRenderer robe;
		private final ModelRenderer leg1;
		private final ModelRenderer leg3;
		private final ModelRenderer red;
		private final ModelRenderer arm1;
		private final ModelRenderer hand1;
		private final ModelRenderer arm2;
		private final ModelRenderer hand2;
		private final ModelRenderer staff;

		public ModelNameless_BOSS_antive_2() {
			// Texture sheet of 128 by 128 pixels, which the texture offsets below depend on.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// 0.3054 radians is about 17.5 degrees about X; it now tilts only head and crown,
			// because no other part is attached to head.
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			setRotationAngle(head, 0.3054F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, -5.0F, 0.0F);
			head.func_78792_a(crown);
			crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// Body's box spans y -12 to 0 around a pivot at 15, so its top lands at y 3, level
			// with head's pivot.
			body.func_78793_a(0.0F, 15.0F, 0.0F);
			body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, -12.0F, -1.0F);
			body.func_78792_a(cloak);
			setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
			cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);

			robe = new ModelRenderer(this);
			// Robe shares body's pivot height of 15, and its box runs from y 0 to 10, so it starts
			// where body's box ends.
			robe.func_78793_a(0.0F, 15.0F, 0.0F);
			setRotationAngle(robe, 0.2182F, 0.0F, 0.0F);
			robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.05F, 0.0F, 0.0F);
			robe.func_78792_a(leg1);
			leg1.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-3.95F, 0.0F, 0.0F);
			robe.func_78792_a(leg3);
			leg3.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			red = new ModelRenderer(this);
			red.func_78793_a(0.0F, 0.0F, -2.0F);
			robe.func_78792_a(red);
			red.func_78784_a(24, 64).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(4.0F, 3.5F, 1.0F);
			// The arm roots sit at y 3.5, half a pixel below head's pivot; the true argument
			// mirrors this box's shared texture region.
			arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);

			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(0.05F, 1.5F, -1.0F);
			arm1.func_78792_a(hand1);
			hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-4.0F, 3.5F, 1.0F);
			arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);

			hand2 = new ModelRenderer(this);
			hand2.func_78793_a(0.0F, 1.5F, -1.0F);
			arm2.func_78792_a(hand2);
			hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
			// The staff stays under hand2, so it follows arm2's pivot and is turned a quarter turn
			// about X within that frame.
			hand2.func_78792_a(staff);
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
			// Three boxes: the 26-long shaft, a 3-pixel cube at offset (16, 74), and a unit cube
			// that reuses offset (0, 74).
			staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each root is rendered on its own; dropping any of these five calls leaves that whole
			// subtree, such as the staff under arm2, undrawn.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns the three rotation fields in radians; here it is only used while building the
		 * parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so per-frame movement arguments are ignored and every root keeps its constructor
		 * pose.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
