/*
 * Registers a client-side renderer for IllagergeomancerEntity.entity and supplies the multi-part
 * model it draws. When the ModelRegistryEvent handler runs, it binds a factory that builds a
 * MobRenderer around a new Modelgeomancer_better and a fixed texture path. The model builds every
 * part once in its constructor and nests detail pieces under head, body and leftarm.
 * func_225597_a_ then sets per-frame rotations on head, arms and legs, and func_225598_a_ draws
 * only the six top-level parts, so the nested pieces are drawn through their parents.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.IllagergeomancerEntity;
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
public class IllagergeomancerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that takes a render manager and returns a new renderer and a
            // new model on each call, so no model instance is shared between calls.
            RenderingRegistry.registerEntityRenderingHandler(IllagergeomancerEntity.entity, renderManager -> {
                // 0.5f is MobRenderer's shadow size; the anonymous subclass overrides only the
                // texture lookup.
                return new MobRenderer(renderManager, new Modelgeomancer_better(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is built on every call, but the path is fixed, so
                        // every geomancer is drawn with the same texture.
                        return new ResourceLocation("duneons:textures/geomancer.png");
                    }
                };
            });
        }
    }

	/**
	 * All parts are final and built once in the constructor. Within this class, only the rotation
	 * fields of head, the arms and the legs change after construction, in func_225597_a_.
	 */
	public static class Modelgeomancer_better extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer beard;
		private final ModelRenderer eyebrow1;
		private final ModelRenderer eyebrow2;
		private final ModelRenderer nose;
		private final ModelRenderer body;
		private final ModelRenderer coat;
		private final ModelRenderer necklace;
		private final ModelRenderer necklace_r1;
		private final ModelRenderer necklace_r2;
		private final ModelRenderer necklace_r3;
		private final ModelRenderer necklace_r4;
		private final ModelRenderer necklace_r5;
		private final ModelRenderer necklace_r6;
		private final ModelRenderer necklace_r7;
		private final ModelRenderer leftarm;
		private final ModelRenderer staff;
		private final ModelRenderer rightarm;
		private final ModelRenderer leg1;
		private final ModelRenderer leg0;

		public Modelgeomancer_better() {
			field_78090_t = 64;
			field_78089_u = 128;

			// head is a root part at the origin. Beard, both eyebrows and the nose are passed to
			// head.func_78792_a below, which is why the pose method rotates only head.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

			beard = new ModelRenderer(this);
			beard.func_78793_a(0.0F, -2.0F, -4.5F);
			head.func_78792_a(beard);
			beard.func_78784_a(32, 0).func_228303_a_(-3.0F, 0.0F, -0.5F, 6.0F, 5.0F, 1.0F, 0.0F, true);

			eyebrow1 = new ModelRenderer(this);
			eyebrow1.func_78793_a(-2.25F, -4.75F, -4.5F);
			head.func_78792_a(eyebrow1);
			eyebrow1.func_78784_a(46, 0).func_228303_a_(-1.75F, -1.25F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			eyebrow1.func_78784_a(52, 0).func_228303_a_(0.25F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			eyebrow2 = new ModelRenderer(this);
			eyebrow2.func_78793_a(2.25F, -4.75F, -4.5F);
			head.func_78792_a(eyebrow2);
			// eyebrow2 mirrors eyebrow1 across the centre line. Its origin is 2.25 against -2.25,
			// its 2-wide box spans -0.25..1.75 against -1.75..0.25, its small box spans
			// -1.25..-0.25 against 0.25..1.25, and its last argument is true.
			eyebrow2.func_78784_a(46, 0).func_228303_a_(-0.25F, -1.25F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, true);
			eyebrow2.func_78784_a(52, 0).func_228303_a_(-1.25F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			head.func_78792_a(nose);
			nose.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			body.func_78784_a(16, 20).func_228303_a_(-4.0F, -12.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);

			coat = new ModelRenderer(this);
			// The coat's top edge works out to 12 - 12.5 + 0.5 = 0 from body's origin, coat offset
			// and box start. That is level with the top of body's own box at 12 - 12 = 0.
			coat.func_78793_a(0.0F, -12.5F, 0.0F);
			body.func_78792_a(coat);
			coat.func_78784_a(0, 38).func_228303_a_(-4.0F, 0.5F, -3.0F, 8.0F, 20.0F, 6.0F, 0.5F, true);

			necklace = new ModelRenderer(this);
			necklace.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(necklace);
			// These three cubes span z -5 to -3, so they sit against the front face of body's box,
			// which starts at z -3. They share texture offset 0, 0 with every other necklace
			// piece.
			necklace.func_78784_a(0, 0).func_228303_a_(-4.0F, -11.0F, -5.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			necklace.func_78784_a(0, 0).func_228303_a_(2.0F, -11.0F, -5.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			necklace.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -5.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			// Each necklace_rN is a separate part only so it can carry a rotation. They sit at x
			// -5, 0 or 5 and z -2, 1 or 4, turned about y by a quarter turn (1.5708 rad, 90°) or a
			// half turn (3.1416 rad, 180°). Each cube is 2 by 2 by 2 and centred on its origin, so
			// these turns change which texture faces point where, not the shape.
			necklace_r1 = new ModelRenderer(this);
			necklace_r1.func_78793_a(0.0F, -10.0F, 4.0F);
			necklace.func_78792_a(necklace_r1);
			setRotationAngle(necklace_r1, 0.0F, 3.1416F, 0.0F);
			necklace_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			necklace_r2 = new ModelRenderer(this);
			necklace_r2.func_78793_a(-5.0F, -12.0F, -2.0F);
			necklace.func_78792_a(necklace_r2);
			setRotationAngle(necklace_r2, 0.0F, 1.5708F, 0.0F);
			necklace_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			necklace_r3 = new ModelRenderer(this);
			necklace_r3.func_78793_a(-5.0F, -12.0F, 4.0F);
			necklace.func_78792_a(necklace_r3);
			setRotationAngle(necklace_r3, 0.0F, -3.1416F, 0.0F);
			necklace_r3.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			necklace_r4 = new ModelRenderer(this);
			necklace_r4.func_78793_a(5.0F, -12.0F, 4.0F);
			necklace.func_78792_a(necklace_r4);
			setRotationAngle(necklace_r4, 0.0F, 3.1416F, 0.0F);
			necklace_r4.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			necklace_r5 = new ModelRenderer(this);
			necklace_r5.func_78793_a(-5.0F, -13.0F, 1.0F);
			necklace.func_78792_a(necklace_r5);
			setRotationAngle(necklace_r5, 0.0F, 1.5708F, 0.0F);
			necklace_r5.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			necklace_r6 = new ModelRenderer(this);
			necklace_r6.func_78793_a(5.0F, -13.0F, 1.0F);
			necklace.func_78792_a(necklace_r6);
			setRotationAngle(necklace_r6, 0.0F, -1.5708F, 0.0F);
			necklace_r6.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			necklace_r7 = new ModelRenderer(this);
			necklace_r7.func_78793_a(5.0F, -12.0F, -2.0F);
			necklace.func_78792_a(necklace_r7);
			setRotationAngle(necklace_r7, 0.0F, -1.5708F, 0.0F);
			necklace_r7.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			leftarm = new ModelRenderer(this);
			// leftarm and rightarm are never passed to body.func_78792_a, so they are separate
			// roots that are rotated and drawn on their own.
			leftarm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftarm.func_78784_a(44, 46).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			// staff is nested in leftarm, so it swings with that arm. Its 1 by 1 box runs 30 units
			// along z, from -10 to 20 relative to its origin.
			staff.func_78793_a(-0.5F, 9.5F, 0.0F);
			leftarm.func_78792_a(staff);
			staff.func_78784_a(0, 64).func_228303_a_(-1.0F, -1.0F, -10.0F, 1.0F, 1.0F, 30.0F, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightarm.func_78784_a(44, 46).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			// leg1 sits at x -2 and leg0 at x 2, both hanging 12 units down from y 12. They read
			// different texture offsets (0, 22 and 28, 46).
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
			leg1.func_78784_a(0, 22).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(2.0F, 12.0F, 0.0F);
			leg0.func_78784_a(28, 46).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Adding π to the same 0.6662-scaled input used for leftarm puts rightarm π out of
			// phase with it. With the same f1 scale, the two arms swing in opposition.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Dividing by 180/π converts degrees to radians. For example, f3 = 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// leg1 gets exactly the negation of leg0 (factor -1.0F instead of 1.0F), so the legs
			// always tilt by equal and opposite amounts. The legs use f unscaled while the arms
			// use f * 0.6662, so the legs cycle faster.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six unparented parts are drawn here. The beard, eyebrows, nose, coat,
			// necklace pieces and staff are reached through the parts they were attached to.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three angle fields at once. In this class it is called only by the constructor,
		 * to give the necklace pieces their fixed turns.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
