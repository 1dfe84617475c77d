/*
 * Registers a client-side renderer for ArchconvertEntity.entity that draws a hand-built box model
 * with one fixed texture and a 0.5 shadow size. The model constructor builds a tree of
 * ModelRenderer parts that hangs from a single root, waist. Each child's pivot is an offset from
 * its parent, so turning a part carries everything beneath it. Rendering walks that tree from
 * waist. The per-frame pose hook only spins the orb on the staff.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ArchconvertEntity;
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
public class ArchconvertRenderer {
	/**
	 * When it receives a ModelRegistryEvent, this handler binds the entity type to a factory that
	 * builds a MobRenderer for a given render manager.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda creates a new model instance. The anonymous subclass ignores
			// its entity argument and returns the same texture location for every entity.
			RenderingRegistry.registerEntityRenderingHandler(ArchconvertEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ArchconvertRenderer.Modelarch_illager_convert(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/arch_illager.png");
					}
				};
			});
		}
	}

	/**
	 * The fields keep each part so the constructor can pose it, and so orb can be posed again
	 * every frame. Only waist is rendered directly; every other part is reached through the child
	 * links set up in the constructor.
	 */
	public static class Modelarch_illager_convert extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer feet1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer feet2;
		private final ModelRenderer body;
		private final ModelRenderer robe;
		private final ModelRenderer necklace;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer crown;
		private final ModelRenderer eye1;
		private final ModelRenderer eye2;
		private final ModelRenderer eyebrow1;
		private final ModelRenderer eye3;
		private final ModelRenderer eye4;
		private final ModelRenderer eyebrow2;
		private final ModelRenderer arm2;
		private final ModelRenderer arm5;
		private final ModelRenderer arm3;
		private final ModelRenderer arm4;
		private final ModelRenderer staff;
		private final ModelRenderer orb;

		public Modelarch_illager_convert() {
			// The texture is treated as 64x64. Each box's UV strip is 2*(width+depth) wide and
			// depth+height tall from its offset, and it must fit inside that size. For example,
			// robe at (36,0) with size 8x14x4 spans u 36..60 and v 0..18.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			// The root pivot is y 13, and every pivot below is an offset from it. So leg0 pivots
			// at an absolute y of 13-7 = 6, before any rotation.
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 13.0F, 0.0F);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-1.5F, -7.0F, 0.0F);
			waist.func_78792_a(leg0);
			// Angles are in radians. leg0 gets 0.48 and leg2 gets 0.5236 (30 degrees), so the two
			// legs tilt forward by slightly different amounts.
			setRotationAngle(leg0, 0.48F, 0.0F, 0.0F);
			leg0.func_78784_a(43, 20).func_228303_a_(-2.0F, 0.0F, -1.25F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			// leg1 and feet1 chain under leg0, so they inherit its tilt. The chain leg2, leg3,
			// feet2 repeats this on the other side with the same offsets and boxes.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-0.25F, 3.0F, 0.75F);
			leg0.func_78792_a(leg1);
			leg1.func_78784_a(38, 22).func_228303_a_(-0.6F, 0.0F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			feet1 = new ModelRenderer(this);
			feet1.func_78793_a(0.025F, 3.75F, -0.125F);
			leg1.func_78792_a(feet1);
			feet1.func_78784_a(22, 17).func_228303_a_(-0.625F, 0.0F, -2.625F, 1.0F, 0.0F, 3.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, -7.0F, 0.0F);
			waist.func_78792_a(leg2);
			setRotationAngle(leg2, 0.5236F, 0.0F, 0.0F);
			leg2.func_78784_a(43, 20).func_228303_a_(-2.0F, 0.0F, -1.25F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-0.25F, 3.0F, 0.75F);
			leg2.func_78792_a(leg3);
			leg3.func_78784_a(38, 22).func_228303_a_(-0.6F, 0.0F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			feet2 = new ModelRenderer(this);
			feet2.func_78793_a(0.025F, 3.75F, -0.125F);
			leg3.func_78792_a(feet2);
			feet2.func_78784_a(22, 17).func_228303_a_(-0.625F, 0.0F, -2.625F, 1.0F, 0.0F, 3.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-0.0852F, -6.7824F, 0.7996F);
			waist.func_78792_a(body);
			// Leans the body about 10 degrees around Z (-0.1745 rad). robe, necklace, head and
			// arm2 are its children, so they lean with it.
			setRotationAngle(body, 0.0F, 0.0F, -0.1745F);
			body.func_78784_a(2, 28).func_228303_a_(-3.4148F, -9.2176F, -2.2996F, 7.0F, 9.0F, 4.0F, 0.0F, false);

			robe = new ModelRenderer(this);
			robe.func_78793_a(1.75F, -5.5F, -1.5F);
			body.func_78792_a(robe);
			setRotationAngle(robe, 0.3054F, 0.0F, 0.0F);
			robe.func_78784_a(36, 0).func_228303_a_(-5.6648F, -4.2176F, -1.0496F, 8.0F, 14.0F, 4.0F, 0.0F, false);

			necklace = new ModelRenderer(this);
			necklace.func_78793_a(0.0769F, -4.9259F, -2.4996F);
			body.func_78792_a(necklace);
			necklace.func_78784_a(27, 38).func_228303_a_(-1.1417F, -0.5417F, -0.8F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			// Both plates share one texture offset. The true flag mirrors the UVs of this plate,
			// so the two sides show mirrored art.
			necklace.func_78784_a(27, 32).func_228303_a_(0.5083F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, true);
			necklace.func_78784_a(27, 32).func_228303_a_(-3.4917F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0852F, -9.1176F, -1.1996F);
			body.func_78792_a(head);
			// The head tilts back about 10 degrees relative to the body. nose, crown and both eye
			// groups hang from head and follow it.
			setRotationAngle(head, -0.1745F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-6.0F, -7.1F, -3.1F, 12.0F, 7.0F, 6.0F, 0.0F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -3.1F, -3.1F);
			head.func_78792_a(nose);
			nose.func_78784_a(0, 13).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, -7.15F, -0.1F);
			head.func_78792_a(crown);
			crown.func_78784_a(6, 13).func_228303_a_(-2.0F, -11.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			eye1 = new ModelRenderer(this);
			eye1.func_78793_a(-2.5F, -3.1F, -3.1F);
			head.func_78792_a(eye1);
			eye1.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, false);

			eye2 = new ModelRenderer(this);
			// Each pupil and eyebrow sits slightly further forward in z than its eye plane (-0.05
			// and -0.055 against -0.025), so it draws in front of the eye.
			eye2.func_78793_a(0.5F, 0.5F, -0.05F);
			eye1.func_78792_a(eye2);
			eye2.func_78784_a(2, 4).func_228303_a_(-1.0F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);

			eyebrow1 = new ModelRenderer(this);
			eyebrow1.func_78793_a(-0.5F, -1.5F, -0.055F);
			eye1.func_78792_a(eyebrow1);
			setRotationAngle(eyebrow1, 0.0F, 0.0F, -0.2618F);
			eyebrow1.func_78784_a(30, 0).func_228303_a_(-1.7412F, -2.4659F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, true);

			eye3 = new ModelRenderer(this);
			eye3.func_78793_a(2.5F, -3.1F, -3.1F);
			head.func_78792_a(eye3);
			eye3.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.0F, -0.025F, 3.0F, 2.0F, 0.0F, 0.0F, false);

			eye4 = new ModelRenderer(this);
			eye4.func_78793_a(-0.5F, 0.5F, -0.05F);
			eye3.func_78792_a(eye4);
			eye4.func_78784_a(2, 4).func_228303_a_(0.0F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, true);

			eyebrow2 = new ModelRenderer(this);
			eyebrow2.func_78793_a(0.5F, -2.5F, -0.055F);
			eye3.func_78792_a(eyebrow2);
			setRotationAngle(eyebrow2, 0.0F, 0.0F, 0.2182F);
			eyebrow2.func_78784_a(30, 0).func_228303_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-5.0898F, -6.3176F, -0.2996F);
			body.func_78792_a(arm2);
			setRotationAngle(arm2, 0.0F, 0.0F, 0.2182F);
			arm2.func_78784_a(22, 20).func_228303_a_(-2.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm5 = new ModelRenderer(this);
			arm5.func_78793_a(1.825F, -1.15F, 0.0F);
			arm2.func_78792_a(arm5);
			arm5.func_78784_a(34, 22).func_228303_a_(-2.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			arm3 = new ModelRenderer(this);
			// arm3 hangs from waist, not body, so the body's lean does not reach it. Its X angle
			// of -2.8989 rad (about -166 degrees) turns it nearly upside down, and staff and orb
			// are carried along beneath it.
			arm3.func_78793_a(3.825F, -16.1F, 0.5F);
			waist.func_78792_a(arm3);
			setRotationAngle(arm3, -2.8989F, -0.0992F, 0.3806F);
			arm3.func_78784_a(22, 20).func_228303_a_(-1.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm4 = new ModelRenderer(this);
			arm4.func_78793_a(-8.175F, -1.15F, 0.0F);
			arm3.func_78792_a(arm4);
			// The arm4 pivot offset (-8.175) and the box start (8.5) nearly cancel. The box
			// therefore begins 0.325 to the right of arm3's pivot.
			arm4.func_78784_a(34, 22).func_228303_a_(8.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(-1.2275F, 10.0369F, -1.0353F);
			arm3.func_78792_a(staff);
			setRotationAngle(staff, 2.8362F, 0.0F, 0.3491F);
			// The staff is an 18-tall shaft plus a 3x1x3 cap. orb hangs from staff at y -12.125,
			// so it follows both the staff angle and the raised arm.
			staff.func_78784_a(0, 41).func_228303_a_(-0.5F, -8.5F, -0.5F, 1.0F, 18.0F, 1.0F, 0.0F, true);
			staff.func_78784_a(4, 41).func_228303_a_(-1.5F, -9.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, true);

			orb = new ModelRenderer(this);
			orb.func_78793_a(0.025F, -12.125F, 0.075F);
			staff.func_78792_a(orb);
			orb.func_78784_a(16, 41).func_228303_a_(-2.375F, -2.375F, -2.375F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Rendering the root draws every part linked beneath it, so a part added without an
			// addChild-style link to this tree never appears.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the X, Y and Z rotation fields directly. Here it is called only during
		 * construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float v, float v1, float v2, float v3, float v4) {
			orb.field_78796_g = v2 / 20.0F;
		}
	}
}
