/*
 * Draws the Enchanter Illager on the client as a humanoid with a tilted open book in front of it.
 * The nested handler listens for ModelRegistryEvent and registers a factory for
 * EnchanterillagerEntity.entity that wraps a new book model in a MobRenderer with one fixed
 * texture. The model builds its whole part tree once in its constructor. func_225598_a_ draws the
 * parts that have no parent, and func_225597_a_ rewrites the head, leg and cape angles from the
 * entity's swing and look values.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.EnchanterillagerEntity;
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

// ===================================================
// Renderer for Enchanter Illager (Flying Book).
// ===================================================
@OnlyIn(Dist.CLIENT)
public class EnchanterillagerRenderer
{
	/**
	 * The listener has effect only once an instance of this class is subscribed to the bus that
	 * posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			RenderingRegistry.registerEntityRenderingHandler(EnchanterillagerEntity.entity, renderManager -> {
				// Each call of the factory lambda builds a fresh model and renderer. 0.5 is
				// MobRenderer's shadow size, and the anonymous subclass only supplies the texture.
				return new MobRenderer(renderManager, new Modelenchanter_illager_book(), .5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity)
					{
						// Returns the same texture whatever entity is passed, allocating a new
						// ResourceLocation on each call.
						return new ResourceLocation("duneons:textures/illager_enchanter_book.png");
					}
				};
			});
		}
	}

	public static class Modelenchanter_illager_book extends EntityModel<Entity>
	{
		/**
		 * The top-level parts are head, body, right_leg, left_leg, right_arm, left_arm and book.
		 * nose, cape, left, right and the six paper parts are attached as children and are drawn
		 * only through those parts.
		 */
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer body;
		private final ModelRenderer cape;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer book;
		private final ModelRenderer left;
		private final ModelRenderer paper;
		private final ModelRenderer paper2;
		private final ModelRenderer paper3;
		private final ModelRenderer right;
		private final ModelRenderer paper4;
		private final ModelRenderer paper5;
		private final ModelRenderer paper6;

		public Modelenchanter_illager_book()
		{
			// 128 and 64 are assigned before the first ModelRenderer(this) is built. Every texture
			// offset pair below, up to (112, 37) and (40, 46), stays under them.
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);
			head.func_78784_a(65, 32).func_228303_a_(-5.0F, -14.0F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			// nose hangs under head, so the yaw and pitch written in func_225597_a_ turn it too.
			head.func_78792_a(nose);
			nose.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(16, 20).func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, true);
			// This second box shares the first box's origin but is 18 tall instead of 12, and it
			// passes 0.5 where the other boxes pass 0.0.
			body.func_78784_a(0, 38).func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, 0.5F, true);

			cape = new ModelRenderer(this);
			cape.func_78793_a(0.0F, 0.0F, 3.0F);
			body.func_78792_a(cape);
			// 0.1746 rad is about 10 degrees. func_225597_a_ assigns cape's x angle directly, so
			// this tilt holds only until that method first runs.
			setRotationAngle(cape, 0.1746F, 0.0F, 0.0F);
			cape.func_78784_a(77, 3).func_228303_a_(-6.0F, 0.1433F, -0.3625F, 12.0F, 21.0F, 1.0F, 0.0F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.0F, 12.0F, 0.0F);
			setRotationAngle(right_leg, 0.0F, 0.0F, 0.0F);
			right_leg.func_78784_a(0, 22).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
			setRotationAngle(left_leg, 0.0F, 0.0F, 0.0F);
			left_leg.func_78784_a(0, 22).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			// -0.7854 rad is about -45 degrees. func_225597_a_ never sets either arm, so this pose
			// stays fixed.
			setRotationAngle(right_arm, -0.7854F, 0.0F, 0.0F);
			// The arms share texture (40, 46) and mirror each other. With box x offsets -1.6428
			// and -2.3572 and width 4, the right arm spans -1.6428..2.3572 and the left spans
			// -2.3572..1.6428, and their mirror flags differ.
			right_arm.func_78784_a(40, 46).func_228303_a_(-1.6428F, -1.234F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			setRotationAngle(left_arm, -0.7854F, 0.0F, 0.0F);
			left_arm.func_78784_a(40, 46).func_228303_a_(-2.3572F, -1.234F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			book = new ModelRenderer(this);
			// book is a top-level part at (0, 10, -8), tilted 0.6109 rad (about 35 degrees). It
			// does not follow the arms or the head.
			book.func_78793_a(0.0F, 10.0F, -8.0F);
			setRotationAngle(book, 0.6109F, 0.0F, 0.0F);
			book.func_78784_a(105, 25).func_228303_a_(-1.0F, -7.0F, -2.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);

			left = new ModelRenderer(this);
			left.func_78793_a(-1.0F, -2.0F, -2.0F);
			book.func_78792_a(left);
			// The two halves pivot at x -1 and x 1, the edges of the 2-wide box. They splay by
			// +0.1745 and -0.1745 rad, about 10 degrees each way about y.
			setRotationAngle(left, 0.0F, 0.1745F, 0.0F);
			left.func_78784_a(106, 13).func_228303_a_(-6.0F, -5.0F, 0.0F, 6.0F, 9.0F, 1.0F, 0.0F, false);

			paper = new ModelRenderer(this);
			paper.func_78793_a(-1.0F, 0.0F, 1.0F);
			left.func_78792_a(paper);
			setRotationAngle(paper, 0.0F, 0.0873F, 0.0F);
			// Each page is a 5x9 box with zero depth, so it is a flat sheet. All six pages reuse
			// texture (112, 37).
			paper.func_78784_a(112, 37).func_228303_a_(-4.0076F, -5.0F, 0.1743F, 5.0F, 9.0F, 0.0F, 0.0F, false);

			paper2 = new ModelRenderer(this);
			// Y angles stack down the chain. paper3 ends up at 0.1745 + 0.0873 + 0.1745 + 0.0873 =
			// 0.5236 rad (about 30 degrees) relative to book.
			paper2.func_78793_a(1.9924F, 4.0F, 0.1743F);
			paper.func_78792_a(paper2);
			setRotationAngle(paper2, 0.0F, 0.1745F, 0.0F);
			paper2.func_78784_a(112, 37).func_228303_a_(-6.0F, -9.0F, 0.0F, 5.0F, 9.0F, 0.0F, 0.0F, false);

			paper3 = new ModelRenderer(this);
			paper3.func_78793_a(0.0F, 0.0F, 0.0F);
			paper2.func_78792_a(paper3);
			setRotationAngle(paper3, 0.0F, 0.0873F, 0.0F);
			paper3.func_78784_a(112, 37).func_228303_a_(-5.9168F, -9.0F, 0.0262F, 5.0F, 9.0F, 0.0F, 0.0F, false);

			right = new ModelRenderer(this);
			right.func_78793_a(1.0F, -2.0F, -2.0F);
			book.func_78792_a(right);
			setRotationAngle(right, 0.0F, -0.1745F, 0.0F);
			right.func_78784_a(106, 13).func_228303_a_(0.0F, -5.0F, 0.0F, 6.0F, 9.0F, 1.0F, 0.0F, true);

			paper4 = new ModelRenderer(this);
			paper4.func_78793_a(2.0F, -1.0F, 7.0F);
			right.func_78792_a(paper4);
			// 2.8798 rad is about 165 degrees about y. paper5 and paper6 inherit this turn, which
			// is why their pivots and box offsets, such as -12.557 and 9.4548, sit far from paper
			// to paper3.
			setRotationAngle(paper4, 0.0F, 2.8798F, 0.0F);
			paper4.func_78784_a(112, 37).func_228303_a_(-2.6179F, -4.0F, 4.7591F, 5.0F, 9.0F, 0.0F, 0.0F, false);

			paper5 = new ModelRenderer(this);
			paper5.func_78793_a(-12.557F, 5.0F, 3.3646F);
			paper4.func_78792_a(paper5);
			setRotationAngle(paper5, 0.0F, 0.1745F, 0.0F);
			paper5.func_78784_a(112, 37).func_228303_a_(9.4548F, -9.0F, 4.1411F, 5.0F, 9.0F, 0.0F, 0.0F, false);

			paper6 = new ModelRenderer(this);
			paper6.func_78793_a(0.0F, 0.0F, 0.0F);
			paper5.func_78792_a(paper6);
			setRotationAngle(paper6, 0.0F, 0.0873F, 0.0F);
			paper6.func_78784_a(112, 37).func_228303_a_(9.1183F, -9.0F, 5.4986F, 5.0F, 9.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
		{
			// Only the seven parentless parts are drawn here. The nose, cape and book leaves come
			// along with their parents.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			book.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three angles at once, in radians. Only the constructor calls it; func_225597_a_
		 * writes single fields instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
		{
			// The legs get the same term with opposite signs, so their angles are always equal and
			// opposite. With limbSwingAmount 0, both legs and the cape get angle 0.
			float limbSpeed = 1.0F;
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * limbSpeed) * -1.0F * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so netHeadYaw 90 gives 90 / 57.2958 ≈
			// 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * limbSpeed) * 1.0F * limbSwingAmount;
			// The cape swings at a 0.6662 rate against the legs' 1.0, replacing the constructor's
			// 0.1746 tilt.
			cape.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
