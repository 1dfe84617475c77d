/*
 * Registers, on the client, a renderer for the entity type held in NecromancerACTIVEEntity.entity.
 * The renderer draws a hand-built model with one fixed texture. When ModelRegistryEvent reaches
 * ModelRegisterHandler, it gives RenderingRegistry a factory that wraps a new
 * ModelNameless_BOSS_No_active in a MobRenderer. The model's constructor creates thirteen parts
 * and hangs the other twelve off head, directly or through another part, so drawing head draws
 * everything. The pose comes only from constants set in the constructor, because the per-frame
 * method is empty.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NecromancerACTIVEEntity;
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
public class NecromancerACTIVERenderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so it fires only if a ModelRegisterHandler object is
		 * registered on the bus that posts ModelRegistryEvent. The event argument itself is never
		 * read.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The registry calls this lambda with a renderManager to make a renderer. Each call
			// builds a fresh MobRenderer with its own model instance, and 0.5f is MobRenderer's
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(NecromancerACTIVEEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelNameless_BOSS_No_active(), 0.5f) {
					// Gives the same location for every entity, ignoring the argument and building
					// a new ResourceLocation on each call.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/necromancer_boss.png");
					}
				};
			});
		}
	}

	/**
	 * Of the thirteen part fields, only head is read after construction; the others exist so the
	 * constructor can wire them together.
	 */
	public static class ModelNameless_BOSS_No_active extends EntityModel<Entity> {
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
	
		public ModelNameless_BOSS_No_active() {
			field_78090_t = 128;
			field_78089_u = 128;
	
			// head is the root: every other part hangs off it, so its anchor (0, 19, 6) and its
			// -1.6144 first-axis angle carry the whole model.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 19.0F, 6.0F);
			setRotationAngle(head, -1.6144F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
	
			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, -5.0F, 0.0F);
			head.func_78792_a(crown);
			crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);
	
			body = new ModelRenderer(this);
			// body and robe both hang off head at the same anchor (0, 12, 0); they differ only in
			// robe's extra 0.2182 first-axis angle set below.
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			head.func_78792_a(body);
			body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
	
			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, -12.0F, -1.0F);
			body.func_78792_a(cloak);
			setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
			cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);
	
			arm1 = new ModelRenderer(this);
			// arm1 and arm2 share func_78784_a arguments (28, 72) and box sizes. Their anchors
			// differ only in the sign of x, 4.0 against -4.0, and only arm1 passes true as the
			// last box argument.
			arm1.func_78793_a(4.0F, 0.5F, 1.0F);
			head.func_78792_a(arm1);
			arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);
	
			hand1 = new ModelRenderer(this);
			hand1.func_78793_a(0.05F, 1.5F, -1.0F);
			arm1.func_78792_a(hand1);
			hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-4.0F, 0.5F, 1.0F);
			head.func_78792_a(arm2);
			arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);
	
			hand2 = new ModelRenderer(this);
			hand2.func_78793_a(0.0F, 1.5F, -1.0F);
			arm2.func_78792_a(hand2);
			hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	
			staff = new ModelRenderer(this);
			// staff hangs off hand2, which hangs off arm2 under head, so head's angle carries the
			// staff on top of the staff's own 1.5708.
			staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
			hand2.func_78792_a(staff);
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			// The three staff boxes share one part and so one transform; the first and third both
			// use func_78784_a(0, 74).
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
			staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			robe = new ModelRenderer(this);
			robe.func_78793_a(0.0F, 12.0F, 0.0F);
			head.func_78792_a(robe);
			setRotationAngle(robe, 0.2182F, 0.0F, 0.0F);
			robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
	
			leg1 = new ModelRenderer(this);
			// leg1 and leg3 get identical box arguments and differ only in their first anchor
			// value, 0.05 against -3.95, which puts them 4.0 apart under robe.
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
		 * Only the light and overlay values reach head; red, green, blue and alpha are dropped, so
		 * callers cannot tint or fade this model through them.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// every other part hangs off the head, so rendering it draws the whole model
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	
		/**
		 * Writes x, y and z straight into the part's three fields, replacing earlier values; this
		 * class calls it only for head, cloak, staff and robe.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Empty, so limbSwing, netHeadYaw and the other arguments never move any part; the model
		 * always shows the constructor's posture.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
