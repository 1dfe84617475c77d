/*
 * Draws the Ender Avatar on the client as a large head with a mouth, a double-height body and six
 * two-segment arms, three per side. A ModelRegistryEvent listener registers a factory for
 * EnderAvatarEntity.entity that wraps a new Modelarch_vessel in a MobRenderer with one fixed
 * texture. The model's constructor builds the part tree, and func_225598_a_ draws the eight
 * parentless parts. func_225597_a_ swings every arm segment's x angle from limbSwing and
 * limbSwingAmount and turns the head from the look values.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.EnderAvatarEntity;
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

// ================================================
// Renderer for the Ender Avatar.
// ================================================
@OnlyIn(Dist.CLIENT)
public class EnderAvatarRenderer
{
	/**
	 * Like the enchanter handler, this takes effect only once an instance is subscribed to the bus
	 * that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			RenderingRegistry.registerEntityRenderingHandler(EnderAvatarEntity.entity, renderManager -> {
				// Each call of the factory builds a new model and renderer. 0.5 is the shadow
				// size, and the anonymous subclass only fixes the texture.
				return new MobRenderer(renderManager, new Modelarch_vessel(), .5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity)
					{
						// Returns one texture for any entity, building a new ResourceLocation on
						// each call.
						return new ResourceLocation("duneons:textures/heart_of_ender.png");
					}
				};
			});
		}
	}

	/**
	 * The right-side arm roots hand1, hand3 and hand5 carry the children hand2, hand4 and hand6.
	 * The left-side roots hand7, hand9 and hand11 carry hand8, hand10 and bone12.
	 */
	public static class Modelarch_vessel extends EntityModel<Entity>
	{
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

		public Modelarch_vessel()
		{
			// 128 and 256 are set before any part is built. All twelve arm segments use texture
			// row 128, the highest offset here.
			field_78090_t = 128;
			field_78089_u = 256;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -42.0F, -1.0F);
			// The head pivots at (0, -42, -1). Its two 2x2 zero-depth squares, at x -6.75 and
			// 4.25, sit at z -22.05, just 0.05 in front of the 23x23x22 block's front face at -22.
			head.func_78784_a(0, 0).func_228303_a_(-6.75F, -11.75F, -22.05F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-11.5F, -22.0F, -22.0F, 23.0F, 23.0F, 22.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-11.5F, -22.0F, -22.0F, 23.0F, 23.0F, 22.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(4.25F, -11.75F, -22.05F, 2.0F, 2.0F, 0.0F, 0.0F, false);

			mouth = new ModelRenderer(this);
			mouth.func_78793_a(0.0F, 1.0F, -2.0F);
			// mouth is a child of head, so it turns with the head. Its 23x4x22 slab starts at y 1
			// in head space, where the head block's bottom lies.
			head.func_78792_a(mouth);
			mouth.func_78784_a(0, 45).func_228303_a_(-11.5F, 0.0F, -20.0F, 23.0F, 4.0F, 22.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, -1.0F);
			body.func_78784_a(0, 71).func_228303_a_(-11.0F, -70.0F, -9.0F, 22.0F, 37.0F, 20.0F, 0.0F, false);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, -29.0F, 1.0F);
			body.func_78792_a(body_r1);
			// This copy reuses body's texture and size but is turned -3.1416 rad (about -180
			// degrees) about z. In body space it spans y -33 to 4, directly after the first box's
			// -70 to -33.
			setRotationAngle(body_r1, 0.0F, 0.0F, -3.1416F);
			body_r1.func_78784_a(0, 71).func_228303_a_(-11.0F, -33.0F, -10.0F, 22.0F, 37.0F, 20.0F, 0.0F, false);

			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(11.25F, -36.0F, 0.0F);
			// The roots sit at x ±11.25 at heights -36, -17 and 3. Their z tilts are ±0.0873 (5
			// degrees) at the top, none in the middle, and 0.3491 (20 degrees) right versus
			// -0.2618 (15 degrees) left at the bottom.
			setRotationAngle(hand1, 0.0F, 0.0F, 0.0873F);
			hand1.func_78784_a(0, 128).func_228303_a_(-0.25F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand2 = new ModelRenderer(this);
			// The child pivot at 36.75 lies 3 units before the root box's far end at 39.75. Its
			// 0.7854 rad (45 degree) y bend survives animation because func_225597_a_ sets only x
			// angles.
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
			// hand4 and hand6 bend 0.9163 rad (about 52.5 degrees), while hand2 and all three
			// left-side children use ±0.7854.
			setRotationAngle(hand4, 0.0F, 0.9163F, 0.0F);
			hand4.func_78784_a(0, 128).func_228303_a_(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, false);

			hand7 = new ModelRenderer(this);
			hand7.func_78793_a(-11.25F, -36.0F, 0.0F);
			setRotationAngle(hand7, 0.0F, 0.0F, -0.0873F);
			// The left roots mirror the right ones. Their boxes run x -39.75 to 0.25 instead of
			// -0.25 to 39.75, their child pivots sit at -36.75, and the mirror flag is true.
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
			setRotationAngle(hand11, 0.0F, 0.0F, -0.2618F);
			hand11.func_78784_a(0, 128).func_228303_a_(-39.75F, -5.25F, -5.25F, 40.0F, 10.0F, 10.0F, 0.0F, true);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-36.75F, 0.0F, 0.0F);
			hand11.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, -0.7854F, 0.0F);
			bone12.func_78784_a(0, 128).func_228303_a_(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
		{
			// Draws only the eight parentless parts. mouth, body_r1 and the six child segments are
			// reached through their parents.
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
		 * Sets all three angles in radians. Only the constructor calls it.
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
			// Each root gets the term at limbSwing * 0.6662, and each child gets that term shifted
			// by π, so the two segments of every arm run half a cycle apart. With limbSwingAmount
			// 0, every segment's x angle is 0.
			this.hand6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hand5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.hand4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hand3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.hand2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hand1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.hand10.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hand9.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.hand11.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.hand8.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hand7.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.bone12.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Degrees become radians here, so headPitch 45 gives 45 / 57.2958 ≈ 0.785. mouth
			// follows because it is head's child.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
