/*
 * Registers a client-side renderer for ArchillagerFRIENDEntity.entity. It uses a box model with
 * the same part tree and texture as the Archconvert model, but in a neutral pose, with no staff or
 * orb, an empty crown and thinner eyes. The constructor hangs every part from waist using
 * parent-relative pivots, and rendering draws the tree from waist. The per-frame hook swings the
 * legs and arms from the walk inputs and turns the head from the look inputs.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ArchillagerFRIENDEntity;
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
public class ArchillagerFRIENDRenderer {
	/**
	 * Handles ModelRegistryEvent by binding the entity type to a factory that builds a MobRenderer
	 * with a 0.5 shadow.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ArchillagerFRIENDEntity.entity, renderManager -> {
				// Each render manager gets a fresh model. The texture lookup ignores the entity
				// and returns the same file the Archconvert renderer uses.
				return new MobRenderer(renderManager, new ArchillagerFRIENDRenderer.Modelarch_illager_small_frendly(),
						0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/arch_illager.png");
					}
				};
			});
		}
	}

	/**
	 * leg0, leg2, arm2, arm3 and head get new X rotations every frame, and head also gets a new Y
	 * rotation. Their constructor angles therefore only hold until the first pose call.
	 */
	public static class Modelarch_illager_small_frendly extends EntityModel<Entity> {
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

		public Modelarch_illager_small_frendly() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			waist = new ModelRenderer(this);
			// The root pivot is y 24. With the same offsets as the other model, leg0 pivots at
			// absolute y 17 and body at about 17.22 (24-6.7824).
			waist.func_78793_a(0.0F, 24.0F, 0.0F);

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

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, -7.0F, 0.0F);
			waist.func_78792_a(leg2);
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
			body.func_78784_a(2, 28).func_228303_a_(-3.4148F, -9.2176F, -2.2996F, 7.0F, 9.0F, 4.0F, 0.0F, false);

			robe = new ModelRenderer(this);
			robe.func_78793_a(1.75F, -5.5F, -1.5F);
			body.func_78792_a(robe);
			robe.func_78784_a(36, 0).func_228303_a_(-5.6648F, -4.2176F, -1.0496F, 8.0F, 14.0F, 4.0F, 0.0F, false);

			necklace = new ModelRenderer(this);
			necklace.func_78793_a(0.0769F, -4.9259F, -2.4996F);
			body.func_78792_a(necklace);
			necklace.func_78784_a(27, 38).func_228303_a_(-1.1417F, -0.5417F, -0.8F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			necklace.func_78784_a(27, 32).func_228303_a_(0.5083F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, true);
			necklace.func_78784_a(27, 32).func_228303_a_(-3.4917F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The head pivot sits 1 unit further back in z than in the Archconvert model, and the
			// head has no tilt of its own here.
			head.func_78793_a(0.0852F, -9.1176F, -0.1996F);
			body.func_78792_a(head);
			head.func_78784_a(0, 0).func_228303_a_(-6.0F, -7.1F, -3.1F, 12.0F, 7.0F, 6.0F, 0.0F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -3.1F, -3.1F);
			head.func_78792_a(nose);
			nose.func_78784_a(0, 13).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			// crown gets a pivot and a parent but no boxes and no children, so it draws nothing.
			crown = new ModelRenderer(this);
			crown.func_78793_a(0.0F, -7.15F, -0.1F);
			head.func_78792_a(crown);

			eye1 = new ModelRenderer(this);
			eye1.func_78793_a(-2.5F, -3.1F, -3.1F);
			head.func_78792_a(eye1);
			// Eyes are 3x1 strips taken from texture row 5, with 2x1 pupils. The mirrored eye3 and
			// eye4 flip their UVs for the other side.
			eye1.func_78784_a(0, 5).func_228303_a_(-1.5F, 0.0F, -0.025F, 3.0F, 1.0F, 0.0F, 0.0F, false);

			eye2 = new ModelRenderer(this);
			eye2.func_78793_a(0.5F, 0.5F, -0.05F);
			eye1.func_78792_a(eye2);
			eye2.func_78784_a(2, 4).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			eyebrow1 = new ModelRenderer(this);
			eyebrow1.func_78793_a(-0.5F, -1.5F, -0.055F);
			eye1.func_78792_a(eyebrow1);
			// A tilt of ±0.0436 rad (about 2.5 degrees) gives each brow only a slight slant.
			setRotationAngle(eyebrow1, 0.0F, 0.0F, -0.0436F);
			eyebrow1.func_78784_a(30, 0).func_228303_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, true);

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
			setRotationAngle(eyebrow2, 0.0F, 0.0F, 0.0436F);
			eyebrow2.func_78784_a(30, 0).func_228303_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-5.0898F, -6.3176F, -0.2996F);
			body.func_78792_a(arm2);
			// The zero X set here is replaced every frame by the pose hook. Y and Z stay zero.
			setRotationAngle(arm2, 0.0F, 0.0F, 0.0F);
			arm2.func_78784_a(22, 20).func_228303_a_(-2.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm5 = new ModelRenderer(this);
			arm5.func_78793_a(1.825F, -1.15F, 0.0F);
			arm2.func_78792_a(arm5);
			arm5.func_78784_a(34, 22).func_228303_a_(-2.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			arm3 = new ModelRenderer(this);
			// arm3 hangs from waist at absolute y 10.9 (24-13.1), so the body offsets above do not
			// move it.
			arm3.func_78793_a(4.825F, -13.1F, 0.5F);
			waist.func_78792_a(arm3);
			setRotationAngle(arm3, 0.0F, 0.0F, 0.0F);
			arm3.func_78784_a(22, 20).func_228303_a_(-1.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm4 = new ModelRenderer(this);
			arm4.func_78793_a(-8.175F, -1.15F, 0.0F);
			arm3.func_78792_a(arm4);
			arm4.func_78784_a(34, 22).func_228303_a_(8.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is rendered. The rest of the tree is drawn through its child links.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three rotation fields of a part. The constructor calls it for the brows and
		 * the two arms.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float leSin, float leCos, float bobSin, float bobCos, float bobStrength) {
			// leg0 and leg2 use the same cosine of leSin scaled by leCos but with opposite signs,
			// so the legs swing in opposite directions. With leSin 0 and leCos 1, leg0 gets -1 rad
			// and leg2 gets +1.
			this.leg0.field_78795_f = MathHelper.func_76134_b((leSin * 1.0F)) * -1.0F * leCos;
			// Dividing by 180/π converts degrees to radians: a bobCos of 45 gives about 0.785 rad
			// of yaw.
			this.head.field_78796_g = bobCos / (180F / (float) Math.PI);
			this.head.field_78795_f = bobStrength / (180F / (float) Math.PI);
			this.leg2.field_78795_f = MathHelper.func_76134_b((leSin * 1.0F)) * 1.0F * leCos;
			// The arms swing at the slower 0.6662 rate. The +π phase makes arm3 the negative of
			// arm2: with leSin 0 and leCos 1, arm3 gets -1 and arm2 gets +1.
			this.arm3.field_78795_f = MathHelper.func_76134_b((leSin * 0.6662F + (float) Math.PI)) * 1.0F * leCos;
			this.arm2.field_78795_f = MathHelper.func_76134_b((leSin * 0.6662F)) * 1.0F * leCos;
		}
	}
}
