/*
 * Renders the entity type in MonstrositysleepEntity.entity as a large seated figure in a fixed
 * pose. ModelRegisterHandler, once subscribed to the model registry event, registers a factory for
 * an anonymous MobRenderer that wraps a new Modelredstone_monstrosy_sit with a 0.5 shadow and a
 * fixed texture. The model constructor builds a tree of parts hanging from body, so drawing body
 * draws the whole tree. The two static addBoxHelper overloads add boxes while setting each part's
 * mirror flag, which controls how that box's texture is laid out.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.MonstrositysleepEntity;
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
public class MonstrositysleepRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MonstrositysleepEntity.entity, renderManager -> {
				// 0.5f is the shadow radius given to MobRenderer. The model is created once per
				// renderer and shared by every entity that renderer draws.
				return new MobRenderer(renderManager, new Modelredstone_monstrosy_sit(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every texture lookup instead of being
						// kept in a field.
						return new ResourceLocation("duneons:textures/_edtoneonstrosity_1.png");
					}
				};
			});
		}
	}

	/**
	 * Angles are in radians: 0.1745 is 10 degrees, 0.4363 is 25 degrees and 3.1416 is 180 degrees.
	 * Box sizes are whole pixels, and texture offsets index a 512 by 512 atlas.
	 */
	public static class Modelredstone_monstrosy_sit extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer right_arm;
		private final ModelRenderer Right_ANIM;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_arm;
		private final ModelRenderer leftANIM;

		public Modelredstone_monstrosy_sit() {
			field_78090_t = 512;
			field_78089_u = 512;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 17.0F, 0.0F);
			// Body is turned 180 degrees about Y and tipped 10 degrees about X, and every child
			// part inherits both turns.
			setRotationAngle(body, 0.1745F, 3.1416F, 0.0F);
			addBoxHelper(body, 99, 52, -15.0F, -14.0F, -9.0F, 28, 11, 21, 0.0F, true);
			addBoxHelper(body, 197, 0, -38.0F, -71.0F, -12.0F, 74, 57, 30, 0.0F, true);
			addBoxHelper(body, 375, 3, -14.0F, -65.0F, 18.0F, 28, 16, 11, 0.0F, true);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -43.0F, -17.0F);
			setRotationAngle(head, 0.4363F, 0.0F, 0.0F);
			body.func_78792_a(head);
			addBoxHelper(head, 98, 0, -15.0F, -21.0F, -16.1F, 28, 31, 21, 0.0F, true);
			addBoxHelper(head, 188, 161, -35.0F, -15.0F, -12.1F, 20, 13, 13, 0.0F, true);
			addBoxHelper(head, 188, 135, 13.0F, -15.0F, -12.1F, 20, 13, 13, 0.0F, true);
			addBoxHelper(head, 254, 163, -35.0F, -30.0F, -12.1F, 9, 15, 13, 0.0F, true);
			addBoxHelper(head, 254, 135, 24.0F, -30.0F, -12.1F, 9, 15, 13, 0.0F, true);
			// Zero-depth boxes like these 4 by 4 by 0 ones are single flat faces. They sit at z
			// -16.6, 0.5 in front of the main head box, which starts at z -16.1.
			addBoxHelper(head, 260, 59, 9.0F, -2.0F, -16.6F, 4, 4, 0, 0.0F, true);
			addBoxHelper(head, 260, 59, -15.0F, -2.0F, -16.6F, 4, 4, 0, 0.0F, true);
			addBoxHelper(head, 258, 54, -5.0F, -5.0F, -16.6F, 6, 3, 0, 0.0F, true);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 9.0F, 6.0F);
			// Jaw is a child of head, so its 25 degree tilt adds to the head's: 0.4363 + 0.4363 =
			// 0.8726, about 50 degrees relative to body.
			setRotationAngle(jaw, 0.4363F, 0.0F, 0.0F);
			head.func_78792_a(jaw);
			addBoxHelper(jaw, 0, 0, -15.0F, -4.0F, -27.1F, 28, 10, 21, 0.0F, true);
			// This box has zero height, making it one flat horizontal face with the same 28 by 21
			// footprint as the box above.
			addBoxHelper(jaw, 30, 286, -15.0F, 5.0F, -27.1F, 28, 0, 21, 0.0F, true);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-40.0F, -55.0F, 0.0F);
			setRotationAngle(right_arm, -0.0873F, -0.2618F, -0.1745F);
			body.func_78792_a(right_arm);
			addBoxHelper(right_arm, 0, 134, -35.0F, 6.0F, -11.0F, 37, 23, 27, 0.0F, true);
			addBoxHelper(right_arm, 0, 84, -18.0F, -17.0F, -11.0F, 20, 23, 27, 0.0F, true);

			Right_ANIM = new ModelRenderer(this);
			Right_ANIM.func_78793_a(-15.0F, 30.0F, 2.0F);
			// Right_ANIM hangs from right_arm at (-15, 30, 2). Its boxes first follow the arm's
			// three angles, then its own 20 degree turns about X and Z.
			setRotationAngle(Right_ANIM, -0.3491F, 0.0F, 0.3491F);
			right_arm.func_78792_a(Right_ANIM);
			addBoxHelper(Right_ANIM, 82, 37, -11.0F, 41.0F, -1.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(Right_ANIM, 82, 37, 5.0F, 41.0F, -7.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(Right_ANIM, 283, 87, -15.0F, 21.0F, -13.0F, 29, 20, 29, 0.0F, true);
			addBoxHelper(Right_ANIM, 82, 37, 5.0F, 41.0F, 5.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(Right_ANIM, 112, 118, -12.0F, -1.0F, -7.3F, 22, 22, 16, 0.0F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(14.1F, -2.0F, 0.0F);
			// The legs turn about X by -85 and -80 degrees, close to a right angle from the body,
			// which gives the seated pose.
			setRotationAngle(left_leg, -1.4835F, 0.0F, 0.0F);
			body.func_78792_a(left_leg);
			// Both legs use texture offset (197, 87) and the same 24 by 29 by 19 size, so they
			// read the same texture region.
			addBoxHelper(left_leg, 197, 87, -6.1F, -5.0F, -8.0F, 24, 29, 19, 0.0F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-11.1F, -1.0F, 3.0F);
			setRotationAngle(right_leg, -1.3963F, 0.0F, 0.0F);
			body.func_78792_a(right_leg);
			addBoxHelper(right_leg, 197, 87, -20.9F, -4.0F, -11.0F, 24, 29, 19, 0.0F, true);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(37.0F, -55.0F, 0.0F);
			setRotationAngle(left_arm, 0.0873F, 0.0F, 0.1745F);
			body.func_78792_a(left_arm);
			addBoxHelper(left_arm, 0, 184, -1.0F, 3.0F, -11.0F, 37, 23, 27, 0.0F, true);
			addBoxHelper(left_arm, 0, 31, -1.0F, -20.0F, -11.0F, 20, 23, 27, 0.0F, true);

			leftANIM = new ModelRenderer(this);
			leftANIM.func_78793_a(19.0F, 28.0F, 4.0F);
			// Unlike Right_ANIM, this part turns -35 degrees about X and -30 degrees about Y, with
			// no turn about Z.
			setRotationAngle(leftANIM, -0.6109F, -0.5236F, 0.0F);
			left_arm.func_78792_a(leftANIM);
			addBoxHelper(leftANIM, 112, 118, -12.0F, -2.0F, -9.3F, 22, 22, 16, 0.0F, true);
			addBoxHelper(leftANIM, 298, 136, -15.0F, 20.0F, -15.0F, 29, 20, 29, 0.0F, true);
			addBoxHelper(leftANIM, 82, 37, 5.0F, 40.0F, -9.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(leftANIM, 82, 37, 5.0F, 40.0F, 3.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(leftANIM, 82, 37, -11.0F, 40.0F, -3.0F, 3, 10, 5, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Colour and alpha are passed through here. Only body is drawn, because every other
			// part is reached through it.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles, so each call replaces earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the pose set in the constructor never changes while rendering.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	// Used to give proper mirror UV for cube helper
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Uses the mirror flag the part already holds, so the result depends on any earlier call
		// to the eleven-argument overload on the same part.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the part's mirror flag before adding the box. The flag stays on the part afterwards, so
	 * later boxes on that part inherit it. Every call in this file passes true.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
