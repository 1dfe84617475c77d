/*
 * Supplies the client-side look of the baby key entity: an event handler binds the entity type to
 * a MobRenderer built on a small box model with a fixed texture. The model has three root parts,
 * head, leftLeg and rightLeg, each drawn separately. func_225597_a_ swings the two legs against
 * each other from the walk inputs. The static addBoxHelper overloads add boxes to a part, setting
 * the part's field_78809_i flag first.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.BabykeyblueEntity;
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
public class BabykeyblueRenderer {
	/**
	 * Runs only once an instance of this handler is registered on the Forge event bus, because
	 * registerModels is not static.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BabykeyblueEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelkey_golem_blue(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every entity; the argument is not read.
						return new ResourceLocation("duneons:textures/babykey_duamond.png");
					}
				};
			});
		}
	}

	public static class Modelkey_golem_blue extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer eyes_opened;
		private final ModelRenderer eyes_closed;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modelkey_golem_blue() {
			field_78090_t = 64;
			field_78089_u = 64;

			// head has no parent; both eye groups are attached to it, but the legs are separate
			// roots, which is why func_225598_a_ draws three parts.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 20.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, -18.0F, -1.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(head, 0, 28, 1.0F, -14.0F, -1.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(head, 8, 16, 1.0F, -17.0F, -1.0F, 3, 2, 2, 0.0F, false);

			eyes_opened = new ModelRenderer(this);
			eyes_opened.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(eyes_opened);
			addBoxHelper(eyes_opened, 39, 6, -1.0F, -2.0F, -4.1F, 2, 1, 1, 0.0F, false);

			eyes_closed = new ModelRenderer(this);
			eyes_closed.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(eyes_closed);
			addBoxHelper(eyes_closed, 32, 0, -3.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F, false);
			addBoxHelper(eyes_closed, 32, 3, 1.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F, false);
			addBoxHelper(eyes_closed, 32, 8, -1.45F, -2.0F, -4.5F, 3, 1, 1, -0.45F, false);

			// The legs differ only in their x offset (-1.5 vs 1.5) and texture offsets.
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.5F, 20.0F, 0.5F);
			addBoxHelper(leftLeg, 10, 28, -1.0F, 3.0F, -2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(leftLeg, 4, 32, -0.5F, 0.0F, -1.0F, 1, 4, 1, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.5F, 20.0F, 0.5F);
			addBoxHelper(rightLeg, 18, 28, -1.0F, 3.0F, -2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(rightLeg, 0, 32, -0.5F, 0.0F, -1.0F, 1, 4, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each root is drawn in turn with the colour arguments passed through; a part added as
			// a new root must get its own call here.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Opposite signs on the same func_76134_b(limbSwing) term keep the legs' x angles
			// equal and opposite; a term of 0.6 with limbSwingAmount 1 gives rightLeg 0.6 and
			// leftLeg -0.6.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current field_78809_i back into the full overload, so the value left
		// by an earlier call carries over unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y , float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added and left set afterwards, so later calls of
		// the short overload on the same part reuse it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
