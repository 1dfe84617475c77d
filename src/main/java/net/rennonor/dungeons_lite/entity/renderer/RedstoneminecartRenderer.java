/*
 * Registers a client-side renderer for a minecart entity and builds its model as a root part
 * holding four wall parts. Each wall is a 16 by 10 by 2 panel placed by a pivot and a Y rotation,
 * with extra boxes on the front part and a floor plane on the left part. The root itself is given
 * a quarter turn, so every wall turns with it. The pose is fixed at construction because the
 * animation hook is empty.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.RedstoneminecartEntity;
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
public class RedstoneminecartRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RedstoneminecartEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelredstone_minecart(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("duneons:textures/minecart.png");
						}
					});
		}
	}

	public static class Modelredstone_minecart extends EntityModel<Entity> {
		private final ModelRenderer minecar;
		private final ModelRenderer front;
		private final ModelRenderer back;
		private final ModelRenderer right;
		private final ModelRenderer left;

		public Modelredstone_minecart() {
			field_78090_t = 128;
			// The sheet is 128 by 64. The side panels reuse region 0,0, and the front and back
			// panels reuse 57,52.
			field_78089_u = 64;

			minecar = new ModelRenderer(this);
			minecar.func_78793_a(0.0F, 23.0F, 0.0F);
			// -1.5708 radians is a quarter turn about Y, and it applies to the whole cart through
			// the root.
			setRotationAngle(minecar, 0.0F, -1.5708F, 0.0F);


			front = new ModelRenderer(this);
			// front and back sit at x -9 and 9 and are turned -90 and +90 degrees, so their panels
			// span the cart's Z axis at either end.
			front.func_78793_a(-9.0F, -5.0F, 0.0F);
			minecar.func_78792_a(front);
			setRotationAngle(front, 0.0F, -1.5708F, 0.0F);
			front.func_78784_a(57, 52).func_228303_a_(-8.0F, -4.0F, -1.0F, 16.0F, 10.0F, 2.0F, 0.0F, true);
			front.func_78784_a(10, 40).func_228303_a_(1.0F, -2.0F, -7.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
			front.func_78784_a(8, 40).func_228303_a_(-6.0F, -2.0F, -7.0F, 5.0F, 6.0F, 5.0F, 0.0F, false);
			// The seventh argument, 1.0, grows this box by one unit on every side without changing
			// its texture mapping size.
			front.func_78784_a(10, 41).func_228303_a_(1.0F, -2.0F, -16.0F, 5.0F, 6.0F, 3.0F, 1.0F, true);
			front.func_78784_a(25, 47).func_228303_a_(1.0F, -9.0F, -12.0F, 5.0F, 12.0F, 5.0F, 0.0F, true);
			front.func_78784_a(26, 47).func_228303_a_(-4.0F, -5.0F, -12.0F, 5.0F, 8.0F, 5.0F, 0.0F, false);

			back = new ModelRenderer(this);
			back.func_78793_a(9.0F, -5.0F, 0.0F);
			minecar.func_78792_a(back);
			setRotationAngle(back, 0.0F, 1.5708F, 0.0F);
			back.func_78784_a(57, 52).func_228303_a_(-8.0F, -4.0F, -1.0F, 16.0F, 10.0F, 2.0F, 0.0F, false);

			right = new ModelRenderer(this);
			right.func_78793_a(0.0F, -5.0F, -7.0F);
			minecar.func_78792_a(right);
			// The half turn makes this panel face the opposite way from left, which stays
			// unrotated at z 7. Its box z of -1..1 plus the pivot's -7 spans -8..-6.
			setRotationAngle(right, 0.0F, -3.1416F, 0.0F);
			right.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -1.0F, 16.0F, 10.0F, 2.0F, 0.0F, true);

			left = new ModelRenderer(this);
			left.func_78793_a(0.0F, -5.0F, 7.0F);
			minecar.func_78792_a(left);
			left.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -1.0F, 16.0F, 10.0F, 2.0F, 0.0F, false);
			// A zero-height box forms a flat plane. y 6 plus the pivot's -5 puts it at y 1, and z
			// -13..-1 plus the pivot's 7 spans -6..6, exactly between the inner faces of the two
			// side panels.
			left.func_78784_a(7, 26).func_228303_a_(-8.0F, 6.0F, -13.0F, 16.0F, 0.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn, and its four wall parts follow its transform. The colour
			// arguments are not passed on.
			minecar.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * This hook is empty, so the cart's parts never move after construction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) { }
	}

}
