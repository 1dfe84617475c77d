// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.command.CommandSource;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/** Position, rotation, motion, fire and removal; capabilities are gathered when the entity is made. */
public abstract class Entity extends CapabilityProvider<Entity> {
	/**
	 * Keeps position, rotation, motion and fire as plain fields, and works out the bounding box
	 * and eye height from the type's size on each call.
	 */
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70128_L;
	public int field_70173_aa;
	private double posX;
	private double posY;
	private double posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private int fire;
	protected UUID field_96093_i = UUID.randomUUID();
	protected final java.util.Random field_70146_Z = new java.util.Random();

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public final double func_226277_ct_() {
		return posX;
	}

	public final double func_226278_cu_() {
		return posY;
	}

	public final double func_226281_cx_() {
		return posZ;
	}

	/** The horizontal direction this entity looks, from its yaw. */
	public net.minecraft.util.Direction func_174811_aO() {
		return net.minecraft.util.Direction.func_176731_b(net.minecraft.util.math.MathHelper.func_76128_c((double) (field_70177_z * 4.0F / 360.0F) + 0.5D) & 3);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public final Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** The unit vector this entity looks along, from its yaw and pitch. */
	public final Vector3d func_70040_Z() {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(yaw);
		float sinYaw = (float) Math.sin(yaw);
		float cosPitch = (float) Math.cos(pitch);
		float sinPitch = (float) Math.sin(pitch);
		return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	/**
	 * Stores nothing, so this entity's sounds always play, unlike the game, where a silent entity
	 * plays none.
	 */
	public void func_174810_b(boolean silent) {
	}

	public float func_70047_e() {
		return type == null ? 0 : type.func_220334_j() * 0.85F;
	}

	public double func_226280_cw_() {
		return posY + func_70047_e();
	}

	public void func_70015_d(int seconds) {
		// No fire protection shortens this, unlike the game's living entities.
		int ticks = seconds * 20;
		if (fire < ticks)
			fire = ticks;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** A tick runs the base tick, which counts the ticks lived. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Fire never burns down here, unlike the game's base tick.
	 */
	public void func_70030_z() {
		field_70173_aa++;
	}

	public void func_184185_a(net.minecraft.util.SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, net.minecraft.util.SoundCategory.NEUTRAL, volume, pitch);
	}

	protected void func_180429_a(BlockPos pos, net.minecraft.block.BlockState state) {
	}

	/** Drops the stack at this entity's feet: an item entity added to the world, as the game does. */
	public net.minecraft.entity.item.ItemEntity func_199701_a_(net.minecraft.item.ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		// No pickup delay is set, unlike the game.
		net.minecraft.entity.item.ItemEntity item = new net.minecraft.entity.item.ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public net.minecraft.util.math.AxisAlignedBB func_174813_aQ() {
		float w = type == null ? 0 : type.func_220333_h() / 2.0F;
		float h = type == null ? 0 : type.func_220334_j();
		return new net.minecraft.util.math.AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + h, posZ + w);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public final Vector3d func_174824_e(float partialTicks) {
		// partialTicks is ignored, so nothing is interpolated from the previous position, unlike
		// the game.
		return new Vector3d(posX, func_226280_cw_(), posZ);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public void func_70100_b_(net.minecraft.entity.player.PlayerEntity player) {
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(0);
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type + " at " + posX + "," + posY + "," + posZ + "]";
	}
}
