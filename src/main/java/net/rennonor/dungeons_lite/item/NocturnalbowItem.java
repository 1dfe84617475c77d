/*
 * Adds a ranged weapon item and its own arrow entity type. While use is held, onUsingTick on the
 * server finds arrow ammo in the player's hands or main inventory, spawns an ArrowCustomEntity
 * through the first shoot overload, damages the weapon, uses up ammo outside creative mode, and
 * then ends the use, so each press fires at most once. The arrow type is a static built at class
 * load, handed to the entity registry in initElements, and used by every ArrowCustomEntity
 * constructor; each arrow deletes itself once field_70254_i is set. The second shoot overload
 * fires from one living entity at another with fixed stats.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.NocturnalbowRenderer;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class NocturnalbowItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:nocturnalbow")
	public static final Item block = null;
	/**
	 * Velocity updates, a tracking range of 64 and an update interval of 1 keep the arrow's motion
	 * synced to clients every tick; the custom client factory rebuilds the entity from its spawn
	 * packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletnocturnalbow").setRegistryName("entitybulletnocturnalbow"));

	public NocturnalbowItem(DuneonsModElements instance) {
		super(instance, 510);
		// The renderer handler goes on the mod event bus as soon as this element is constructed,
		// before initElements runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(new NocturnalbowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Hands over the static type itself, so the registry and the constructors share one
		// EntityType instance.
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(102));
			setRegistryName("nocturnalbow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use is what makes the game call onUsingTick for this stack; returning
			// SUCCESS with the held stack keeps the use going.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The long duration stops the use from ending on its own; onUsingTick ends it after
			// the first tick instead.
			return 72000;
		}

		// Fires on the first use tick, then stops the player using the bow
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// On the client, or for any user that is not a server player, nothing happens and the
			// use is not stopped here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Checks the held stacks for one whose item is the arrow item and yields the
				// shared empty stack when none match, which the identity checks below rely on.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						i -> i.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b());
				// Fall back to searching the main inventory for arrows
				if (stack == ItemStack.field_190927_a) {
					// Takes the first matching slot in list order; if none matches, stack stays
					// the empty instance.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative mode fires even without ammo; otherwise a found stack is required. When
				// neither holds, no arrow spawns, but the use is still stopped below.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.2 becomes a launch speed of 2.4 inside shoot, the arrow gets damage
					// 5.5 and knockback 5, and the item's own Random sets the sound pitch.
					ArrowCustomEntity entityarrow = NocturnalbowItem.shoot(world, entity, field_77697_d, 1.2f, 5.5, 5);
					// Costs the weapon one point of damage; the callback runs only if that breaks
					// the stack and passes the hand from func_184600_cs to the player.
					itemstack.func_222118_a(1, entity, (p -> {
						p.func_213334_d(entity.func_184600_cs());
					}));
					// Creative shots consume nothing, and their arrows can only be picked up in
					// creative.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					else if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
						// Damageable ammo loses an item only when func_96631_a reports that the
						// stack broke; the remaining stack's damage is then reset to 0.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Plain ammo loses one item, and a stack emptied this way is removed from
						// the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Reached for every server player whether or not an arrow fired, so a single use
				// fires at most once.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory constructor; the packet is not read, and the static arrow type is used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking the arrow up gives one ordinary arrow item.
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, sets the struck entity's value from func_85035_bI to
			// one less.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			// Once field_70254_i is set, the arrow removes itself at the end of that tick.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches along the shooter's look vector at speed power * 2 with zero spread, so a player's
	 * shot goes exactly where they look.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player means no one is left out of hearing the sound. Pitch is 1 / (r * 0.5 + 1)
		// + power / 2 with r in [0, 1); for power 1.2 that spans about 1.27 (r near 1) to 1.6 (r =
		// 0).
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Fires from entity toward target with a fixed speed of 2.4, spread 12, damage 5.5 and
	 * knockback 5, unlike the first overload, whose numbers come from the caller.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		double dx = target.func_226277_ct_() - x;
		// dy is an absolute height here: the target's y plus func_70047_e, minus 1.1. The arrow's
		// own y is subtracted in the call below.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - z;
		// Adds 0.2 of the horizontal distance to the vertical aim to arc the shot; a target 3
		// blocks away on x and 4 on z is 5 away, which raises the aim by 1.0.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 2.4f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5.5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double d5 = entity.func_226277_ct_();
		double d6 = entity.func_226278_cu_();
		double d7 = entity.func_226281_cx_();
		// Same sound as the other overload but with no power term, so pitch falls between about
		// 0.67 and 1, drawn from a new Random on each shot.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, d5, d6, d7,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				(1f / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
