/*
 * Builds a fixed, unanimated boss model and registers it as the renderer for the entity type held
 * in NamelessACTIVE1Entity.entity. When the model registry event fires, ModelRegisterHandler
 * registers a factory that wraps ModelNameless_BOSS_antive_1 in a MobRenderer with a single
 * texture. The model's constructor sets each part's pivot, angles and boxes once and chains every
 * part under head. Because of that chain, the render pass needs only the head call, and the empty
 * pose method leaves the constructor pose in place.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.NamelessACTIVE1Entity;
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
public class NamelessACTIVE1Renderer {
    /**
     * Holds no state. Because registerModels is not static, it runs only if an instance of this
     * class is registered on an event bus, not the class itself.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // NamelessACTIVE1Entity.entity is read when the event fires, so that field must
            // already hold the entity type by then. The lambda builds a new model each time the
            // factory is asked for a renderer.
            RenderingRegistry.registerEntityRenderingHandler(NamelessACTIVE1Entity.entity, renderManager -> {
                // The 0.5f is the MobRenderer shadow size.
                return new MobRenderer(renderManager, new NamelessACTIVE1Renderer.ModelNameless_BOSS_antive_1(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Returns the same path whatever entity is passed in, and allocates a new
                        // ResourceLocation on every call.
                        return new ResourceLocation("duneons:textures/nameless_king_boss.png");
                    }
                };
            });
        }
    }

    /**
     * The parts are kept in final fields, but after the constructor only head is read, by
     * func_225598_a_.
     */
    public static class ModelNameless_BOSS_antive_1 extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer crown;
        private final ModelRenderer body;
        private final ModelRenderer cloak;
        private final ModelRenderer arm1;
        private final ModelRenderer hand1;
        private final ModelRenderer arm2;
        private final ModelRenderer hand2;
        private final ModelRenderer staff;
        private final ModelRenderer robe;
        private final ModelRenderer leg1;
        private final ModelRenderer leg3;
        private final ModelRenderer red;

        public ModelNameless_BOSS_antive_1() {
            // This must stay at 128: the cloak box at texture row 101 spans 4 + 22 = 26 rows and
            // so reaches row 127.
            field_78090_t = 128;
            field_78089_u = 128;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 9.0F, 6.0F);
            // -0.7418 rad is about -42.5 degrees. Every other part is chained below head, so this
            // tilt also carries the body, arms, staff and robe, not just the head box.
            setRotationAngle(head, -0.7418F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.05F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            crown = new ModelRenderer(this);
            crown.func_78793_a(0.0F, -5.0F, 0.0F);
            head.func_78792_a(crown);
            crown.func_78784_a(0, 16).func_228303_a_(-4.25F, -6.0F, -4.25F, 8.0F, 6.0F, 8.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // The pivot sits 12 below head's pivot in head space, so the body box (y -12 to 0)
            // runs from y 0 to 12 and begins right at head's pivot.
            body.func_78793_a(0.0F, 12.0F, 0.0F);
            head.func_78792_a(body);
            body.func_78784_a(0, 30).func_228303_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

            cloak = new ModelRenderer(this);
            cloak.func_78793_a(0.0F, -12.0F, -1.0F);
            body.func_78792_a(cloak);
            // 0.2618 rad is about 15 degrees.
            setRotationAngle(cloak, 0.2618F, 0.0F, 0.0F);
            cloak.func_78784_a(0, 101).func_228303_a_(-8.0F, 0.0F, 1.0F, 16.0F, 22.0F, 4.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(4.0F, 0.5F, 1.0F);
            head.func_78792_a(arm1);
            arm1.func_78784_a(28, 72).func_228303_a_(-0.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, true);

            hand1 = new ModelRenderer(this);
            hand1.func_78793_a(0.05F, 1.5F, -1.0F);
            arm1.func_78792_a(hand1);
            hand1.func_78784_a(0, 46).func_228303_a_(0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(-4.0F, 0.5F, 1.0F);
            head.func_78792_a(arm2);
            arm2.func_78784_a(28, 72).func_228303_a_(-5.5F, -2.5F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);

            hand2 = new ModelRenderer(this);
            hand2.func_78793_a(0.0F, 1.5F, -1.0F);
            arm2.func_78792_a(hand2);
            hand2.func_78784_a(0, 46).func_228303_a_(-2.05F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            staff = new ModelRenderer(this);
            staff.func_78793_a(-1.0833F, 8.9583F, -1.0F);
            hand2.func_78792_a(staff);
            // 1.5708 rad is about 90 degrees. The 26 long shaft spans y -14.069 to 11.931, the 3
            // unit cube sits beyond its end at y -17.5179 to -14.5179, and the 1 unit cube at y
            // -15.069 to -14.069 bridges the two.
            setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
            staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -14.069F, -0.2633F, 1.0F, 26.0F, 1.0F, 0.0F, false);
            staff.func_78784_a(16, 74).func_228303_a_(-1.6667F, -17.5179F, -1.2509F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            staff.func_78784_a(0, 74).func_228303_a_(-0.4167F, -15.069F, -1.2633F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            robe = new ModelRenderer(this);
            robe.func_78793_a(0.0F, 12.0F, 0.0F);
            head.func_78792_a(robe);
            // Shares body's pivot (0, 12, 0), so the robe starts where the body box ends and is
            // tilted about 12.5 degrees (0.2182 rad).
            setRotationAngle(robe, 0.2182F, 0.0F, 0.0F);
            robe.func_78784_a(0, 60).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.05F, 0.0F, 0.0F);
            robe.func_78792_a(leg1);
            leg1.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            // leg1 and leg3 use the same texture offset and the same box, x 1 to 3. Only their
            // pivots differ, 0.05 and -3.95, so in robe space they span x 1.05 to 3.05 and x -2.95
            // to -0.95.
            leg3.func_78793_a(-3.95F, 0.0F, 0.0F);
            robe.func_78792_a(leg3);
            leg3.func_78784_a(8, 46).func_228303_a_(1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            red = new ModelRenderer(this);
            red.func_78793_a(0.0F, 0.0F, -2.0F);
            robe.func_78792_a(red);
            // A depth of 0 makes a flat 2 by 10 panel. With the pivot at z -2, it lies on the robe
            // box's front face, since that box starts at z -2.
            red.func_78784_a(24, 64).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // every other part hangs off the head, so rendering it draws the whole model
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angle fields at once, so an axis that should stay unchanged must be
         * passed as 0.0F, as every call here does.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
