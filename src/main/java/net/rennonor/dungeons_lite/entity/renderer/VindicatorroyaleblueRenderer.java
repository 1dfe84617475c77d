/*
 * Builds and registers the client-side renderer for VindicatorroyaleblueEntity from a model of
 * textured boxes, a fixed texture and a walking pose. When the model registry event fires, the
 * handler registers a factory that wraps Modelvindicator_royale_2 in a MobRenderer. The model's
 * constructor builds its part tree once. func_225597_a_ then sets head and limb angles from its
 * arguments, and func_225598_a_ draws the top-level parts. Both addBoxHelper overloads pass the
 * mirror flag through the renderer's own field, so that flag is state shared between successive
 * calls.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.VindicatorroyaleblueEntity;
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
public class VindicatorroyaleblueRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new MobRenderer for each manager it is given, with 0.5f as the
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(
					VindicatorroyaleblueEntity.entity, renderManager -> {
						return new MobRenderer(renderManager, new Modelvindicator_royale_2(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								// The entity argument is never read, so every instance of this
								// entity gets the same texture, and a new ResourceLocation is
								// built on each call.
								return new ResourceLocation("duneons:textures/vindicator_royale_2.png");
							}
						};
					});
		}
	}

	public static class Modelvindicator_royale_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm2;
		private final ModelRenderer sword1;
		private final ModelRenderer sword3;
		private final ModelRenderer sword2;

		public Modelvindicator_royale_2() {
			// The u offsets used below reach 124 and the v offsets reach 47, so they stay under
			// the 128 and 64 set here.
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, true);
			addBoxHelper(head, 79, 18, -5.0F, -12.0F, -5.0F, 10, 12, 10, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			// Parts passed to another part's func_78792_a, such as nose here, are never drawn
			// directly by func_225598_a_.
			head.func_78792_a(nose);
			addBoxHelper(nose, 24, 0, -1.0F, -1.0F, -6.0F, 2, 4, 2, 0.0F, true);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 2.0F);
			setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
			head.func_78792_a(bone);
			addBoxHelper(bone, 80, 47, -7.0F, -16.0F, -4.0F, 2, 4, 3, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			// bone2 is nested under bone, which is nested under head, so each carries the 0.1745F
			// tilt set on it.
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 80, 47, 5.0F, -16.2557F, -1.7786F, 2, 4, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(body, 16, 20, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, true);
			addBoxHelper(body, 0, 38, -4.0F, 0.0F, -3.0F, 8, 18, 6, 0.5F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(right_leg, 0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(left_leg, 0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			addBoxHelper(right_arm, 40, 46, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, true);

			left_arm2 = new ModelRenderer(this);
			left_arm2.func_78793_a(-5.0F, 1.0F, 0.0F);
			// Unlike right_arm, this box is added with mirror false, and its origin differs by one
			// unit in y.
			addBoxHelper(left_arm2, 40, 46, -3.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);

			sword1 = new ModelRenderer(this);
			sword1.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(sword1, 0.7854F, 0.0F, 0.0F);
			left_arm2.func_78792_a(sword1);
			addBoxHelper(sword1, 81, 0, -1.0F, 0.4142F, -12.3137F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 89, 0, -1.0F, 4.6568F, -8.0711F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 86, 7, -1.0F, 1.4142F, -11.3137F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 81, 0, -1.0F, -1.4142F, -14.1421F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 81, 0, -1.0F, -0.7071F, -13.435F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 81, 0, -1.0F, -3.5356F, -16.2634F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 89, 0, -1.0F, 5.6568F, -7.0711F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 107, 15, -1.0F, 7.071F, -5.6569F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 89, 0, -1.0F, 3.5355F, -9.1924F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1, 89, 8, -1.0F, 2.4142F, -10.3137F, 1, 2, 2, 0.0F, false);

			// The chain runs sword1, then sword3, then sword2, so the three parts share left_arm2
			// as their common root.
			sword3 = new ModelRenderer(this);
			sword3.func_78793_a(-1.0F, -1.7072F, -13.8493F);
			sword1.func_78792_a(sword3);
			addBoxHelper(sword3, 38, 5, 0.0F, -3.6353F, 0.493F, 1, 1, 2, 0.0F, false);
			addBoxHelper(sword3, 57, 0, 0.0F, -2.6353F, -0.507F, 0, 1, 1, 0.0F, false);
			addBoxHelper(sword3, 56, 0, 0.0F, -2.6353F, -0.507F, 1, 3, 3, 0.0F, false);
			addBoxHelper(sword3, 43, 0, 0.0F, -2.6353F, 2.493F, 1, 3, 1, 0.0F, false);
			addBoxHelper(sword3, 124, 0, 0.0F, -2.6353F, 3.493F, 1, 4, 1, 0.0F, false);
			addBoxHelper(sword3, 124, 0, 0.0F, -3.6353F, 2.493F, 1, 1, 1, 0.0F, false);
			addBoxHelper(sword3, 124, 0, 0.0F, -4.6353F, 1.493F, 1, 1, 1, 0.0F, false);
			addBoxHelper(sword3, 124, 0, 0.0F, -4.6353F, -0.507F, 1, 1, 2, 0.0F, false);

			sword2 = new ModelRenderer(this);
			sword2.func_78793_a(0.0F, 0.7071F, -0.7071F);
			// sword2 repeats sword3's eight boxes exactly and differs only in the offset and
			// rotation set here.
			setRotationAngle(sword2, 3.0543F, 0.0F, 0.0F);
			sword3.func_78792_a(sword2);
			addBoxHelper(sword2, 38, 5, 0.0F, -3.6353F, 0.493F, 1, 1, 2, 0.0F, false);
			addBoxHelper(sword2, 57, 0, 0.0F, -2.6353F, -0.507F, 0, 1, 1, 0.0F, false);
			addBoxHelper(sword2, 56, 0, 0.0F, -2.6353F, -0.507F, 1, 3, 3, 0.0F, false);
			addBoxHelper(sword2, 43, 0, 0.0F, -2.6353F, 2.493F, 1, 3, 1, 0.0F, false);
			addBoxHelper(sword2, 124, 0, 0.0F, -2.6353F, 3.493F, 1, 4, 1, 0.0F, false);
			addBoxHelper(sword2, 124, 0, 0.0F, -3.6353F, 2.493F, 1, 1, 1, 0.0F, false);
			addBoxHelper(sword2, 124, 0, 0.0F, -4.6353F, 1.493F, 1, 1, 1, 0.0F, false);
			addBoxHelper(sword2, 124, 0, 0.0F, -4.6353F, -0.507F, 1, 1, 2, 0.0F, false);
		}

		/**
		 * Only head, body, both legs and both arms are drawn here, each with the same stack,
		 * light, overlay and colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			head.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The four parts given angles this way in the constructor are never changed by
		 * func_225597_a_, so their angles stay fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 are divided by 180/π, which turns degrees into radians: f3 = 90 gives
			// about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same term with opposite signs, so they always take opposite angles,
			// and every limb value is scaled by f1, so all four are 0 when f1 is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use frequency 0.6662 instead of the legs' 1.0, and the right arm's argument
			// is shifted by π.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int sizeX,
			int sizeY, int sizeZ, float delta, boolean mirror) {
		// The flag is written to the renderer before func_217178_a is called and stays set
		// afterwards, so it also applies to later calls of the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, u, v);
	}

	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int sizeX,
			int sizeY, int sizeZ, float delta) {
		// For example, a box added after head's mirror-true calls would also be mirrored.
		addBoxHelper(renderer, u, v, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}
}
