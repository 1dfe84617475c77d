/*
 * Builds and registers the client-side renderer for ChefEntity.entity. When registerModels
 * receives a ModelRegistryEvent, it registers a factory that pairs a Modelillager_chef with one
 * fixed texture path. The model's constructor assembles its parts once through addBoxHelper.
 * func_225597_a_ sets head, leg and arm angles from its movement arguments, and func_225598_a_
 * draws the six top-level parts.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ChefEntity;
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
public class ChefRenderer {
    public static class ModelRegisterHandler {

        /**
         * This is an instance method, so it runs only if a ModelRegisterHandler instance is
         * registered on an event bus. The lambda builds a fresh MobRenderer and model for each
         * renderManager it receives.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(ChefEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelillager_chef(), 0.5F) {
                    // Returns a new ResourceLocation on every call and ignores the entity
                    // argument, so every chef uses the same texture.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("duneons:textures/chef_illager.png");
                    }
                };
            });
        }
    }

	public static class Modelillager_chef extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer sword1;

		/**
		 * The texture size is assigned before any new ModelRenderer(this), so the model already
		 * holds 128 by 64 when its parts are created.
		 */
		public Modelillager_chef() {
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head,0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, true);
			addBoxHelper(head,64, 14, -6.0F, -15.0F, -6.0F, 12, 6, 12, 0.0F, true);
			addBoxHelper(head,81, 0, -5.0F, -9.0F, -5.0F, 10, 3, 10, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			// nose is handed to head.func_78792_a and is not drawn directly in func_225598_a_.
			head.func_78792_a(nose);
			addBoxHelper(nose,24, 0, -1.0F, -1.0F, -6.0F, 2, 4, 2, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(body,16, 20, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, true);
			// The second box starts at the same corner with the same width and depth, but it is 18
			// high instead of 12 and has extra 0.5F, so it covers the first box.
			addBoxHelper(body,0, 38, -4.0F, 0.0F, -3.0F, 8, 18, 6, 0.5F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(right_leg,0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(left_leg,0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			addBoxHelper(right_arm,40, 46, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, true);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// Unlike right_arm, this box uses flip false and starts at x -3 instead of -1. The two
			// 4-wide arms therefore span -3..1 here against -1..3, reaching to opposite sides of
			// their pivots.
			addBoxHelper(left_arm,40, 46, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

			sword1 = new ModelRenderer(this);
			sword1.func_78793_a(0.0F, 8.0F, -2.0F);
			// The angle is stored on sword1 before it is passed to left_arm.func_78792_a.
			// func_225597_a_ never changes it, so the blade keeps this angle while left_arm
			// swings.
			setRotationAngle(sword1, 0.7854F, 0.0F, 0.0F);
			left_arm.func_78792_a(sword1);
			addBoxHelper(sword1,56, 1, -1.0F, -9.1213F, -8.1213F, 1, 1, 3, 0.0F, false);
			addBoxHelper(sword1,56, 1, -1.0F, -5.1213F, -8.1213F, 1, 1, 3, 0.0F, false);
			addBoxHelper(sword1,58, 3, -1.0F, -8.1213F, -5.1213F, 1, 3, 1, 0.0F, false);
			addBoxHelper(sword1,58, 3, -1.0F, -8.1213F, -9.1213F, 1, 3, 1, 0.0F, false);
			addBoxHelper(sword1,56, 2, -1.0F, -8.1213F, -8.1213F, 1, 3, 3, 0.0F, false);
			// The ten sword boxes are all 1 wide at x -1. These last five step diagonally, each
			// one unit further on both y and z, from -5.1213 to -1.1213.
			addBoxHelper(sword1,34, 4, -1.0F, -5.1213F, -5.1213F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1,40, 4, -1.0F, -4.1213F, -4.1213F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1,40, 4, -1.0F, -3.1213F, -3.1213F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1,49, 4, -1.0F, -2.1213F, -2.1213F, 1, 2, 2, 0.0F, false);
			addBoxHelper(sword1,49, 4, -1.0F, -1.1213F, -1.1213F, 1, 2, 2, 0.0F, false);
		}

		/**
		 * Only head, body, both legs and both arms are drawn here, each with the caller's colour
		 * and alpha. nose and sword1 were attached to head and left_arm in the constructor
		 * instead.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// Both legs scale the same func_76134_b(limbSwing) value by limbSwingAmount with
			// opposite signs, so their angles are always equal and opposite. A limbSwingAmount of
			// 0 sets both to 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use limbSwing times 0.6662, a different rate from the legs, and the right
			// arm adds π to that phase, unlike left_arm.
			this.right_arm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount);
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int uOffset, int vOffset, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float extra) {
		addBoxHelper(renderer, uOffset, vOffset, x, y, z, sizeX, sizeY, sizeZ, extra, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int uOffset, int vOffset, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float extra, boolean flip) {
		renderer.field_78809_i = flip;
		// func_217178_a takes the UV offsets last, so uOffset and vOffset move to the end of the
		// call, after an empty name.
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, extra, uOffset, vOffset);
	}
}
