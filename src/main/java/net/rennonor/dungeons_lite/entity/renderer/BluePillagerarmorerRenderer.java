/*
 * Builds and registers the client-side look of BluePillagerarmorerEntity. When the model registry
 * event reaches registerModels, it binds that entity type to a MobRenderer using
 * Modelpillager_helmet and one fixed texture. The model builds its whole part tree once in its
 * constructor, as two roots: waist carries head, nose, legs and body, and bone carries arms and
 * crossbow. func_225598_a_ draws the two roots one after the other. func_225597_a_ rewrites only
 * head and leg angles, so arms and crossbow keep the pose fixed in the constructor.
 */
package net.rennonor.dungeons_lite.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.rennonor.dungeons_lite.entity.BluePillagerarmorerEntity;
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

/**
 * Holds no state of its own; it only groups the registration handler and the model class.
 */
@OnlyIn(Dist.CLIENT)
public class BluePillagerarmorerRenderer {
	/**
	 * registerModels is an instance method, so this handler only receives the event if an object
	 * of it, not just the class, is subscribed to the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda makes a new MobRenderer, with a fresh Modelpillager_helmet and a
			// shadow radius of 0.5, each time it is invoked. The anonymous subclass changes
			// nothing except the texture lookup.
			RenderingRegistry.registerEntityRenderingHandler(BluePillagerarmorerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelpillager_helmet(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							// Returns the same location whatever the entity, so every instance
							// shares one skin. The image there has to follow the 128 by 128 layout
							// that the texture offsets below assume.
							return new ResourceLocation("duneons:textures/pillager_blue_helmet.png");
						}
					});
		}
	}

	/**
	 * Parts are kept in fields so that func_225597_a_ can change their angles later and
	 * func_225598_a_ can reach the two roots.
	 */
	public static class Modelpillager_helmet extends EntityModel<Entity> {
		/**
		 * First root; its pivot sets the origin that the head, leg and body pivots are measured
		 * from.
		 */
		private final ModelRenderer waist;
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer head_r2;
		private final ModelRenderer head_r3;
		private final ModelRenderer nose;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer rightarm;
		private final ModelRenderer rightarm_r1;
		private final ModelRenderer rightItem;
		private final ModelRenderer leftarm;
		private final ModelRenderer leftarm_r1;
		/**
		 * Flat sprite made of unit cubes, attached to bone rather than to an arm.
		 */
		private final ModelRenderer crossbow;

