/*
 * Builds the client-side renderer for MushroommonstrosityEntity.entity with an animated model.
 * registerModels gives the rendering registry a factory that wraps a new model in a MobRenderer
 * with a fixed texture. The constructor builds six separate root parts and three children. The
 * renderer calls setRotationAngles before each draw to swing the head, jaw, arms and legs from the
 * walk-cycle values. The render method then draws each root in turn.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.MushroommonstrosityEntity;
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
public class MushroommonstrosityRenderer {

	/**
	 * The listener is an instance method, so an instance of this class must be registered on the
	 * event bus for it to fire.
	 */
	public static class ModelRegisterHandler{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MushroommonstrosityEntity.entity, renderManager -> {
				// Each call of the factory builds a fresh model and MobRenderer, with a shadow
				// radius of 0.5F.
				return new MobRenderer(renderManager, new Modelredstone_monstrosy_fix(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity is ignored, so every entity drawn by this renderer shares one
						// texture.
						return new ResourceLocation("duneons:textures/_edtoneonstrosity_moosroom.png");
					}
				};
			});
		}
	}

	/**
	 * head, body, both legs and both arms are independent roots, each pivoting in entity space.
	 * Only jaw (under head), leftANIM (under left_arm) and ANIM (under Right_arm) follow a parent.
	 * Because of this, head and the limbs do not inherit any rotation from body.
	 */
	public static class Modelredstone_monstrosy_fix extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer body;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_arm;
		private final ModelRenderer leftANIM;
		private final ModelRenderer Right_arm;
		private final ModelRenderer ANIM;

		public Modelredstone_monstrosy_fix() {
			// With a 512 atlas, the 29x20x29 box at U 298 unwraps 2*(29+29)=116 columns wide,
			// ending at 414.
			field_78090_t = 512;
	        field_78089_u = 512;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -43.0F, -17.0F);
			// Each line sets the part's UV offset and then adds a box. The final boolean sets that
			// box's mirroring, and the offset stays on the part until it is set again.
			head.func_78784_a(98, 0).func_228303_a_(-15.0F, -21.0F, -16.1F, 28.0F, 31.0F, 21.0F, 0.0F, true);
			head.func_78784_a(188, 161).func_228303_a_(-35.0F, -15.0F, -12.1F, 20.0F, 13.0F, 13.0F, 0.0F, true);
			head.func_78784_a(188, 135).func_228303_a_(13.0F, -15.0F, -12.1F, 20.0F, 13.0F, 13.0F, 0.0F, true);
			head.func_78784_a(254, 163).func_228303_a_(-35.0F, -30.0F, -12.1F, 9.0F, 15.0F, 13.0F, 0.0F, true);
			head.func_78784_a(254, 135).func_228303_a_(24.0F, -30.0F, -12.1F, 9.0F, 15.0F, 13.0F, 0.0F, true);
			// These zero-depth boxes are flat planes placed 0.5 units in front of the head box's
			// front face at -16.1.
			head.func_78784_a(109, 17).func_228303_a_(9.0F, -2.0F, -16.6F, 4.0F, 4.0F, 0.0F, 0.0F, true);
			head.func_78784_a(109, 17).func_228303_a_(-15.0F, -2.0F, -16.6F, 4.0F, 4.0F, 0.0F, 0.0F, true);
			head.func_78784_a(105, 0).func_228303_a_(-5.0F, -5.0F, -16.6F, 6.0F, 3.0F, 0.0F, 0.0F, true);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 9.0F, 6.0F);
			head.func_78792_a(jaw);
			jaw.func_78784_a(0, 0).func_228303_a_(-15.0F, -4.0F, -22.1F, 28.0F, 10.0F, 21.0F, 0.0F, true);
			jaw.func_78784_a(30, 286).func_228303_a_(-15.0F, 5.0F, -22.1F, 28.0F, 0.0F, 21.0F, 0.0F, true);

			body = new ModelRenderer(this);
			// body pivots at the origin, and since nothing rotates it, its boxes stay fixed while
			// the limbs move.
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(99, 52).func_228303_a_(-15.0F, -14.0F, -9.0F, 28.0F, 11.0F, 21.0F, 0.0F, true);
			body.func_78784_a(197, 0).func_228303_a_(-38.0F, -71.0F, -12.0F, 74.0F, 57.0F, 30.0F, 0.0F, true);
			body.func_78784_a(375, 3).func_228303_a_(-14.0F, -65.0F, 18.0F, 28.0F, 16.0F, 11.0F, 0.0F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(14.1F, -2.0F, 0.0F);
			left_leg.func_78784_a(197, 87).func_228303_a_(-6.1F, -3.0F, -8.0F, 24.0F, 29.0F, 19.0F, 0.0F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-11.1F, -1.0F, 3.0F);
			right_leg.func_78784_a(197, 87).func_228303_a_(-20.9F, -4.0F, -11.0F, 24.0F, 29.0F, 19.0F, 0.0F, true);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(37.0F, -60.0F, 0.0F);
			left_arm.func_78784_a(0, 184).func_228303_a_(-1.0F, 3.0F, -11.0F, 37.0F, 23.0F, 27.0F, 0.0F, true);
			left_arm.func_78784_a(0, 31).func_228303_a_(-1.0F, -20.0F, -11.0F, 20.0F, 23.0F, 27.0F, 0.0F, true);

			leftANIM = new ModelRenderer(this);
			leftANIM.func_78793_a(19.0F, 28.0F, 4.0F);
			left_arm.func_78792_a(leftANIM);
			leftANIM.func_78784_a(112, 118).func_228303_a_(-12.0F, -4.0F, -9.3F, 22.0F, 24.0F, 16.0F, 0.0F, true);
			leftANIM.func_78784_a(298, 136).func_228303_a_(-15.0F, 20.0F, -15.0F, 29.0F, 20.0F, 29.0F, 0.0F, true);
			leftANIM.func_78784_a(82, 37).func_228303_a_(5.0F, 40.0F, -9.0F, 3.0F, 10.0F, 5.0F, 0.0F, true);
			leftANIM.func_78784_a(82, 37).func_228303_a_(5.0F, 40.0F, 3.0F, 3.0F, 10.0F, 5.0F, 0.0F, true);
			leftANIM.func_78784_a(82, 37).func_228303_a_(-11.0F, 40.0F, -3.0F, 3.0F, 10.0F, 5.0F, 0.0F, true);

			Right_arm = new ModelRenderer(this);
			Right_arm.func_78793_a(-38.0F, -58.0F, 6.0F);
			Right_arm.func_78784_a(0, 134).func_228303_a_(-37.0F, 1.0F, -17.0F, 37.0F, 23.0F, 27.0F, 0.0F, true);
			// Unlike most boxes here, this one and the first two ANIM boxes pass false, so their
			// texture is not flipped.
			Right_arm.func_78784_a(0, 84).func_228303_a_(-20.0F, -22.0F, -17.0F, 20.0F, 23.0F, 27.0F, 0.0F, false);

			ANIM = new ModelRenderer(this);
			ANIM.func_78793_a(-18.0F, 27.0F, -5.0F);
			Right_arm.func_78792_a(ANIM);
			ANIM.func_78784_a(112, 118).func_228303_a_(-11.0F, -5.0F, -6.0F, 22.0F, 24.0F, 16.0F, 0.0F, false);
			ANIM.func_78784_a(283, 88).func_228303_a_(-15.0F, 19.0F, -12.0F, 29.0F, 20.0F, 29.0F, 0.0F, false);
			ANIM.func_78784_a(82, 37).func_228303_a_(-11.0F, 39.0F, 8.0F, 3.0F, 10.0F, 5.0F, 0.0F, true);
			ANIM.func_78784_a(82, 37).func_228303_a_(6.0F, 39.0F, -2.0F, 3.0F, 10.0F, 5.0F, 0.0F, true);
			ANIM.func_78784_a(82, 37).func_228303_a_(-11.0F, 39.0F, -4.0F, 3.0F, 10.0F, 5.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each root draws its own children, so jaw, leftANIM and ANIM appear through their
			// parents. This overload takes no colour, so the red, green, blue and alpha arguments
			// are not applied.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the X, Y and Z angles in radians directly onto the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// This converts degrees to radians: 180/π is about 57.30, so a netHeadYaw of 90 gives
			// about 1.571 rad.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The cosine gives a wave in [-1, 1], scaled by limbSwingAmount, and 0.6662 sets how
			// fast the phase advances with limbSwing. At limbSwing 0 and amount 1, the jaw turns
			// 1.0 rad.
			this.jaw.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The legs use a rate of 1.0 and opposite signs, so they always mirror each other. At
			// limbSwing 0 and amount 0.5, left_leg is -0.5 and right_leg is 0.5.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Adding π flips the cosine's sign, so Right_arm is always the negative of left_arm.
			// At limbSwing 0 and amount 1, left_arm is 1.0 and Right_arm is -1.0.
			this.Right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The child turns by its arm's angle again, relative to the arm, so the lower part
			// swings twice as far in total.
			this.leftANIM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.ANIM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
