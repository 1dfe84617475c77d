/*
 * Supplies the client-side look of the arch illager entity: an event handler binds the entity type
 * to a MobRenderer built around a hand-built box model and one fixed texture. The model
 * constructor builds a tree of parts once, rooted at waist. Every other part hangs from waist
 * directly or through body, leg0, leg2, arm3 or staff, so drawing waist draws the whole figure.
 * func_225597_a_ writes rotation fields on the head, legs and arms from the walk and look inputs,
 * and those values stay on the parts until the next call overwrites them.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ArchillagerEntity;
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
public class ArchillagerRenderer {
	/**
	 * Runs only once an instance of this handler is registered on the Forge event bus, because
	 * registerModels is an instance method, not a static one.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory keyed to the entity type in ArchillagerEntity.entity: for
			// each renderManager it is given, it builds a new MobRenderer with its own fresh model
			// instance.
			RenderingRegistry.registerEntityRenderingHandler(ArchillagerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelarch_illager_small(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets this same texture; the entity argument is never read.
						return new ResourceLocation("duneons:textures/arch_illager.png");
					}
				};
			});
		}
	}

	/**
	 * Fields hold every part so the constructor can wire the tree, but only leg0, leg2, head,
	 * arm2, arm3 and waist are touched after construction; the rest move only because they hang
	 * from those.
	 */
	public static class Modelarch_illager_small extends EntityModel<Entity> {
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

		public Modelarch_illager_small() {
			field_78090_t = 64;
			field_78089_u = 64;

			// waist is the single root and the only part handed to the draw call, so a new part
			// must be attached somewhere under it to appear.
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 24.0F, 0.0F);

			// leg0/leg1/feet1 and leg2/leg3/feet2 form two matching three-link chains, each link
			// attached to the one before, so rotating leg0 or leg2 carries the lower leg and foot
			// with it; only the x offsets of leg0 (-1.5) and leg2 (2.0) differ.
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
			// The two side plates share texture offset (27, 32) and size, and differ only in x
			// (0.5083 vs -3.4917) and the final boolean flag.
			necklace.func_78784_a(27, 32).func_228303_a_(0.5083F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, true);
			necklace.func_78784_a(27, 32).func_228303_a_(-3.4917F, -2.2917F, 0.15F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0852F, -9.1176F, -0.1996F);
			body.func_78792_a(head);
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
			// 0.1309 rad is 7.5 degrees; eyebrow2 uses -0.1309, so the two brows tilt in opposite
			// directions.
			setRotationAngle(eyebrow1, 0.0F, 0.0F, 0.1309F);
			eyebrow1.func_78784_a(30, 0).func_228303_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, true);

			eye3 = new ModelRenderer(this);
			// eye3 is eye1 moved from x -2.5 to 2.5; its children eye4 and eyebrow2 likewise flip
			// the sign of their x offsets.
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
			eyebrow2.func_78784_a(30, 0).func_228303_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-5.0898F, -6.3176F, -0.2996F);
			body.func_78792_a(arm2);
			// The x angle set here is replaced on every func_225597_a_ call, which writes arm2's x
			// rotation from the walk inputs.
			setRotationAngle(arm2, 0.0F, 0.0F, 0.0F);
			arm2.func_78784_a(22, 20).func_228303_a_(-2.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm5 = new ModelRenderer(this);
			arm5.func_78793_a(1.825F, -1.15F, 0.0F);
			arm2.func_78792_a(arm5);
			arm5.func_78784_a(34, 22).func_228303_a_(-2.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			// arm3 hangs from waist rather than from body as arm2 does, so its offsets are
			// relative to waist; arm4 and staff hang from arm3 and swing with it.
			arm3 = new ModelRenderer(this);
			arm3.func_78793_a(4.825F, -13.1F, 0.5F);
			waist.func_78792_a(arm3);
			setRotationAngle(arm3, 0.0F, 0.0F, 0.0F);
			arm3.func_78784_a(22, 20).func_228303_a_(-1.175F, -2.6F, -1.75F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm4 = new ModelRenderer(this);
			arm4.func_78793_a(-8.175F, -1.15F, 0.0F);
			arm3.func_78792_a(arm4);
			arm4.func_78784_a(34, 22).func_228303_a_(8.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(1.175F, 6.85F, 0.0F);
			arm3.func_78792_a(staff);
			// 1.5708 rad is 90 degrees about x, turning the staff, whose long side is its 18-unit
			// y size, onto the z axis relative to arm3.
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			staff.func_78784_a(0, 41).func_228303_a_(-0.5F, -8.5F, -0.5F, 1.0F, 18.0F, 1.0F, 0.0F, true);
			staff.func_78784_a(4, 41).func_228303_a_(-1.5F, -9.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, true);

			orb = new ModelRenderer(this);
			// orb sits at -12.125 along the staff's own y, so it follows the staff's 90-degree
			// turn and stays at the staff's end.
			orb.func_78793_a(0.025F, -12.125F, 0.075F);
			staff.func_78792_a(orb);
			orb.func_78784_a(16, 41).func_228303_a_(-2.375F, -2.375F, -2.375F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only waist is drawn; its children are drawn through it, which is why every part must
			// stay in waist's tree.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h; func_225597_a_
		 * writes the same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// leg0 and leg2 use the same func_76134_b(limbSwing) term with signs -1 and +1, so
			// their x angles are always equal and opposite; a term of 0.8 with limbSwingAmount 0.5
			// gives leg0 -0.4 and leg2 0.4, and with limbSwingAmount 0 both rest at 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms use rate 0.6662 rather than the legs' 1.0, and arm3 adds π to its argument
			// so it runs out of step with arm2; both scale by limbSwingAmount, so they also rest
			// at 0 when it is 0.
			this.arm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		}
	}
}
