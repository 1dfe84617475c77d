/*
 * Registers a client-side mob renderer for MagicalVindicxatorEntity and defines the box model it
 * draws. When the model registry event fires, registerModels binds the entity to a MobRenderer
 * that uses Modelvindicator_axe and one fixed texture. The model's constructor builds every part
 * once through addBoxHelper, hanging the nose off head and a chain of sword parts off left_arm2.
 * Each frame, func_225597_a_ rewrites the head, leg and arm angles from the entity's movement and
 * look, and func_225598_a_ then draws the six root parts.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.MagicalVindicxatorEntity;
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
public class MagicalVindicxatorRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MagicalVindicxatorEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelvindicator_axe(), 0.5F) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("duneons:textures/vindicator_axe.png");
						}
					});
		}
	}

	public static class Modelvindicator_axe extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm2;
		/**
		 * sword1, sword3 and sword2 form a chain: sword1 hangs from left_arm2, sword3 from sword1
		 * and sword2 from sword3, and none of them is drawn directly.
		 */
		private final ModelRenderer sword1;
		private final ModelRenderer sword3;
		private final ModelRenderer sword2;

		public Modelvindicator_axe() {
			// The sheet is 128 by 64 pixels, and every texU/texV offset below, up to 124 on U,
			// addresses this sheet.
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, true);
			// A second, larger box (10x12x10 against 8x10x8) encloses the first and takes its own
			// texture region at 79,18.
			addBoxHelper(head, 79, 18, -5.0F, -12.0F, -5.0F, 10, 12, 10, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			// nose is handed to head here and is never drawn in func_225598_a_, so it only appears
			// through head.
			head.func_78792_a(nose);
			addBoxHelper(nose, 24, 0, -1.0F, -1.0F, -6.0F, 2, 4, 2, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(body, 16, 20, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, true);
			// Overlay box with the same footprint as the first but 18 tall and inflated by 0.5,
			// textured from 0,38.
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
			// Unlike right_arm, this arm passes mirror false, although both use the texture at
			// 40,46.
			addBoxHelper(left_arm2, 40, 46, -3.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);

			sword1 = new ModelRenderer(this);
			sword1.func_78793_a(0.0F, 0.0F, 0.0F);
			left_arm2.func_78792_a(sword1);
			// 0.7854 radians tilts sword1 about X by roughly 45 degrees, and the box offsets below
			// run along that diagonal; for example, the boxes at y -1.4142, z -14.1421 and y
			// -0.7071, z -13.435 differ by 0.7071 on both axes.
			setRotationAngle(sword1, 0.7854F, 0.0F, 0.0F);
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
			sword3.func_78792_a(sword2);
			// sword2 repeats sword3's eight boxes exactly, but it hangs under sword3 and is turned
			// about X by 3.0543 radians, close to half a turn, so the same shape appears again
			// facing the other way.
			setRotationAngle(sword2, 3.0543F, 0.0F, 0.0F);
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
		 * Draws the six root parts with the same matrix, buffer, light, overlay and colour; the
		 * nose and sword parts are reached only through their parents.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation fields at once; the constructor uses it for the fixed tilts on
		 * sword1 and sword2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π gives radians, so a netHeadYaw of 90 becomes about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// right_leg uses the same expression with the sign flipped, so the legs always take
			// opposite angles; when limbSwingAmount is 0, all four limb angles are 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// The 0.6662 factor slows the arm swing against the legs' factor of 1, and adding π
			// offsets right_arm's input from left_arm2's, which uses the same factor with no
			// offset.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			left_arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	// Adds a box keeping the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Passing renderer.field_78809_i reuses whatever mirror flag the last 10-argument call
		// left on this renderer.
		addBoxHelper (renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer itself and stays there after the box is added,
		// which is what the 9-argument overload relies on.
		renderer.field_78809_i = mirror;
		// The name is an empty string, and the texture offsets go last in this call, unlike the
		// helper's own argument order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
