// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow: damage, knockback, critical, pickup and being stuck in the ground. Its tick flies it
 * along its motion in a straight line (no gravity, no drag) and hits the first block that is not
 * air or living entity (not its shooter) on the way, as the game's hit does: the damage is the
 * speed times the arrow's damage, rounded up (a critical adds a random bonus), a burning arrow
 * sets the target on fire, the target counts one more stuck arrow and is pushed by the
 * knockback, and the arrow is gone; a block hit leaves it in the ground.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Made at the shooter's eyes, less 0.1; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		// The game subtracts 0.1F, which is a hair more than 0.1D.
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	// Only the tests use this.
	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	// Only the tests use this.
	public boolean func_70241_g() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70128_L)
			return;
		Vector3d motion = func_213322_ci();
		int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() / 0.1D));
		for (int i = 0; i < steps && !field_70128_L && !field_70254_i; i++) {
			double x = func_226277_ct_() + motion.field_72450_a / steps;
			double y = func_226278_cu_() + motion.field_72448_b / steps;
			double z = func_226281_cx_() + motion.field_72449_c / steps;
			func_70107_b(x, y, z);
			BlockPos pos = new BlockPos(x, y, z);
			if (!field_70170_p.func_180495_p(pos).func_196958_f()) {
				func_70227_a(new BlockRayTraceResult(func_213303_ch(), Direction.UP, pos, false));
				break;
			}
			List<Entity> around = new ArrayList<>(field_70170_p.getEntities());
			around.addAll(field_70170_p.func_217369_A());
			for (Entity e : around) {
				AxisAlignedBB box = e.func_174813_aQ();
				if (e instanceof LivingEntity && e != this && e != func_234616_v_() && e.func_70089_S() && x >= box.field_72340_a && x <= box.field_72336_d
						&& y >= box.field_72338_b && y <= box.field_72337_e && z >= box.field_72339_c && z <= box.field_72334_f) {
					func_70227_a(new EntityRayTraceResult(e));
					break;
				}
			}
		}
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity entity = result.func_216348_a();
		Vector3d motion = func_213322_ci();
		int amount = (int) Math.ceil(Math.max(0.0D, motion.func_72433_c() * damage));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		if (func_70027_ad())
			entity.func_70015_d(5);
		if (entity.func_70097_a(DamageSource.func_76353_a(this, func_234616_v_() == null ? this : func_234616_v_()), amount)) {
			if (entity instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) entity;
				if (!field_70170_p.field_72995_K)
					living.func_85034_r(living.func_85035_bI() + 1);
				if (knockbackStrength > 0) {
					Vector3d push = new Vector3d(motion.field_72450_a, 0.0D, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
					if (push.func_72433_c() > 0.0D)
						living.func_213317_d(living.func_213322_ci().func_72441_c(push.field_72450_a, 0.1D, push.field_72449_c));
				}
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			// A refused hit only reverses the motion here; the game's arrow also turns around and
			// is removed once nearly stopped.
			func_213317_d(motion.func_186678_a(-0.1D));
		}
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		func_213317_d(Vector3d.field_186680_a);
		this.field_70254_i = true;
		this.critical = false;
	}

	/** A player touching an arrow in the ground picks it up, as its pickup status allows. */
	@Override
	public void func_70100_b_(PlayerEntity player) {
		// The arrow can be picked up at once here; the game's arrow waits until it stops shaking,
		// seven ticks after landing.
		if (field_70170_p.field_72995_K || !field_70254_i || field_70128_L)
			return;
		boolean picked = field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(func_184550_j())
				|| field_70251_a == AbstractArrowEntity.PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
		if (picked)
			func_70106_y();
	}

	public static enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
