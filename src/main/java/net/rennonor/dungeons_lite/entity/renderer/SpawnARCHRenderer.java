/*
 * Registers a client-side renderer for the SpawnARCHEntity type and defines the posed model it
 * draws. When the model registry event fires, the handler gives RenderingRegistry a factory that
 * builds a MobRenderer around one Modelarch_illager_small_SPAWN with a fixed texture. The model
 * builds its whole part tree once in its constructor, rooted at waist. Its render method draws
 * only waist, so every other part is reached through the parent links made there. Its per-frame
 * angle method is empty, so the pose set in the constructor is the only pose.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.SpawnARCHEntity;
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
public class SpawnARCHRenderer {
	/**
	 * registerModels is an instance method, so it runs only when an instance of this class is
	 * registered on the Forge event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that runs for each renderManager the registry supplies, and
			// each renderer it builds owns its own model instance.
			RenderingRegistry.registerEntityRenderingHandler(SpawnARCHEntity.entity, renderManager -> {
				// 0.5f is the shadow size passed to MobRenderer.
				return new MobRenderer(renderManager, new Modelarch_illager_small_SPAWN(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/arch_illager.png");
					}
				};
			});
		}
	}

	/**
	 * Fields are final and set only in the constructor. legs, feet and body hang under waist;
	 * robe, necklace, head and arm2 hang under body; arm3 hangs under waist directly and carries
	 * arm4, staff and orb.
	 */
	public static class Modelarch_illager_small_SPAWN extends EntityModel<Entity> {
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

		public Modelarch_illager_small_SPAWN() {
			// The 64 by 64 size set here is the grid that every func_78784_a texture offset below
			// indexes into.
			field_78090_t = 64;
			field_78089_u = 64;
			// waist gets a pivot but no box, so it only positions its children, all of which are
			// placed relative to its pivot at y 24.
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 24.0F, 0.0F);

			// Each part follows the same order: create it, set its pivot relative to its parent,
			// attach it to the parent, then add a textured box. Attaching is what lets drawing
			// waist reach it.
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-1.5F, -7.0F, 0.0F);
			waist.func_78792_a(leg0);
			leg0.func_78784_a(43, 20).func_228303_a_(-2.0F, 0.0F, -1.25F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-0.25F, 3.0F, 0.75F);
			leg0.func_78792_a(leg1);
			leg1.func_78784_a(38, 22).func_228303_a_(-0.6F, 0.0F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			feet1 = new ModelRenderer(this);
			feet1.func_78793_a(0.025F, 3.75F, -0.125F);
			leg1.func_78792_a(feet1);
			feet1.func_78784_a(22, 17).func_228303_a_(-0.625F, 0.0F, -2.625F, 1.0F, 0.0F, 3.0F, 0.0F, false);

			// leg2 repeats leg0's box and texture exactly; only the pivot x differs, 2.0 against
			// -1.5, which puts the two legs 3.5 units apart.
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, -7.0F, 0.0F);
			waist.func_78792_a(leg2);
			leg2.func_78784_a(43, 20).func_228303_a_(-2.0F, 0.0F, -1.25F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-0.25F, 3.0F, 0.75F);
			leg2.func_78792_a(leg3);
			leg3.func_78784_a(38, 22).func_228303_a_(-0.6F, 0.0F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			// The box height is 0, so feet2, like feet1, is a flat plate rather than a solid.
			feet2 = new ModelRenderer(this);
			feet2.func_78793_a(0.025F, 3.75F, -0.125F);
			leg3.func_78792_a(feet2);
			feet2.func_78784_a(22, 17).func_228303_a_(-0.625F, 0.0F, -2.625F, 1.0F, 0.0F, 3.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// head's pivot below partly cancels this offset: body's x of -0.0852 plus head's
			// 0.0852 gives 0, which centres the head over waist.
			body.func_78793_a(-0.0852F, -6.7824F, 0.7996F);
			waist.func_78792_a(body);
			body.func_78784_a(2, 28).func_228303_a_(-3.4148F, -9.2176F, -2.2996F, 7.0F, 9.0F, 4.0F, 0.0F, false);

			robe = new ModelRenderer(this);
			robe.func_78793_a(1.75F, -5.5F, -1.5F);
			body.func_78792_a(robe);
			robe.func_78784_a(36, 0).func_228303_a_(-5.6648F, -4.2176F, -1.0496F, 8.0F, 14.0F, 4.0F, 0.0F, false);

			necklace = new ModelRenderer(this);
			necklace.func_78793_a(0.0769F, -4.9259F, -2.4996F);
			body.func_78792_a(necklace);
			necklace.func_78784_a(27, 38).func_228303_a_(-1.1417F, -0.5417F, -0.8F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			// Both side plates share texture (27, 32) and the same sizes. The true flag mirrors
			// the texture on the plate starting at x 0.5083 so that it matches the one at -3.4917.
			necklace.func_78784_a(27, 32).func_228303_a_(0.5083F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, true);
			necklace.func_78784_a(27, 32).func_228303_a_(-3.4917F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0852F, -9.1176F, -0.1996F);
			body.func_78792_a(head);
			// The angles are stored on the part, so they turn the head box and also nose, crown
			// and eyes under it. For example, -0.2643 radians is about -15 degrees.
			setRotationAngle(head, -0.2643F, -0.3027F, -0.1372F);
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
			eye1.func_78784_a(0, 5).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 1.0F, 0.0F, 0.0F, false);

			eye2 = new ModelRenderer(this);
			eye2.func_78793_a(0.5F, 0.5F, -0.05F);
			eye1.func_78792_a(eye2);
			eye2.func_78784_a(2, 4).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			eyebrow1 = new ModelRenderer(this);
			eyebrow1.func_78793_a(-0.5F, -1.5F, -0.055F);
			eye1.func_78792_a(eyebrow1);
			setRotationAngle(eyebrow1, 0.0F, 0.0F, 0.1309F);
			eyebrow1.func_78784_a(30, 0).func_228303_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, true);

			// eye1 and eye3 sit at x -2.5 and 2.5, and eyebrow1 and eyebrow2 tilt by 0.1309 and
			// -0.1309 radians, about 7.5 degrees each way. The mirror flags on eye3, eye4 and
			// eyebrow1 flip their textures so the face reads as symmetric.
			eye3 = new ModelRenderer(this);
			eye3.func_78793_a(2.5F, -3.1F, -3.1F);
			head.func_78792_a(eye3);
			eye3.func_78784_a(0, 5).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 1.0F, 0.0F, 0.0F, true);

			eye4 = new ModelRenderer(this);
			eye4.func_78793_a(-0.5F, 0.5F, -0.05F);
			eye3.func_78792_a(eye4);
			eye4.func_78784_a(2, 4).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, 0.0F, true);

			eyebrow2 = new ModelRenderer(this);
			eyebrow2.func_78793_a(0.5F, -1.5F, -0.055F);
			eye3.func_78792_a(eyebrow2);
			setRotationAngle(eyebrow2, 0.0F, 0.0F, -0.1309F);
			eyebrow2.func_78784_a(30, 0).func_228303_a_(-1.7389F, -3.4829F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-5.0898F, -6.3176F, -0.2996F);
			body.func_78792_a(arm2);
			setRotationAngle(arm2, 0.0F, 0.0F, 0.3054F);
			arm2.func_78784_a(22, 20).func_228303_a_(-2.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm5 = new ModelRenderer(this);
			arm5.func_78793_a(1.825F, -1.15F, 0.0F);
			arm2.func_78792_a(arm5);
			arm5.func_78784_a(34, 22).func_228303_a_(-2.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			// Because arm3 hangs from waist rather than body, its pivot (4.825, -13.1) is in waist
			// space and body's offset does not apply to it. Its angles of about -115 and -62.5
			// degrees also turn arm4, staff and orb.
			arm3 = new ModelRenderer(this);
			arm3.func_78793_a(4.825F, -13.1F, 0.5F);
			waist.func_78792_a(arm3);
			setRotationAngle(arm3, -2.0071F, -1.0908F, 0.0F);
			arm3.func_78784_a(22, 20).func_228303_a_(-1.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm4 = new ModelRenderer(this);
			arm4.func_78793_a(-8.175F, -1.15F, 0.0F);
			arm3.func_78792_a(arm4);
			// arm4's pivot x of -8.175 and its box start of 8.5 combine to place the box 0.325
			// from arm3's pivot.
			arm4.func_78784_a(34, 22).func_228303_a_(8.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(1.175F, 6.85F, 0.0F);
			arm3.func_78792_a(staff);
			// 1.5708 radians is a quarter turn, which sets the 18-unit shaft (y -8.5 to 9.5) at
			// right angles to arm3.
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			staff.func_78784_a(0, 41).func_228303_a_(-0.5F, -8.5F, -0.5F, 1.0F, 18.0F, 1.0F, 0.0F, true);
			staff.func_78784_a(4, 41).func_228303_a_(-1.5F, -9.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, true);

			orb = new ModelRenderer(this);
			// The orb pivot at -12.125 plus its box range of -2.375 to 1.625 spans y -14.5 to
			// -10.5 in staff space. That leaves one unit above the cap plate, which starts at
			// -9.5.
			orb.func_78793_a(0.025F, -12.125F, 0.075F);
			staff.func_78792_a(orb);
			orb.func_78784_a(16, 41).func_228303_a_(-2.375F, -2.375F, -2.375F, 4.0F, 4.0F, 4.0F, 0.0F, false);

		}

		/**
		 * Nothing here reads the entity or the five values, so the pose never changes while the
		 * entity moves.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Drawing the root draws every attached part in turn, with each parent's transform
			// applied before its children.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the x, y and z angle fields of the given part in that order. The values stay
		 * until they are written again.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
