/*
 * Supplies the client-side drawing for JackolanternEntity. An event handler binds the entity type
 * to a MobRenderer that pairs a new ModelJackOLantern with one fixed texture. The model builds all
 * its parts once in its constructor, with two sheets hung under the head so they follow it. The
 * angle-setting method turns the head from two arguments and swings one sheet, and the drawing
 * method then draws head, arms and body. The static addBoxHelper overloads add a box to a part,
 * either with an explicit mirror flag or keeping the part's current one.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.JackolanternEntity;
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
public class JackolanternRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer the factory builds gets its own ModelJackOLantern; the anonymous
			// subclass only supplies the texture.
			RenderingRegistry.registerEntityRenderingHandler(JackolanternEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelJackOLantern(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same location is returned for every entity, whatever its state.
					return new ResourceLocation("duneons:textures/t_jackolantern1.png");
				}
			});
		}
	}

	public static class ModelJackOLantern extends EntityModel<Entity> {
		/**
		 * Kept as fields because func_225597_a_ changes head and sheet angles after construction;
		 * sheet and sheet2 are also reached through head.
		 */
		private final ModelRenderer head;
		private final ModelRenderer sheet2;
		private final ModelRenderer sheet;
		private final ModelRenderer arm2;
		private final ModelRenderer arm1;
		private final ModelRenderer body;

		public ModelJackOLantern() {
			// Both set to 128, the size against which each box's texture offsets below (up to 96)
			// are given.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, 0.0F);
			// 1.5708 is a quarter turn (90°) on y, but func_225597_a_ overwrites head's x and y
			// angles, so this only holds until the first pose update.
			setRotationAngle(head, 0.0F, 1.5708F, 0.0F);
			JackolanternRenderer.addBoxHelper(head, 24, 0, -8.0F, -15.0F, -8.0F, 16, 16, 16, 0.0F, false);

			sheet2 = new ModelRenderer(this);
			sheet2.func_78793_a(0.0F, -15.0F, 0.0F);
			// 0.5236 and 0.4363 are about 30° and 25°; func_225597_a_ writes these same two values
			// back on every call.
			setRotationAngle(sheet2, 0.5236F, 0.4363F, 0.0F);
			head.func_78792_a(sheet2);
			JackolanternRenderer.addBoxHelper(sheet2, 24, 33, -6.2436F, -13.3939F, 1.1938F, 12, 14, 0, 0.0F, false);

			sheet = new ModelRenderer(this);
			sheet.func_78793_a(-1.0F, -15.0F, 3.0F);
			// 3.1416 is a half turn on y; the x tilt of about 25° is replaced by the swing set in
			// func_225597_a_.
			setRotationAngle(sheet, 0.4363F, 3.1416F, 0.0F);
			head.func_78792_a(sheet);
			JackolanternRenderer.addBoxHelper(sheet, 26, 54, -5.2436F, -8.9715F, 2.1001F, 8, 10, 0, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 18.0F, -5.0F);
			// Both arms get fixed three-axis angles that nothing later changes, so they never
			// move.
			setRotationAngle(arm2, -1.0472F, 2.1817F, -1.2217F);
			JackolanternRenderer.addBoxHelper(arm2, 78, 52, -1.6172F, -6.5052F, 0.9732F, 4, 7, 0, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, 17.0F, 4.0F);
			setRotationAngle(arm1, -0.9599F, 0.7854F, -1.2217F);
			JackolanternRenderer.addBoxHelper(arm1, 78, 34, -2.5783F, -10.5145F, 0.61F, 4, 11, 0, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			JackolanternRenderer.addBoxHelper(body, 23, 75, -5.0F, -16.0F, -5.0F, 10, 16, 10, 0.0F, false);
			// A second, narrower box (x -4 to 4) inside the first (x -5 to 5) on the same part,
			// each with its own texture region.
			JackolanternRenderer.addBoxHelper(body, 96, 68, -4.0F, -16.0F, -4.0F, 8, 16, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// sheet and sheet2 are not drawn separately; they hang under head and are drawn with
			// it.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// sheet2 is a child of head, so it already turns with head. Its own angles stay at
			// the modelled base tilt.
			this.sheet2.field_78796_g = 0.4363F;
			this.sheet2.field_78795_f = 0.5236F;
			// The swing is scaled by f1, so f1 = 0 leaves the sheet's x angle at 0; f sets the
			// point in the cycle, with 0.6662 as its rate.
			this.sheet.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int width, int height, int depth, float scale) {
		// Passes the part's current mirror flag back in, leaving it as it was.
		addBoxHelper(renderer, texOffXIn, texOffYIn, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int width, int height, int depth, float scale, boolean mirrorIn) {
		// The flag is stored on the part and stays set afterwards, so the nine-argument overload
		// reuses it for later boxes on that part.
		renderer.field_78809_i = mirrorIn;
		// The box gets an empty name, and the texture offsets go last here even though they come
		// first in this method's parameters.
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffXIn, texOffYIn);
	}
}
