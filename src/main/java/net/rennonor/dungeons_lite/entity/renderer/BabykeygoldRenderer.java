/*
 * Draws a walking entity on the client as a head with a tall ornament and two upright legs that
 * swing as it moves. When the model registry event fires, the handler registers a factory that
 * wraps a fresh model in a MobRenderer with a fixed texture. The model builds its parts once
 * through the addBoxHelper overloads. Each frame the renderer first sets the leg angles from the
 * limb-swing values and then draws the head, with its child eye groups, and both legs.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.BabykeygoldEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BabykeygoldRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BabykeygoldEntity.entity, renderManager -> {
				// Each call of this factory builds a separate renderer with its own model; the
				// third argument, 0.5f, sets the shadow radius.
				return new MobRenderer(renderManager, new Modelkey_golem_blue(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/babykey_gold.png");
					}
				};
			});
		}
	}

	public static class Modelkey_golem_blue extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer eyes_opened;
		private final ModelRenderer eyes_closed;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modelkey_golem_blue() {
			// The 64 by 64 sheet must hold every box's UV block; the 8x8x8 head at (0,0) alone
			// takes 32 by 16 texels.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// A pivot of 20 raises the head by four units: the cube spans y -8 to 0, so its base
			// sits at 20, and the 4-unit legs below reach y 24, which is ground level.
			head.func_78793_a(0.0F, 20.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, -18.0F, -1.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(head, 0, 28, 1.0F, -14.0F, -1.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(head, 8, 16, 1.0F, -17.0F, -1.0F, 3, 2, 2, 0.0F, false);

			eyes_opened = new ModelRenderer(this);
			eyes_opened.func_78793_a(0.0F, 0.0F, 0.0F);
			// The eye groups are children of head, so they move with it and are drawn through
			// head's render call; their pivots are relative to the head.
			head.func_78792_a(eyes_opened);
			addBoxHelper(eyes_opened, 39, 6, -1.0F, -2.0F, -4.1F, 2, 1, 1, 0.0F, false);

			eyes_closed = new ModelRenderer(this);
			eyes_closed.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(eyes_closed);
			addBoxHelper(eyes_closed, 32, 0, -3.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F, false);
			addBoxHelper(eyes_closed, 32, 3, 1.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F, false);
			// The delta of -0.45 pulls each face inward, so this 3x1x1 box renders as 2.1 by 0.1
			// by 0.1.
			addBoxHelper(eyes_closed, 32, 8, -1.45F, -2.0F, -4.5F, 3, 1, 1, -0.45F, false);

			leftLeg = new ModelRenderer(this);
			// The leg pivots sit at the hip at y 20, and the boxes hang from 0 to 4 below them, so
			// a rotation about X swings the foot while the top stays in place.
			leftLeg.func_78793_a(-1.5F, 20.0F, 0.5F);
			addBoxHelper(leftLeg, 10, 28, -1.0F, 3.0F, -2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(leftLeg, 4, 32, -0.5F, 0.0F, -1.0F, 1, 4, 1, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.5F, 20.0F, 0.5F);
			addBoxHelper(rightLeg, 18, 28, -1.0F, 3.0F, -2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(rightLeg, 0, 32, -0.5F, 0.0F, -1.0F, 1, 4, 1, 0.0F, false);
		}

		// Swings the legs in opposite directions while walking
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The cosine of the swing phase times the swing amount gives the angle in radians, and
			// the left leg takes the negated value so the legs move in opposite phase. For
			// example, phase 0 and amount 0.5 give cos 0 = 1, so the right leg is at 0.5 and the
			// left at -0.5; with an amount of 0 both legs sit at 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0F)*1.0F*limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0F)*-1.0F*limbSwingAmount;
		}

		/**
		 * Draws the three root parts with identical light, overlay and colour; any part that is
		 * not a child of head must be listed here to appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets the X, Y and Z rotation in radians; an X angle set this way on a leg is overwritten
		 * on the next animation pass.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texX, final int texY, final float x, final float y,
									final float z, final int sizeX, final int sizeY, final int sizeZ, final float delta) {
		// Passes on the part's existing mirror flag, so boxes added through this overload keep
		// whatever mirroring the part already has.
		final boolean mirror = renderer.field_78809_i;
		addBoxHelper(renderer, texX, texY, x, y, z, sizeX, sizeY, sizeZ, delta, mirror);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texX, final int texY, final float x, final float y,
									final float z, final int sizeX, final int sizeY, final int sizeZ, final float delta, final boolean mirror) {
		// Setting the flag on the part affects this box when it is added and also every later box
		// added to that part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texX, texY);
	}
}
