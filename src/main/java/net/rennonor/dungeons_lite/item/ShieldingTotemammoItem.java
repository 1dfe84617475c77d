/*
 * Defines a throwable totem that is both the held item and its own ammo. The player holds use in a
 * spear pose, and on release on the server a projectile is thrown that renders and drops as the
 * totem. The release handler looks for a matching stack and fires through the first shoot
 * overload. It then charges durability and ammo unless the player is in creative mode. The second
 * shoot overload lets one living entity throw the same projectile at another, and both overloads
 * and the client spawn constructor share one static projectile type.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.ShieldingTotemammoRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the shielding totem ammo item, its thrown-projectile entity type and the projectile's
 * client model hook as one mod element.
 */
@DuneonsModElements.ModElement.Tag
public class ShieldingTotemammoItem extends DuneonsModElements.ModElement {
	/**
	 * Forge sets this to the registered totem after registration. Every ammo check below compares
	 * against this item, so it must be filled before any throw.
	 */
	@ObjectHolder("duneons:shielding_totemammo")
	public static final Item block = null;
	/**
	 * Shared projectile type with a 0.5 by 0.5 box, tracked within 64 blocks and updated every
	 * tick with velocity; clients build it through the spawn-packet constructor.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletshielding_totemammo").setRegistryName("entitybulletshielding_totemammo");
	public ShieldingTotemammoItem(DuneonsModElements instance) {
		super(instance, 2206);
		// Registers the projectile's model hook with the mod event bus during construction.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ShieldingTotemammoRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Queued as suppliers; the item is constructed when the owner of these lists calls them.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Max damage 1, so one throw uses it up; the null group keeps it out of every creative
			// tab.
			super(new Item.Properties().func_200916_a(null).func_200918_c(1));
			setRegistryName("shielding_totemammo");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The held stack is read before the hold starts, and the result carries it unchanged.
			ItemStack itemstack = entity.func_184586_b(hand);
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Spear pose, the same one a trident uses while it is readied.
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// An hour in ticks, so the hold lasts until the player lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Client calls are skipped. timeLeft is not read, so any release, however short,
			// throws at full strength.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Ammo is the totem item itself; the fallback scan covers the main inventory when
				// the held-ammo search returns the empty stack.
				ItemStack stack = ShootableItem
						.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(ShieldingTotemammoItem.block, 1).func_77973_b());
				// The thrown item is its own ammo, so its durability loss is the only cost.
				if (stack != ItemStack.field_190927_a && stack.func_77973_b() == itemstack.func_77973_b()) {
					// Using the held stack here makes the durability and count changes below act
					// on the totem that was actually thrown.
					stack = itemstack;
				}
				// Reached only when no held ammo was found; the first matching stack in
				// main-inventory order, from slot 0, is taken.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(ShieldingTotemammoItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players can throw with no totem found; everyone else needs a matching
				// stack.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1 gives a throw speed of 2, with damage 5 and knockback 4.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1F, 5, 4);
					// One durability point on the thrown stack; with a maximum of 1 this breaks it
					// and plays the break animation for the active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// A creative throw can be picked up only by creative players, so no extra
						// totem enters survival play.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The totem can take damage, so one point is tried. Starting from damage
						// 0, adding 1 reaches the maximum of 1, so the call normally reports a
						// break. One totem is then removed and the rest of the stack is reset to
						// full durability.
						if (new ItemStack(ShieldingTotemammoItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									// An emptied stack is deleted from the inventory so no
									// zero-count stack stays in its slot.
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Ammo without durability simply loses one from the stack.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * On a dedicated server the IRendersAsItem interface and its client-only method are stripped
	 * from this class.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory for spawn packets; always builds with the registered totem
		 * type.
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
			// Forge's spawn packet lets clients build the projectile through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Clients render the flying projectile as one totem item.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(ShieldingTotemammoItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking the projectile up returns one totem item.
			return new ItemStack(ShieldingTotemammoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Runs the base hit handling, then takes one off the hit entity's stuck-arrow count.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			// Once stuck in a block, the entity is removed, so a landed throw can't be collected.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Throws along the thrower's look vector at speed power * 2 with no spread, silent and
	 * non-critical. The entity is added to the world before the sound plays, and before the caller
	 * sets its pickup status.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A sound name with no namespace resolves to the vanilla one. Pitch is 1 / (r * 0.5 + 1) +
		// power / 2 with r in [0, 1); at power 1 it lies between about 1.17 and 1.5.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Throws at target by aiming 1.1 below the target's eyes plus 0.2 of the horizontal distance;
	 * a target with dx 6 and dz 0 gets 1.2 of extra lift. Speed 2, spread 12, damage 5 and
	 * knockback 4 match a player's throw.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(4);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// There is no power term here, so the pitch stays in (0.67, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
