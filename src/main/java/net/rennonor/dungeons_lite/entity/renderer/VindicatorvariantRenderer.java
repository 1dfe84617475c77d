/*
 * Client-only rendering for the vindicator variant: a hand-built box model, plus a listener that
 * binds that model to VindicatorvariantEntity.entity. The model's constructor builds a fixed tree
 * of parts once. func_225597_a_ writes head and limb angles on each call, and func_225598_a_ draws
 * the six root parts, which carry the nose and the three sword parts attached beneath them. Both
 * addBoxHelper overloads share state through each part's field_78809_i, so a mirror flag set by
 * one call carries over to later calls on the same part.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.VindicatorvariantEntity;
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
public class VindicatorvariantRenderer {

	/**
	 * Builds its geometry only in the constructor; afterwards just the angle fields of the root
	 * parts change.
	 */
	public static class Modelvindicator_axe extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm2;
		private final ModelRenderer sword1;
		private final ModelRenderer sword3;
		private final ModelRenderer sword2;

		public Modelvindicator_axe() {
			// These two values are set before any ModelRenderer is created with this model.
			field_78090_t = 128;
			field_78089_u = 64;
			
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, true);
			addBoxHelper(head, 79, 18, -5.0F, -12.0F, -5.0F, 10, 12, 10, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			// nose is never passed to the draw calls in func_225598_a_. It is reached only because
			// it is handed to head here.
			head.func_78792_a(nose);
			addBoxHelper(nose, 24, 0, -1.0F, -1.0F, -6.0F, 2, 4, 2, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(body, 16, 20, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, true);
			// A second, taller body box (18 high against 12) with delta 0.5, placed at the same
			// origin as the first.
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
			// Unlike the other limbs, this arm passes mirror false, and every later box on the
			// sword parts does the same.
			addBoxHelper(left_arm2, 40, 46, -3.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);

			sword1 = new ModelRenderer(this);
			sword1.func_78793_a(0.0F, 0.0F, 0.0F);
			// 0.7854 rad is about 45 degrees (π/4), set once here; func_225597_a_ never writes to
			// the sword parts.
			setRotationAngle(sword1, 0.7854F, 0.0F, 0.0F);
			// sword1 is drawn only through left_arm2, so any swing that func_225597_a_ gives that
			// arm also moves the sword.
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

			sword3 = new ModelRenderer(this);
			// sword3 is attached to sword1 with a nonzero offset, so its boxes inherit sword1's
			// 45-degree tilt as well as the arm swing.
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
			// sword2 repeats sword3's eight boxes exactly, but it is turned 3.0543 rad (about 175
			// degrees) and hung from sword3. This gives a second copy of the same head set nearly
			// back to back with the first.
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

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here; nose and the sword parts are reached through
			// the func_78792_a links made in the constructor.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles straight into the part; the values are in radians, as the 0.7854
		 * and 3.0543 passed in show.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π, e.g. netHeadYaw 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The two legs use the same term with opposite signs, so they always swing against
			// each other. When limbSwingAmount is 0, every limb angle is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower factor of 0.6662, and the right arm adds π to the argument,
			// putting it half a cycle out of step with left_arm2.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VindicatorvariantEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelvindicator_axe(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Returns one fixed location for every entity, building a new
							// ResourceLocation on each call.
							return new ResourceLocation("duneons" + ":textures/" + "vindicator_variant" + ".png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses the part's current field_78809_i, so the box takes whatever mirror flag the
		// previous call on that part left behind.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the part after this call returns, and the nine-argument overload
		// picks it up for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
