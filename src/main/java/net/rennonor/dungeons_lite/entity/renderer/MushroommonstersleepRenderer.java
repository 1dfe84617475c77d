/*
 * Builds the client-side renderer for MushroommonstersleepEntity.entity, using a model whose pose
 * is fixed when the model is built and never animated. registerModels gives the rendering registry
 * a factory that wraps a new model in a MobRenderer with a fixed texture. The model constructor
 * builds a part tree rooted at body, and rendering draws only that root. The two addBoxHelper
 * overloads set a part's mirror flag before each box is added.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.MushroommonstersleepEntity;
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
public class MushroommonstersleepRenderer {

	/**
	 * registerModels is an instance method, so the Forge event bus must be given an instance of
	 * this class, not the class itself, for the listener to fire.
	 */
	public static class ModelRegisterHandler{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a fresh model and MobRenderer; 0.5F is the
			// MobRenderer shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(MushroommonstersleepEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelredstone_monstrosy_sit(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is never read, so every entity drawn by this
						// renderer gets the same texture.
						return new ResourceLocation("duneons:textures/_edtoneonstrosity_moosroom.png");
					}
				};
			});
		}
	}

	/**
	 * body is the only root part. Head, both arms and both legs are its children, jaw hangs from
	 * head, and each ANIM part hangs from its arm. Every child's pivot and rotation are therefore
	 * relative to its parent.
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
			// The atlas is 512 by 512 so the large UV offsets fit: the 28x16x11 box at U 375
			// unwraps 2*(28+11)=78 columns wide, ending at 453.
			field_78090_t = 512;
			field_78089_u = 512;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 17.0F, 0.0F);
			// Angles are in radians: 0.1745 is about 10 degrees on X and 3.1416 is a half turn on
			// Y, and every child inherits both.
			setRotationAngle(body, 0.1745F, 3.1416F, 0.0F);
			addBoxHelper(body, 99, 52, -15.0F, -14.0F, -9.0F, 28, 11, 21, 0.0F, true);
			addBoxHelper(body, 197, 0, -38.0F, -71.0F, -12.0F, 74, 57, 30, 0.0F, true);
			addBoxHelper(body, 375, 3, -14.0F, -65.0F, 18.0F, 28, 16, 11, 0.0F, true);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -43.0F, -17.0F);
			setRotationAngle(head, 0.4363F, 0.0F, 0.0F);
			// Only body is rendered, so a part that was never attached under it would not appear.
			body.func_78792_a(head);
			addBoxHelper(head, 98, 0, -15.0F, -21.0F, -16.1F, 28, 31, 21, 0.0F, true);
			addBoxHelper(head, 188, 161, -35.0F, -15.0F, -12.1F, 20, 13, 13, 0.0F, true);
			addBoxHelper(head, 188, 135, 13.0F, -15.0F, -12.1F, 20, 13, 13, 0.0F, true);
			addBoxHelper(head, 254, 163, -35.0F, -30.0F, -12.1F, 9, 15, 13, 0.0F, true);
			addBoxHelper(head, 254, 135, 24.0F, -30.0F, -12.1F, 9, 15, 13, 0.0F, true);
			// These boxes have depth 0 and so are flat planes. At z -16.6 they sit 0.5 units in
			// front of the head box's front face at -16.1.
			addBoxHelper(head, 260, 59, 9.0F, -2.0F, -16.6F, 4, 4, 0, 0.0F, true);
			addBoxHelper(head, 260, 59, -15.0F, -2.0F, -16.6F, 4, 4, 0, 0.0F, true);
			addBoxHelper(head, 258, 54, -5.0F, -5.0F, -16.6F, 6, 3, 0, 0.0F, true);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 9.0F, 6.0F);
			setRotationAngle(jaw, 0.4363F, 0.0F, 0.0F);
			head.func_78792_a(jaw);
			addBoxHelper(jaw, 0, 0, -15.0F, -4.0F, -27.1F, 28, 10, 21, 0.0F, true);
			// This is a flat 28 by 21 sheet at y 5, one unit above the jaw box's underside (-4 +
			// 10 = 6).
			addBoxHelper(jaw, 30, 286, -15.0F, 5.0F, -27.1F, 28, 0, 21, 0.0F, true);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-40.0F, -55.0F, 0.0F);
			setRotationAngle(right_arm, -0.0873F, -0.2618F, -0.1745F);
			body.func_78792_a(right_arm);
			addBoxHelper(right_arm, 0, 134, -35.0F, 6.0F, -11.0F, 37, 23, 27, 0.0F, true);
			addBoxHelper(right_arm, 0, 84, -18.0F, -17.0F, -11.0F, 20, 23, 27, 0.0F, true);

			Right_ANIM = new ModelRenderer(this);
			Right_ANIM.func_78793_a(-15.0F, 30.0F, 2.0F);
			// This rotation is applied on top of right_arm's own tilt, because Right_ANIM is
			// attached to right_arm.
			setRotationAngle(Right_ANIM, -0.3491F, 0.0F, 0.3491F);
			right_arm.func_78792_a(Right_ANIM);
			addBoxHelper(Right_ANIM, 82, 37, -11.0F, 41.0F, -1.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(Right_ANIM, 82, 37, 5.0F, 41.0F, -7.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(Right_ANIM, 283, 87, -15.0F, 21.0F, -13.0F, 29, 20, 29, 0.0F, true);
			addBoxHelper(Right_ANIM, 82, 37, 5.0F, 41.0F, 5.0F, 3, 10, 5, 0.0F, true);
			addBoxHelper(Right_ANIM, 112, 118, -12.0F, -1.0F, -7.3F, 22, 22, 16, 0.0F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(14.1F, -2.0F, 0.0F);
			// -1.4835 rad is about -85 degrees on X, which lays the leg almost level. right_leg
			// uses -1.3963, about -80 degrees.
			setRotationAngle(left_leg, -1.4835F, 0.0F, 0.0F);
			body.func_78792_a(left_leg);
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
			// Drawing body recursively draws every child under body's transform, and the colour
			// arguments are passed through to the parts.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the X, Y and Z angles in radians directly onto the part. Here it is only used by
		 * the constructor, to fix each part's pose once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This method is empty, so limb swing and head yaw or pitch have no effect on the model.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta) {
		// Passing the part's current flag back in means the assignment in the full overload leaves
		// the flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag must be set before the box is added, because the box takes its mirroring from
		// the part at creation. The part then keeps this flag for any later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
