/*
 * Renders a sleeping entity on the client as a head with a tall ornament and two legs folded
 * forward under it, with nothing animated per frame. When the model registry event fires, the
 * handler registers a factory that pairs a new model with a MobRenderer and one fixed texture. The
 * constructor assembles every part once through the addBoxHelper overloads. Each frame the model
 * draws the head, whose children are both eye groups, and then the two legs.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.BabykeysleepEntity;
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
public class BabykeysleepRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time this factory is called with a render manager, it returns a fresh renderer
			// owning a separate model; the renderer's shadow radius is 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(BabykeysleepEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelkey_golem_sleep(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("duneons:textures/babykey_gold.png");
					}
				};
			});
		}
	}

	/**
	 * The leg angles are fixed in the constructor, and no method in this model alters them
	 * afterwards.
	 */
	public static class Modelkey_golem_sleep extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer eyes_opened;
		private final ModelRenderer eyes_closed;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modelkey_golem_sleep() {
			// All UV blocks must fit the 64 by 64 sheet: a w by h by d box needs 2(w+d) by (h+d)
			// texels, so the 2x10x2 spike at (0,16) uses 8 by 12.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// Y points down and 24 marks the ground, so the head cube from y -8 to 0 sits on the
			// ground, with the spike from -18 to -8 on top of it.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, -18.0F, -1.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(head, 0, 28, 1.0F, -14.0F, -1.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(head, 8, 16, 1.0F, -17.0F, -1.0F, 3, 2, 2, 0.0F, false);

			eyes_opened = new ModelRenderer(this);
			eyes_opened.func_78793_a(0.0F, 1.0F, 0.0F);
			// Child parts inherit the head's pivot and rotation and are drawn by head's render
			// call, so the eye groups need no entry in render.
			head.func_78792_a(eyes_opened);
			addBoxHelper(eyes_opened, 39, 6, -1.0F, -2.0F, -4.1F, 2, 1, 1, 0.0F, false);

			eyes_closed = new ModelRenderer(this);
			eyes_closed.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(eyes_closed);
			addBoxHelper(eyes_closed, 33, 6, -3.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F, false);
			addBoxHelper(eyes_closed, 33, 6, 1.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F, false);
			// Shrinking by 0.45 on every side turns this 3x1x1 box into 2.1 by 0.1 by 0.1.
			addBoxHelper(eyes_closed, 33, 6, -1.45F, -2.0F, -4.5F, 3, 1, 1, -0.45F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.5F, 26.0F, -0.5F);
			// The angles are radians: -1.4835, about -85 degrees, lays the leg nearly flat, and
			// 0.4363, about 25 degrees, angles it outward.
			setRotationAngle(leftLeg, -1.4835F, 0.4363F, 0.0F);
			addBoxHelper(leftLeg, 10, 28, -1.0611F, 5.0524F, -4.1872F, 2, 1, 2, 0.0F, false);
			addBoxHelper(leftLeg, 4, 32, -0.5611F, 2.0524F, -3.1872F, 1, 4, 1, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.5F, 24.0F, -0.5F);
			setRotationAngle(rightLeg, -1.4835F, -0.7854F, 0.0F);
			addBoxHelper(rightLeg, 18, 28, -2.4142F, 4.4088F, -2.1233F, 2, 1, 2, 0.0F, false);
			addBoxHelper(rightLeg, 0, 32, -1.9142F, 1.4088F, -1.1233F, 1, 4, 1, 0.0F, false);
		}

		// The sleeping pose is static, so nothing is animated
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		/**
		 * Draws head and then both legs with shared light, overlay and colour values; a root part
		 * left out of this list is not drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Assigns the three rotation angles, in radians, directly onto the part; the constructor
		 * uses it for the fixed leg pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texX, final int texY, final float x, final float y,
									final float z, final int sizeX, final int sizeY, final int sizeZ, final float delta) {
		// Keeps mirroring unchanged by forwarding the part's current mirror flag to the full
		// overload.
		final boolean mirror = renderer.field_78809_i;
		addBoxHelper(renderer, texX, texY, x, y, z, sizeX, sizeY, sizeZ, delta, mirror);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texX, final int texY, final float x, final float y,
									final float z, final int sizeX, final int sizeY, final int sizeZ, final float delta, final boolean mirror) {
		// Mirroring is stored on the part: this value applies to the box added next and persists
		// for any further boxes on that part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texX, texY);
	}
}
