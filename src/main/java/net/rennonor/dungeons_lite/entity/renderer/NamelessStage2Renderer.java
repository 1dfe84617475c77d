/*
 * Registers, for the client side, a renderer that draws the entity held in
 * NamelessStage2Entity.entity with a thirteen-part boss model and one fixed texture string. The
 * model constructor builds every part once: head, body, arm1, arm2 and robe are roots, and the
 * other eight are each passed to a parent's func_78792_a. func_225597_a_ writes the head's first
 * two angle fields from the look direction and the first angle field of arm1 and arm2 from limb
 * swing, and func_225598_a_ draws the five roots. The angles set in the constructor on cloak,
 * staff and robe are never written again, so they stay fixed.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NamelessStage2Entity;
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
public class NamelessStage2Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The registry may call this factory more than once, and each call builds a new
			// MobRenderer holding its own ModelNameless_BOSS instance.
			RenderingRegistry.registerEntityRenderingHandler(NamelessStage2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelNameless_BOSS(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/nameless_king_boss.png");
					}
				};
			});
		}
	}

	public static class ModelNameless_BOSS extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer crown;
		private final ModelRenderer body;
		private final ModelRenderer cloak;
		private final ModelRenderer arm1;
		private final ModelRenderer hand1;
		private final ModelRenderer arm2;
		private final ModelRenderer hand2;
		private final ModelRenderer staff;
		private final ModelRenderer robe;
		private final ModelRenderer leg1;
		private final ModelRenderer leg3;
		private final ModelRenderer red;

		public ModelNameless_BOSS() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -1.0F);
			// Both head calls pass identical func_228303_a_ arguments and differ only in the
			// func_78784_a pair, (0, 0) against (32, 0).
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, -5.0F, 0.0F);
			// crown is passed to head.func_78792_a rather than drawn on its own. The same link is
			// made from cloak to body, hand1 to arm1, hand2 to arm2, staff to hand2, and leg1,
			// leg3 and red to robe.
			head.func_78792_a(crown);
			crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, -1.0F);
			body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, -12.0F, -1.0F);
			body.func_78792_a(cloak);
			// By the conversion in func_225597_a_, 0.2618 is 15 degrees (0.2618 × 57.295776 ≈
			// 15.0). Nothing later writes cloak's angles.
			setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
			cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);

			// arm1 and arm2 mirror each other: their func_78793_a x values are 4 and -4, their
			// first func_228303_a_ values are -0.5 and -5.5 with the same 6, 5, 5 triple, and only
			// arm1 passes true last.
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(4.0F, 2.5F, 0.0F);
			arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);

			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(0.05F, 1.5F, -1.0F);
			arm1.func_78792_a(hand1);
			hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-4.0F, 2.5F, 0.0F);
			arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);

			hand2 = new ModelRenderer(this);
			hand2.func_78793_a(0.0F, 1.5F, -1.0F);
			arm2.func_78792_a(hand2);
			hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
			hand2.func_78792_a(staff);
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
			staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			robe = new ModelRenderer(this);
			robe.func_78793_a(0.0F, 14.0F, -1.0F);
			// 0.2182 is 12.5 degrees. The death model uses 0.5673 (32.5 degrees) at this point.
			setRotationAngle(robe, 0.2182F, 0.0F, 0.0F);
			robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.05F, 0.0F, 0.0F);
			robe.func_78792_a(leg1);
			leg1.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			// leg3 repeats leg1's func_228303_a_ arguments and func_78784_a pair. Only the
			// func_78793_a x differs, -3.95 against 0.05, a spacing of 4.0.
			leg3.func_78793_a(-3.95F, 0.0F, 0.0F);
			robe.func_78792_a(leg3);
			leg3.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			red = new ModelRenderer(this);
			red.func_78793_a(0.0F, 0.0F, -2.0F);
			robe.func_78792_a(red);
			red.func_78784_a(24, 64).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// degrees to radians
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			// For example, a headPitch of -30 becomes -30 / 57.295776 ≈ -0.5236, and a netHeadYaw
			// of 90 on the line above gives about 1.5708.
			this.head.field_78795_f = headPitch / 57.295776F;
			// Both arms use one expression in limbSwing × 0.6662 multiplied by limbSwingAmount, so
			// an amount of 0 puts 0 in both fields. arm2 adds π to the same argument.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
