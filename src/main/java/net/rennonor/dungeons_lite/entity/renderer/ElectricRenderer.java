/*
 * Registers a renderer for ElectricEntity.entity that draws ModelElectric, fourteen panels with no
 * parent links between them, using one fixed texture. The constructor places and angles each panel
 * once. func_225597_a_ writes ageInTicks into one rotation axis of every panel, so the panels keep
 * turning as that value grows. func_225598_a_ draws all fourteen.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.ElectricEntity;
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
public class ElectricRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda creates a new MobRenderer and ModelElectric for every renderManager. The
            // shadow size here is 0.4F, against the chef's 0.5F.
            RenderingRegistry.registerEntityRenderingHandler(ElectricEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelElectric(), 0.4F) {
                    // Returns a new ResourceLocation each call regardless of entity, so every
                    // instance shares one texture.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("duneons:textures/electricarcs.png");
                    }
                };
            });
        }
    }

	public static class ModelElectric extends EntityModel<Entity> {
		/**
		 * No panel is attached to another, so each field needs its own render call in
		 * func_225598_a_.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;

		public ModelElectric() {
			// The texture is 128 by 128, twice the chef's height, and it is set before any
			// ModelRenderer(this) is created.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(20.0F, 5.0F, 1.0F);
			setRotationAngle(bone, 0.0F, -1.1345F, 0.0F);
			// func_78784_a returns the same renderer, which lets the box be added in the same
			// statement. Every box in this model has 0 as its third size, giving a flat panel 10
			// or 13 wide and 11 high.
			bone.func_78784_a(106, 110).func_228303_a_(-5.0F, -6.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-6.0F, 0.0F, 1.0F);
			// bone2, bone3, bone4, bone5 and bone13 get no setRotationAngle call, so their angles
			// stay at zero until func_225597_a_ runs.
			bone2.func_78784_a(34, 9).func_228303_a_(-5.0F, -6.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-6.0F, 13.0F, 1.0F);
			bone3.func_78784_a(67, 72).func_228303_a_(-5.0F, -6.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(14.0F, 22.0F, 1.0F);
			bone4.func_78784_a(77, 114).func_228303_a_(-5.0F, -6.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-18.0F, 15.0F, 1.0F);
			bone5.func_78784_a(13, 70).func_228303_a_(-5.0F, -6.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-20.0F, 4.0F, 1.0F);
			// bone6, bone7 and bone11 share UV offset 70,0 and width 13. bone7 and bone11 start
			// their box at x -8, where bone6 uses -7.
			bone6.func_78784_a(70, 0).func_228303_a_(-7.0F, -6.0F, 0.0F, 13.0F, 11.0F, 0.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(2.0F, 4.0F, 10.0F);
			setRotationAngle(bone7, 0.0F, 0.6109F, 0.0F);
			bone7.func_78784_a(70, 0).func_228303_a_(-8.0F, -6.0F, 0.0F, 13.0F, 11.0F, 0.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(12.0F, 16.0F, 12.0F);
			setRotationAngle(bone8, 0.0F, -0.9599F, 0.0F);
			bone8.func_78784_a(73, 50).func_228303_a_(-7.0F, -5.0F, -2.0F, 13.0F, 11.0F, 0.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-11.0F, 12.0F, 10.0F);
			setRotationAngle(bone9, 0.48F, 0.0F, 0.0F);
			// bone9 reuses bone10's UV offset, and bone12 reuses bone3's, so each pair shows the
			// same area of the texture.
			bone9.func_78784_a(68, 73).func_228303_a_(-6.0F, -4.0F, 0.0F, 13.0F, 11.0F, 0.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-18.0F, -4.0F, 10.0F);
			setRotationAngle(bone10, 0.0F, 1.3963F, 0.0F);
			bone10.func_78784_a(68, 73).func_228303_a_(-6.0F, -7.0F, 0.0F, 13.0F, 11.0F, 0.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(17.0F, -5.0F, 10.0F);
			setRotationAngle(bone11, 0.0F, -0.6981F, 0.0F);
			bone11.func_78784_a(70, 0).func_228303_a_(-8.0F, -5.0F, 0.0F, 13.0F, 11.0F, 0.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-7.0F, 11.0F, -4.0F);
			setRotationAngle(bone12, -0.5236F, 0.0F, 0.0F);
			bone12.func_78784_a(67, 72).func_228303_a_(-4.0F, -4.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(5.0F, -5.0F, -4.0F);
			bone13.func_78784_a(36, 47).func_228303_a_(-4.0F, -5.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(8.0F, 5.0F, 1.0F);
			setRotationAngle(bone14, 0.0F, 0.0F, 0.3491F);
			bone14.func_78784_a(40, 64).func_228303_a_(-5.0F, -6.0F, 0.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Uses the four-argument func_228308_a_, so the red, green, blue and alpha parameters
			// are not passed on to the panels.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone12.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone13.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone14.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three angles directly. Within this class it is called only from the
		 * constructor, to set starting angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Each panel gets ageInTicks on exactly one axis: x for bone, bone3, bone6, bone9 and
		 * bone12; y for bone5, bone7, bone8, bone11 and bone14; z for bone2, bone4, bone10 and
		 * bone13. The value is used unscaled as radians, so an ageInTicks of 20 sets 20 radians, a
		 * little over three full turns.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arcs spin continuously, driven by the entity's age
			this.bone5.field_78796_g = ageInTicks;
			this.bone4.field_78808_h = ageInTicks;
			this.bone10.field_78808_h = ageInTicks;
			// bone keeps its constructor y angle of -1.1345 because only x is rewritten here, and
			// bone10 and bone14 likewise keep theirs. The constructor angles of bone7, bone8,
			// bone9, bone11 and bone12 are overwritten because their animated axis is the one set
			// in the constructor.
			this.bone.field_78795_f = ageInTicks;
			this.bone7.field_78796_g = ageInTicks;
			this.bone6.field_78795_f = ageInTicks;
			this.bone9.field_78795_f = ageInTicks;
			this.bone13.field_78808_h = ageInTicks;
			this.bone8.field_78796_g = ageInTicks;
			this.bone14.field_78796_g = ageInTicks;
			this.bone11.field_78796_g = ageInTicks;
			this.bone12.field_78795_f = ageInTicks;
			this.bone3.field_78795_f = ageInTicks;
			this.bone2.field_78808_h = ageInTicks;
		}
	}
}
