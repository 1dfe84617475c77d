/*
 * Registers, on the client, a renderer for the entity type in NecromancerBOSSdeathEntity.entity.
 * It draws Modelnecromancer_BOSS_death with the same texture string as the active necromancer
 * renderer. Unlike that model, this one has five root parts: head, body, arm1, arm2 and robe. The
 * other eight parts hang off those roots, and the draw method renders each root in turn. Anchors
 * and angles are constants fixed in the constructor, and the per-frame method does nothing.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NecromancerBOSSdeathEntity;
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
public class NecromancerBOSSdeathRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Runs only when an instance of this handler is registered on the bus that posts
		 * ModelRegistryEvent; the event object is not read.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new MobRenderer around a new model, with 0.5f as
			// MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(NecromancerBOSSdeathEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelnecromancer_BOSS_death(), 0.5f) {
					// Returns the same location whatever entity is passed, creating a new
					// ResourceLocation per call.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/necromancer_boss.png");
					}
				};
			});
		}
	}

	/**
	 * body, arm1, arm2 and robe have no parent part, which is why the draw method names them
	 * directly; crown, cloak, hands, staff, legs and red are reached only through those roots.
	 */
	public static class Modelnecromancer_BOSS_death extends EntityModel<Entity> {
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
	
		public Modelnecromancer_BOSS_death() {
			field_78090_t = 128;
			field_78089_u = 128;
	
			// head is anchored at (0, 2, -1) with a -0.7418 first-axis angle. Since only crown
			// hangs off it, that angle tilts just head and crown.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -1.0F);
			setRotationAngle(head, -0.7418F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
	
			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, -5.0F, 0.0F);
			head.func_78792_a(crown);
			crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);
	
			// body is a root at (0, 14, -1), the same anchor robe gets below, so it does not
			// follow head's angle.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, -1.0F);
			body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
	
			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, -12.0F, -1.0F);
			// cloak hangs off body, so it is drawn through body and needs no call of its own in
			// the draw method.
			body.func_78792_a(cloak);
			setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
			cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);
	
			// arm1 is a root anchored at (4.0, 2.5, 0.0) with angles (-2.8798, 0, 0.3491). arm2
			// below flips the anchor's x to -4.0 but takes its own angles, (-2.3998, 0, -0.3927),
			// so the two arms are not mirror images.
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(4.0F, 2.5F, 0.0F);
			setRotationAngle(arm1, -2.8798F, 0.0F, 0.3491F);
			arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);
	
			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(0.05F, 1.5F, -1.0F);
			arm1.func_78792_a(hand1);
			hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-4.0F, 2.5F, 0.0F);
			setRotationAngle(arm2, -2.3998F, 0.0F, -0.3927F);
			arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);
	
			hand2 = new ModelRenderer(this);
			hand2.func_78793_a(0.0F, 1.5F, -1.0F);
			arm2.func_78792_a(hand2);
			hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	
			// staff hangs off hand2 under arm2, so arm2's angles swing all three staff boxes
			// together with the staff's own 1.5708.
			staff = new ModelRenderer(this);
			staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
			hand2.func_78792_a(staff);
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
			staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			// robe shares body's anchor but takes a 0.48 first-axis angle, and that angle also
			// carries leg1, leg3 and red, which hang off it.
			robe = new ModelRenderer(this);
			robe.func_78793_a(0.0F, 14.0F, -1.0F);
			setRotationAngle(robe, 0.48F, 0.0F, 0.0F);
			robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
	
			// leg1 and leg3 have equal box arguments; only the first anchor value differs, 0.05
			// against -3.95, a gap of 4.0.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.05F, 0.0F, 0.0F);
			robe.func_78792_a(leg1);
			leg1.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-3.95F, 0.0F, 0.0F);
			robe.func_78792_a(leg3);
			leg3.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	
			red = new ModelRenderer(this);
			red.func_78793_a(0.0F, 0.0F, -2.0F);
			robe.func_78792_a(red);
			red.func_78784_a(24, 64).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);
		}
	
		/**
		 * Renders the five roots in order. A new part must either hang off one of them or get its
		 * own call here, or it is never drawn. The colour and alpha arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	
		/**
		 * Assigns the three fields directly; the constructor calls it for head, cloak, arm1, arm2,
		 * staff and robe.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Empty, so none of the movement or head arguments change the pose the constructor fixed.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
