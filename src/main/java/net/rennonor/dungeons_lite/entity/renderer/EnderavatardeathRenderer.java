/*
 * Gives EnderavatardeathEntity its client-side look. A registration handler, run on a
 * ModelRegistryEvent, binds that entity type to a MobRenderer factory, and the renderer draws a
 * box model with one texture. The model is built once in its constructor as a tree of parts. The
 * render method draws only the root parts, and each root draws its attached children with its own
 * transform applied first. Because the animation hook does nothing, the parts keep the rotations
 * set in the constructor.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.EnderavatardeathEntity;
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
public class EnderavatardeathRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory taking the renderer manager. Each call builds a new
			// MobRenderer around a new model, and 0.5f is the shadow radius MobRenderer takes.
			RenderingRegistry.registerEntityRenderingHandler(EnderavatardeathEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelarch_vessel_death(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/heart_of_ender.png");
					}
				};
			});
		}
	}

	/**
	 * The box model. Each part is a ModelRenderer holding boxes cut from the texture at the offset
	 * set just before each box.
	 */
	public static class Modelarch_vessel_death extends EntityModel<Entity> {
		/**
		 * A part later passed to another part's func_78792_a becomes that part's child, and the
		 * others are roots. Only roots belong in the render method: listing a child there too
		 * would draw it twice, and leaving out a root hides it along with its whole subtree.
		 */
		private final ModelRenderer head;
		private final ModelRenderer mouth;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer hand1;
		private final ModelRenderer hand2;
		private final ModelRenderer hand3;
		private final ModelRenderer hand4;
		private final ModelRenderer hand7;
		private final ModelRenderer hand8;
		private final ModelRenderer hand5;
		private final ModelRenderer hand6;
		private final ModelRenderer hand9;
		private final ModelRenderer hand10;
		private final ModelRenderer hand11;
		private final ModelRenderer bone12;

		public Modelarch_vessel_death() {
			// Texture sheet size is 128 by 256. Every texture offset used below, up to (0,128),
			// must fall inside it.
			field_78090_t = 128;
			field_78089_u = 256;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -42.0F, -1.0F);
			// Rotations are in radians, so -0.9599 tilts the head about -55° around x.
			setRotationAngle(head, -0.9599F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-6.75F, -11.75F, -22.05F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-11.5F, -22.0F, -22.0F, 23.0F, 23.0F, 22.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-11.5F, -22.0F, -22.0F, 23.0F, 23.0F, 22.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(4.25F, -11.75F, -22.05F, 2.0F, 2.0F, 0.0F, 0.0F, false);

			mouth = new ModelRenderer(this);
			mouth.func_78793_a(0.0F, 1.0F, -2.0F);
			// Attaching mouth to head makes it follow the head's tilt. Its own 0.48 then adds on
			// the same axis: -0.9599 + 0.48 = -0.4799 rad, about -27.5° in model space.
			head.func_78792_a(mouth);
			setRotationAngle(mouth, 0.48F, 0.0F, 0.0F);
			mouth.func_78784_a(0, 45).func_228303_a_(-11.5F, 0.0F, -20.0F, 23.0F, 4.0F, 22.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, -1.0F);
			body.func_78784_a(0, 71).func_228303_a_(-11.0F, -70.0F, -9.0F, 22.0F, 37.0F, 20.0F, 0.0F, false);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, -29.0F, 1.0F);
			body.func_78792_a(body_r1);
			// -3.1416 rad is 180° about z. This flips the second torso box upside down around its
			// pivot, 29 units up from body's pivot.
			setRotationAngle(body_r1, 0.0F, 0.0F, -3.1416F);
			body_r1.func_78784_a(0, 71).func_228303_a_(-11.0F, -33.0F, -10.0F, 22.0F, 37.0F, 20.0F, 0.0F, false);

			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(11.25F, -36.0F, 0.0F);
			setRotationAngle(hand1, 0.0F, 0.0F, -0.5236F);
			hand1.func_78784_a(0, 128).func_228303_a_(-0.25F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand2 = new ModelRenderer(this);
			// The pivot is given in hand1's space. hand1's box runs from x -0.25 to 39.75, so the
			// elbow sits 3 units short of the upper arm's tip. hand2 then swings 0.7854 rad (45°)
			// about y from there.
			hand2.func_78793_a(36.75F, 0.0F, 0.0F);
			hand1.func_78792_a(hand2);
			setRotationAngle(hand2, 0.0F, 0.7854F, 0.0F);
			hand2.func_78784_a(0, 128).func_228303_a_(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand3 = new ModelRenderer(this);
			hand3.func_78793_a(11.25F, -17.0F, 0.0F);
			hand3.func_78784_a(0, 128).func_228303_a_(-0.25F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand4 = new ModelRenderer(this);
			hand4.func_78793_a(36.75F, 0.0F, 0.0F);
			hand3.func_78792_a(hand4);
			setRotationAngle(hand4, 0.0F, 0.9163F, 0.0F);
			hand4.func_78784_a(0, 128).func_228303_a_(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand7 = new ModelRenderer(this);
			hand7.func_78793_a(-11.25F, -36.0F, 0.0F);
			setRotationAngle(hand7, 0.0F, 0.0F, 0.5236F);
			// The left-side arms mirror the right ones. The box extends toward negative x (-39.75
			// to 0.25), the mirror flag is true so the texture flips, and the z rotation has the
			// opposite sign to hand1.
			hand7.func_78784_a(0, 128).func_228303_a_(-39.75F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, true);

			hand8 = new ModelRenderer(this);
			hand8.func_78793_a(-36.75F, 0.0F, 0.0F);
			hand7.func_78792_a(hand8);
			setRotationAngle(hand8, 0.0F, -0.7854F, 0.0F);
			hand8.func_78784_a(0, 128).func_228303_a_(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, true);

			hand5 = new ModelRenderer(this);
			hand5.func_78793_a(11.25F, 3.0F, 0.0F);
			setRotationAngle(hand5, 0.0F, 0.0F, 0.3491F);
			hand5.func_78784_a(0, 128).func_228303_a_(-0.25F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand6 = new ModelRenderer(this);
			hand6.func_78793_a(36.75F, 0.0F, 0.0F);
			hand5.func_78792_a(hand6);
			setRotationAngle(hand6, 0.0F, 0.9163F, 0.0F);
			hand6.func_78784_a(0, 128).func_228303_a_(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand9 = new ModelRenderer(this);
			hand9.func_78793_a(-11.25F, -17.0F, 0.0F);
			hand9.func_78784_a(0, 128).func_228303_a_(-39.75F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, true);

			hand10 = new ModelRenderer(this);
			hand10.func_78793_a(-36.75F, 0.0F, 0.0F);
			hand9.func_78792_a(hand10);
			setRotationAngle(hand10, 0.0F, -0.7854F, 0.0F);
			hand10.func_78784_a(0, 128).func_228303_a_(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, true);

			hand11 = new ModelRenderer(this);
			hand11.func_78793_a(-11.25F, 3.0F, 0.0F);
			setRotationAngle(hand11, 0.0F, 0.0F, -0.4363F);
			hand11.func_78784_a(0, 128).func_228303_a_(-39.75F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, true);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-36.75F, 0.0F, 0.0F);
			hand11.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, -0.7854F, 0.0F);
			bone12.func_78784_a(0, 128).func_228303_a_(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// These six are the roots. mouth, body_r1 and the six forearm parts are drawn through
			// their parents.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites, rather than adds to, the part's x, y and z rotation in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so limb swing, age and head angles have no effect and the model never animates.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}
}