		public Modelpillager_helmet() {
			// The texture size must be set before any ModelRenderer is created, because each part
			// copies the model's texture size in its constructor. Parts built earlier would keep
			// the smaller default size and map their offsets differently.
			field_78090_t = 128;
			field_78089_u = 128;

			waist = new ModelRenderer(this);
			// Model y grows downward. Children placed at y -24 under this pivot end up at absolute
			// y 0, and legs at -12 end up at 12, so a 12-tall leg box ends at y 24.
			waist.func_78793_a(0.0F, 24.0F, 0.0F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			// As a child of waist, head inherits waist's pivot and rotation, and its own yaw and
			// pitch act around its pivot.
			waist.func_78792_a(head);
			// This 10 by 10 by 10 box is one unit wider on each side than the 8 by 10 by 8 box
			// added next and sits 0.25 higher. Both are mirrored, which flips their texture
			// horizontally.
			head.func_78784_a(32, 0)
					.func_228303_a_(-5.0F, -10.25F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, true);
			head.func_78784_a(0, 0)
					.func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(5.0F, -5.2503F, 0.001F);
			head.func_78792_a(head_r1);
			// 0.2618 rad is about 15 degrees. The zero-width box makes this a flat 5 by 10 panel
			// at x 5, tilted about z; head_r2 uses the opposite angle at x -5.
			setRotationAngle(head_r1, 0.0F, 0.0F, -0.2618F);
			head_r1.func_78784_a(72, 0)
					.func_228303_a_(0.0F, 0.0F, -5.0F, 0.0F, 5.0F, 10.0F, 0.0F, false);

			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(-5.0F, -5.2503F, 1.001F);
			head.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.0F, 0.0F, 0.2618F);
			head_r2.func_78784_a(72, 1)
					.func_228303_a_(0.0F, 0.0F, -5.0F, 0.0F, 5.0F, 9.0F, 0.0F, true);

			head_r3 = new ModelRenderer(this);
			head_r3.func_78793_a(0.074F, -3.4146F, 6.2014F);
			head.func_78792_a(head_r3);
			// A 10 by 5 plane with zero depth, placed about 6.2 units behind the head pivot and
			// tilted about x by the same 0.2618 rad.
			setRotationAngle(head_r3, 0.2618F, 0.0F, 0.0F);
			head_r3.func_78784_a(72, 5)
					.func_228303_a_(-5.074F, -2.0854F, -0.7014F, 10.0F, 5.0F, 0.0F, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -2.0F, 0.0F);
			// Because nose is attached to head, it follows the head yaw and pitch set each frame.
			// Its box spans z -6 to -4, one unit in front of the outer head box at z -5.
			head.func_78792_a(nose);
			nose.func_78784_a(24, 0)
					.func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

			rightleg = new ModelRenderer(this);
			// The leg pivots at hip height, so the x rotation set in func_225597_a_ swings the leg
			// from its top end.
			rightleg.func_78793_a(-2.0F, -12.0F, 0.0F);
			waist.func_78792_a(rightleg);
			rightleg.func_78784_a(0, 22)
					.func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(2.0F, -12.0F, 0.0F);
			waist.func_78792_a(leftleg);
			// Uses the same texture offset as the right leg but mirrored, so one texture patch
			// serves both legs.
			leftleg.func_78784_a(0, 22)
					.func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			waist.func_78792_a(body);
			// Main torso box, y 0 to 12 from the body pivot at absolute y 0.
			body.func_78784_a(16, 20)
					.func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, true);
			// Two more 8 by 8 by 6 boxes share offset 0,38 at slightly different positions. The
			// first runs y 8.8339 to 16.8339 and the second 9.1206 to 17.1206, so they overlap the
			// torso and reach about 4.8 and 5.1 units below it.
			body.func_78784_a(0, 38)
					.func_228303_a_(-4.0104F, 8.8339F, -3.0014F, 8.0F, 8.0F, 6.0F, 0.0F, true);
			body.func_78784_a(0, 38)
					.func_228303_a_(-3.81F, 9.1206F, -2.8814F, 8.0F, 8.0F, 6.0F, 0.0F, true);

			// arms and crossbow hang off their own root and are rendered separately from waist
			bone = new ModelRenderer(this);
			// bone is a root, so this pivot lies directly in model space and is not shifted by
			// waist's y 24. With the body top at absolute y 0, the arms start 2 units below it, at
			// x -5 and, through leftarm, at x 5.
			bone.func_78793_a(-5.0F, 2.0F, 0.0F);


			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(rightarm);
			// -1.4399 rad is about -82.5 degrees about x, and -0.4363 is about -25 degrees about
			// y. Nothing in func_225597_a_ changes these angles.
			setRotationAngle(rightarm, -1.4399F, -0.4363F, 0.0F);


