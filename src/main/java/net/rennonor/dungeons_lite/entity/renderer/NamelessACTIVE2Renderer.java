/*
 * Registers a second fixed pose of the boss model for the entity type in
 * NamelessACTIVE2Entity.entity, with the same texture and mostly the same boxes as the ACTIVE1
 * model but a different part tree. Here head carries only the crown. Body, robe, arm1 and arm2 are
 * separate roots, each with its own children, so func_225598_a_ has to draw each root in turn. The
 * pose method is empty, so the pose built in the constructor never changes.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NamelessACTIVE2Entity;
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
public class NamelessACTIVE2Renderer {
    /**
     * Because registerModels is an instance method, it is called only when an instance of this
     * handler is registered on an event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory reads NamelessACTIVE2Entity.entity when the event fires, and that field
            // must already hold the entity type at that point.
            RenderingRegistry.registerEntityRenderingHandler(NamelessACTIVE2Entity.entity, renderManager -> {
                // Each call creates a fresh model, so no two renderers share part objects. The
                // 0.5f is the shadow size.
                return new MobRenderer(renderManager, new NamelessACTIVE2Renderer.ModelNameless_BOSS_antive_2(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity of this type gets this one texture, whose size must cover
                        // the 128 by 128 layout set in the model constructor.
                        return new ResourceLocation("duneons:textures/nameless_king_boss.png");
                    }
                };
            });
        }
    }

    /**
     * The roots drawn each frame are head, body, robe, arm1 and arm2. The crown, cloak, legs, red,
     * hands and staff are reached only through those roots.
     */
    public static class ModelNameless_BOSS_antive_2 extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer crown;
        private final ModelRenderer body;
        private final ModelRenderer cloak;
        private final ModelRenderer robe;
        private final ModelRenderer leg1;
        private final ModelRenderer leg3;
        private final ModelRenderer red;
        private final ModelRenderer arm1;
        private final ModelRenderer hand1;
        private final ModelRenderer arm2;
        private final ModelRenderer hand2;
        private final ModelRenderer staff;

        public ModelNameless_BOSS_antive_2() {
            // 128 is the smallest size that fits the cloak: its box at row 101 uses 4 + 22 rows,
            // ending at row 127.
            field_78090_t = 128;
            field_78089_u = 128;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 3.0F, 0.0F);
            // 0.3054 rad is about 17.5 degrees forward. Only the crown is attached to head, so
            // this tilt moves just the head box and the crown.
            setRotationAngle(head, 0.3054F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            crown = new ModelRenderer(this);
            crown.func_78793_a(0.0F, -5.0F, 0.0F);
            head.func_78792_a(crown);
            crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // body is a root, so its pivot is in model space. Its box (y -12 to 0) covers y 3 to
            // 15, which meets head's pivot at y 3.
            body.func_78793_a(0.0F, 15.0F, 0.0F);
            body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

            cloak = new ModelRenderer(this);
            cloak.func_78793_a(0.0F, -12.0F, -1.0F);
            body.func_78792_a(cloak);
            setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
            cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);

            robe = new ModelRenderer(this);
            // Same pivot as body, so the robe, tilted about 12.5 degrees, begins at y 15, where
            // the body box ends.
            robe.func_78793_a(0.0F, 15.0F, 0.0F);
            setRotationAngle(robe, 0.2182F, 0.0F, 0.0F);
            robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.05F, 0.0F, 0.0F);
            robe.func_78792_a(leg1);
            leg1.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            // Same box as leg1. The pivots 0.05 and -3.95 place the two legs 4 units apart, at x
            // 1.05 to 3.05 and x -2.95 to -0.95.
            leg3.func_78793_a(-3.95F, 0.0F, 0.0F);
            robe.func_78792_a(leg3);
            leg3.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            red = new ModelRenderer(this);
            red.func_78793_a(0.0F, 0.0F, -2.0F);
            robe.func_78792_a(red);
            red.func_78784_a(24, 64).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            // arm1 and arm2 are roots with pivots at x ±4, y 3.5 in model space, so neither
            // follows head's tilt. Their hands and the staff follow the arms.
            arm1.func_78793_a(4.0F, 3.5F, 1.0F);
            arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);

            hand1 = new ModelRenderer(this);
            hand1.func_78793_a(0.05F, 1.5F, -1.0F);
            arm1.func_78792_a(hand1);
            hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(-4.0F, 3.5F, 1.0F);
            arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);

            hand2 = new ModelRenderer(this);
            hand2.func_78793_a(0.0F, 1.5F, -1.0F);
            arm2.func_78792_a(hand2);
            hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            staff = new ModelRenderer(this);
            staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
            hand2.func_78792_a(staff);
            // About 90 degrees around x. This turns the shaft (y -14.069 to 11.931) and its end
            // cubes crosswise to hand2.
            setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
            staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
            staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // body, robe, arm1 and arm2 were never passed to head.func_78792_a here, so each needs
            // its own call. Removing one would leave that part and all its children undrawn.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            robe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three angles together. The constructor calls it with 0.0F for y and z on every
         * part it tilts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
