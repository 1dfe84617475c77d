/*
 * Draws the entity type ElevatormobEntity.entity on the client with a fixed box model that has no
 * animation. When ModelRegisterHandler receives a ModelRegistryEvent, it registers a factory that
 * wraps Modelelevator_new in an anonymous MobRenderer with a hard-coded texture. Modelelevator_new
 * builds its whole part tree once, in its constructor, and hangs every part under bone3, so
 * drawing bone3 draws everything.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ElevatormobEntity;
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
public class ElevatormobRenderer {
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs whenever a renderer is needed for this entity type, and each run
			// builds a new model instance. The 0f argument gives the renderer a shadow size of
			// zero.
			RenderingRegistry.registerEntityRenderingHandler(ElevatormobEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ElevatormobRenderer.Modelelevator_new(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/elevator.png");
					}
				};
			});
		}
	}

	/**
	 * Part tree: bone3 is the root, and cube_r1 to cube_r4 and bone2 are its children. All
	 * remaining parts hang below bone2, so each pivot is measured from its parent's frame.
	 */
	public static class Modelelevator_new extends EntityModel<Entity> {
		/**
		 * Each field holds one node of the tree: every cube_rN node carries a rotation, and no
		 * boneN node does.
		 */
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r7;
		private final ModelRenderer bone5;
		private final ModelRenderer cube_r8;
		private final ModelRenderer bone6;
		private final ModelRenderer cube_r9;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r6;

		public Modelelevator_new() {
			// Both texture dimensions are 128, and every func_78784_a coordinate below falls
			// inside that range.
			field_78090_t = 128;
			field_78089_u = 128;

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -150.0F, 0.0F);
			bone3.func_78784_a(0, 31).func_228303_a_(-16.0F, 138.0F, -3.0F, 32.0F, 5.0F, 7.0F, 0.0F, false);
			// The second box is 28 by 2 by 29, and the pivots of the four tilted rods below sit
			// near its corners (x 11 or -16, z about plus or minus 11).
			bone3.func_78784_a(0, 0).func_228303_a_(-14.0F, 172.0F, -14.0F, 28.0F, 2.0F, 29.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(11.0F, 170.0F, 12.0F);
			bone3.func_78792_a(cube_r1);
			// Rods with a positive z pivot get a positive x angle and those with a negative z
			// pivot get a negative one (0.3054 against -0.3054, 0.2618 against -0.3491), so
			// opposite sides lean in mirrored directions.
			setRotationAngle(cube_r1, 0.3054F, 0.0F, 0.0F);
			cube_r1.func_78784_a(33, 47).func_228303_a_(-1.0F, -28.0F, 0.0F, 2.0F, 30.0F, 0.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-16.0F, 174.0F, -11.0F);
			bone3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3054F, 0.0F, 0.0F);
			// With the pivot at x -16, the 4.0F offset and width 2 place this rod at x -12 to -10
			// in bone3's frame. cube_r4 uses 5.0F the same way.
			cube_r2.func_78784_a(33, 46).func_228303_a_(4.0F, -32.0F, -1.0F, 2.0F, 30.0F, 0.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(11.0F, 172.0F, -11.0F);
			bone3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.3491F, 0.0F, 0.0F);
			cube_r3.func_78784_a(34, 53).func_228303_a_(-1.0F, -30.0F, -1.0F, 2.0F, 30.0F, 0.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-16.0F, 174.0F, 11.0F);
			bone3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
			cube_r4.func_78784_a(33, 60).func_228303_a_(5.0F, -32.0F, 1.0F, 2.0F, 30.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 184.0F, 0.0F);
			bone3.func_78792_a(bone2);
			// The strips are flat (depth 0), 4 wide and 68 tall, and they stack end to end.
			// bone2's strip spans y -194 to -126, bone4's starts at -262 = -194 - 68, then bone5's
			// at -330 and bone6's at -398.
			bone2.func_78784_a(75, 46).func_228303_a_(-2.0F, -194.0F, 0.0F, 4.0F, 68.0F, 0.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -83.0F, 0.0F);
			bone2.func_78792_a(cube_r5);
			// The pivot at -83 puts this 67-tall copy at y -194 to -127 in bone2's frame, the same
			// span as the parent strip. Turned about y through x=0, z=0, it forms a second plane
			// crossing the first; cube_r7 to cube_r9 repeat this for each segment.
			setRotationAngle(cube_r5, 0.0F, 1.4835F, 0.0F);
			cube_r5.func_78784_a(75, 46).func_228303_a_(-2.0F, -111.0F, 0.0F, 4.0F, 67.0F, 0.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			// A zero pivot with no rotation leaves bone4 in bone2's frame, which is why its box
			// coordinates simply continue bone2's. bone5 and bone6 work the same way.
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone4);
			bone4.func_78784_a(75, 46).func_228303_a_(-2.0F, -262.0F, 0.0F, 4.0F, 68.0F, 0.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, -83.0F, 0.0F);
			bone4.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 1.4835F, 0.0F);
			cube_r7.func_78784_a(75, 46).func_228303_a_(-2.0F, -179.0F, 0.0F, 4.0F, 67.0F, 0.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone5);
			bone5.func_78784_a(75, 46).func_228303_a_(-2.0F, -330.0F, 0.0F, 4.0F, 68.0F, 0.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, -83.0F, 0.0F);
			bone5.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 1.4835F, 0.0F);
			cube_r8.func_78784_a(75, 46).func_228303_a_(-2.0F, -247.0F, 0.0F, 4.0F, 67.0F, 0.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone6);
			bone6.func_78784_a(75, 46).func_228303_a_(-2.0F, -398.0F, 0.0F, 4.0F, 68.0F, 0.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, -83.0F, 0.0F);
			bone6.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 1.4835F, 0.0F);
			cube_r9.func_78784_a(75, 46).func_228303_a_(-2.0F, -315.0F, 0.0F, 4.0F, 67.0F, 0.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// The pivot -15 places this 82-tall box at -126 to -44 in bone2's frame, so it starts
			// where bone2's own strip ends. cube_r6 has a zero pivot and covers the same range
			// rotated.
			bone.func_78793_a(0.0F, -15.0F, 0.0F);
			bone2.func_78792_a(bone);
			bone.func_78784_a(75, 46).func_228303_a_(-2.0F, -111.0F, 0.0F, 4.0F, 82.0F, 0.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 1.4835F, 0.0F);
			cube_r6.func_78784_a(75, 46).func_228303_a_(-2.0F, -111.0F, 0.0F, 4.0F, 82.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields directly. In this class it is called only from the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