			rightarm_r1 = new ModelRenderer(this);
			rightarm_r1.func_78793_a(5.0F, 22.0F, 0.0F);
			rightarm.func_78792_a(rightarm_r1);
			// A half turn about y negates x and z. The box x range 4 to 8 becomes -8 to -4, and
			// adding the pivot x 5 gives -3 to 1. y -24 to -12 plus the pivot 22 gives -2 to 10,
			// so the arm hangs 12 units from just above rightarm's pivot.
			setRotationAngle(rightarm_r1, 0.0F, 3.1416F, 0.0F);
			rightarm_r1.func_78784_a(28, 38)
					.func_228303_a_(4.0F, -24.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			rightItem = new ModelRenderer(this);
			rightItem.func_78793_a(-1.0F, 7.0F, 1.0F);
			rightarm.func_78792_a(rightItem);

			leftarm = new ModelRenderer(this);
			// An offset of 10 from bone's x -5 puts this arm at absolute x 5, mirroring the right
			// arm across the center.
			leftarm.func_78793_a(10.0F, 0.0F, 0.0F);
			bone.func_78792_a(leftarm);
			setRotationAngle(leftarm, -1.3963F, 0.3491F, 0.0F);


			leftarm_r1 = new ModelRenderer(this);
			leftarm_r1.func_78793_a(-5.0F, 22.0F, 0.0F);
			leftarm.func_78792_a(leftarm_r1);
			// The same half-turn trick as the right arm: box x -8 to -4 flips to 4 to 8, and the
			// pivot x -5 brings it to -1 to 3. This centers the arm near leftarm's pivot.
			setRotationAngle(leftarm_r1, 0.0F, 3.1416F, 0.0F);
			leftarm_r1.func_78784_a(28, 38)
					.func_228303_a_(-8.0F, -24.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			crossbow = new ModelRenderer(this);
			crossbow.func_78793_a(5.0F, -0.5629F, -8.0341F);
			bone.func_78792_a(crossbow);
			// Angles are about 5, -50 and -2.5 degrees. They are fixed here and apply to every
			// cube added below.
			setRotationAngle(crossbow, 0.0873F, -0.8727F, -0.0436F);
			// Each crossbow cube shares y -0.4371 and height 1, so together they form one flat
			// layer in the x-z plane. Positions sit on a unit grid offset by 0.0438 in x and
			// 0.2158 in z. Each cube's texture offset selects the texels it shows. A 1 by 1 by 1
			// cube reads a 4 by 2 texel patch, and this 2 by 1 by 1 cube at u 122 reads six texels
			// wide, ending exactly at u 128.
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-0.9562F, -0.4371F, 1.2158F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(0.0438F, -0.4371F, 0.2158F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(1.0438F, -0.4371F, -0.7842F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(0.0438F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-1.9562F, -0.4371F, 0.2158F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-2.9562F, -0.4371F, -0.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-3.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-6.9562F, -0.4371F, -3.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-7.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-8.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-9.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-4.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-2.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-3.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-4.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-5.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-6.9562F, -0.4371F, -9.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-0.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 82)
					.func_228303_a_(-1.9562F, -0.4371F, -3.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 70)
					.func_228303_a_(0.0438F, -0.4371F, -0.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 92)
					.func_228303_a_(-0.9562F, -0.4371F, -0.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 92)
					.func_228303_a_(-2.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 92)
					.func_228303_a_(-4.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 92)
					.func_228303_a_(-5.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 92)
					.func_228303_a_(-6.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 92)
					.func_228303_a_(-7.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 70)
					.func_228303_a_(-7.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(115, 74)
					.func_228303_a_(-6.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 70)
					.func_228303_a_(-5.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 70)
					.func_228303_a_(-6.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 70)
					.func_228303_a_(-5.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 70)
					.func_228303_a_(-4.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 98)
					.func_228303_a_(-3.9562F, -0.4371F, -3.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 106)
					.func_228303_a_(-3.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 106)
					.func_228303_a_(-2.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			crossbow.func_78784_a(122, 98)
					.func_228303_a_(-2.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 104)
					.func_228303_a_(-1.9562F, -0.4371F, -10.7842F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			crossbow.func_78784_a(120, 99)
					.func_228303_a_(-1.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 106)
					.func_228303_a_(-4.9562F, -0.4371F, -3.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 106)
					.func_228303_a_(-6.9562F, -0.4371F, -2.7842F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 99)
					.func_228303_a_(-7.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 101)
					.func_228303_a_(-8.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 104)
					.func_228303_a_(-10.9562F, -0.4371F, -1.7842F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 87)
					.func_228303_a_(-11.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			crossbow.func_78784_a(120, 87)
					.func_228303_a_(-0.9562F, -0.4371F, -12.7842F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			crossbow.func_78784_a(120, 87)
					.func_228303_a_(-1.9562F, -0.4371F, -13.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(117, 40)
					.func_228303_a_(-1.9562F, -0.4371F, -12.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 87)
					.func_228303_a_(-12.9562F, -0.4371F, -0.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 87)
					.func_228303_a_(-13.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 64)
					.func_228303_a_(-12.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 84)
					.func_228303_a_(-12.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 84)
					.func_228303_a_(-2.9562F, -0.4371F, -12.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 90)
					.func_228303_a_(-5.9562F, -0.4371F, -12.7842F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			// A 1 by 1 by 3 cube at u 120 also reads eight texels across, up to u 128, the right
			// edge of the texture.
			crossbow.func_78784_a(120, 89)
					.func_228303_a_(-12.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			crossbow.func_78784_a(119, 58)
					.func_228303_a_(-11.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			crossbow.func_78784_a(119, 58)
					.func_228303_a_(-5.9562F, -0.4371F, -11.7842F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 88)
					.func_228303_a_(-5.9562F, -0.4371F, -10.7842F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(116, 40)
					.func_228303_a_(-6.9562F, -0.4371F, -10.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(116, 40)
					.func_228303_a_(-10.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(116, 39)
					.func_228303_a_(-11.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			crossbow.func_78784_a(116, 39)
					.func_228303_a_(-3.9562F, -0.4371F, -11.7842F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(117, 89)
					.func_228303_a_(-11.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(117, 89)
					.func_228303_a_(-6.9562F, -0.4371F, -11.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(117, 99)
					.func_228303_a_(-10.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 54)
					.func_228303_a_(-9.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 58)
					.func_228303_a_(-8.9562F, -0.4371F, -9.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 79)
					.func_228303_a_(-8.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 79)
					.func_228303_a_(-9.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 79)
					.func_228303_a_(-7.9562F, -0.4371F, -9.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 46)
					.func_228303_a_(-7.9562F, -0.4371F, -10.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(119, 53)
					.func_228303_a_(-10.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(117, 99)
					.func_228303_a_(-8.9562F, -0.4371F, -10.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(117, 99)
					.func_228303_a_(-11.9562F, -0.4371F, -9.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 106)
					.func_228303_a_(-11.9562F, -0.4371F, -10.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 106)
					.func_228303_a_(-10.9562F, -0.4371F, -11.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 98)
					.func_228303_a_(-9.9562F, -0.4371F, -11.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(118, 80)
					.func_228303_a_(-9.9562F, -0.4371F, -9.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 90)
					.func_228303_a_(-1.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 70)
					.func_228303_a_(-0.9562F, -0.4371F, 0.2158F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(120, 112)
					.func_228303_a_(-0.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 70)
					.func_228303_a_(-1.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(122, 112)
					.func_228303_a_(-1.9562F, -0.4371F, -0.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 70)
					.func_228303_a_(-2.9562F, -0.4371F, -1.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 70)
					.func_228303_a_(-2.9562F, -0.4371F, -3.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(121, 70)
					.func_228303_a_(-3.9562F, -0.4371F, -2.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			// Cubes with offset 97,124 read u 97 to 101 and v 124 to 126, close to the bottom of
			// the 128-tall texture.
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-5.9562F, -0.4371F, -3.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-3.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-6.9562F, -0.4371F, -4.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-7.9562F, -0.4371F, -5.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-8.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-8.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-7.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-4.9562F, -0.4371F, -6.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-6.9562F, -0.4371F, -8.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(97, 124)
					.func_228303_a_(-5.9562F, -0.4371F, -7.7842F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Both roots are drawn into the same matrix stack, so bone is positioned from the same
		 * origin as waist rather than from inside it.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Drawing waist also draws head, nose, legs and body through the child links made in
			// the constructor, each at its own pivot and rotation.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Stores the three rotations, in radians, directly on the part. In this file it is called
		 * only from the constructor, so these values stay until something overwrites them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only the two legs and the head are changed here. The other parts keep whatever angles
		 * they already hold.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs use cos of limbSwing with opposite signs, so they swing in opposite
			// directions. With limbSwing 0 and limbSwingAmount 0.5, leftleg gets -0.5 and rightleg
			// 0.5 radians about x. With limbSwingAmount 0, both hang straight.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi turns degrees into radians; a netHeadYaw of 90 becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// The pitch converts the same way; a headPitch of 30 becomes about 0.5236 radians.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
