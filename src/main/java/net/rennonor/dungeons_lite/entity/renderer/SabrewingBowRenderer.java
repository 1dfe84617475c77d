/*
 * Registers and implements client-side drawing for the entity type held in SabrewingBowItem.arrow.
 * On a ModelRegistryEvent, ModelRegisterHandler gives RenderingRegistry a factory that builds a
 * CustomRender for that type. Each draw picks a buffer from a fixed texture, rotates matrixStackIn
 * by two angles taken from the entity, draws a new Modelarrow, restores the stack and calls the
 * superclass. Modelarrow sets its part tree and angles only in its constructor, so every entity
 * has the same pose apart from those two rotations.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.item.SabrewingBowItem;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SabrewingBowRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // A new CustomRender is returned for each renderer manager the factory receives;
            // nothing is registered unless this method is subscribed to the bus that posts
            // ModelRegistryEvent.
            RenderingRegistry.registerEntityRenderingHandler(SabrewingBowItem.arrow, renderManager -> {
                return new CustomRender(renderManager);
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<SabrewingBowItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("duneons:textures/arrow.png");

		public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(SabrewingBowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The buffer follows whatever func_110775_a reports, so a texture change there reaches
            // this draw.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Opens a stack level that the call after the model draw closes; without that pair
			// both rotations would stay on matrixStackIn for the superclass call and the caller's
			// later drawing.
			matrixStackIn.func_227860_a_();
			// Each angle is blended by partialTicks from a previous and a current entity value;
			// this one is shifted by -90 and the next by +90, so blended values of 30 and 10 give
			// rotations of -60 and 100.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelarrow();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_,1,1,1,0.0625f);
			matrixStackIn.func_227865_b_();
			// Runs after the stack is restored, so the superclass receives matrixStackIn as the
			// caller passed it.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(SabrewingBowItem.ArrowCustomEntity entity) {
            return texture;
		}
    }

	public static class Modelarrow extends EntityModel<Entity> {
		private final ModelRenderer arrow;
		private final ModelRenderer arrow7, arrow8, arrow2, arrow6, arrow4, arrow5, arrow3, arrow9;

		public Modelarrow() {
			this.field_78090_t = 32;
			this.field_78089_u = 32;

			arrow = new ModelRenderer(this);
			// Only the root has a nonzero position, (2, 16, 0), and a nonzero third angle,
			// -1.5708, so these values move and turn the whole tree together.
			arrow.func_78793_a(2.0F, 16.0F, 0.0F);
			setRotationAngle(arrow, 0.0F, 0.0F, -1.5708F);

			// The four intermediates share position (0, -2, 0) and differ only in first angle:
			// arrow7 and arrow4 use -2.5307, arrow2 and arrow3 use -1.5708.
			arrow7 = new ModelRenderer(this);
			arrow7.func_78793_a(0.0F, -2.0F, 0.0F);
			arrow.func_78792_a(arrow7);
			setRotationAngle(arrow7, -2.5307F, 0.0F, 0.0F);

			arrow8 = new ModelRenderer(this);
			arrow8.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow7.func_78792_a(arrow8);
			setRotationAngle(arrow8, 0.1745F, 0.0F, 0.0F);
			// Leaves under -2.5307 parents take 0.1745 and leaves under -1.5708 parents take
			// 0.6981; arrow8 and arrow6 use offset (3, 14) and begin at -8, arrow5 and arrow9 use
			// (4, 6) and begin at 0, one on each side of zero.
			arrow8.func_78784_a(3, 14).func_228303_a_(-8.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);

			arrow2 = new ModelRenderer(this);
			arrow2.func_78793_a(0.0F, -2.0F, 0.0F);
			arrow.func_78792_a(arrow2);
			setRotationAngle(arrow2, -1.5708F, 0.0F, 0.0F);

			arrow6 = new ModelRenderer(this);
			arrow6.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow2.func_78792_a(arrow6);
			setRotationAngle(arrow6, 0.6981F, 0.0F, 0.0F);
			arrow6.func_78784_a(3, 14).func_228303_a_(-8.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);

			arrow4 = new ModelRenderer(this);
			arrow4.func_78793_a(0.0F, -2.0F, 0.0F);
			arrow.func_78792_a(arrow4);
			setRotationAngle(arrow4, -2.5307F, 0.0F, 0.0F);

			arrow5 = new ModelRenderer(this);
			arrow5.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow4.func_78792_a(arrow5);
			setRotationAngle(arrow5, 0.1745F, 0.0F, 0.0F);
			arrow5.func_78784_a(4, 6).func_228303_a_(0.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);

			arrow3 = new ModelRenderer(this);
			arrow3.func_78793_a(0.0F, -2.0F, 0.0F);
			arrow.func_78792_a(arrow3);
			setRotationAngle(arrow3, -1.5708F, 0.0F, 0.0F);

			arrow9 = new ModelRenderer(this);
			arrow9.func_78793_a(0.0F, 0.0F, 0.0F);
			arrow3.func_78792_a(arrow9);
			setRotationAngle(arrow9, 0.6981F, 0.0F, 0.0F);
			arrow9.func_78784_a(4, 6).func_228303_a_(0.0F, 0.0F, -3.0F, 8.0F, 0.0F, 5.0F, 0.0F, true);
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Only the root is drawn directly; the other eight parts are reached through the
			// func_78792_a attachments, so a part left unattached would not appear.
			arrow.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
