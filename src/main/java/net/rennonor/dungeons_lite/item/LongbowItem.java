/*
 * Provides a bow-like item and the projectile it fires. Right-click only starts using the item; on
 * each server-side using tick it looks for the Items.field_151032_g item, first through
 * ShootableItem.func_220005_a and then in the main inventory. If ammo is found or the ability flag
 * field_75098_d is set, it calls the first shoot overload, charges the bow and, without that flag,
 * takes one ammo. The projectile type is a static field built at class load and registered through
 * the element's entity list, and the constructor hooks its renderer handler onto the mod event
 * bus. The second shoot overload aims at a target entity rather than along the shooter's look
 * vector.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.LongbowRenderer;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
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
public class LongbowItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:longbow")
	public static final Item block = null;
	/**
	 * Built once at class load and reused: the entities supplier returns this same instance, and
	 * the arrow's packet constructor reads it. The custom client factory routes client-side
	 * creation through that constructor; the builder is given tracking range 64, update interval 1
	 * and velocity updates.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletlongbow").setRegistryName("entitybulletlongbow"));
	public LongbowItem(DuneonsModElements instance) {
		super(instance, 521);
		// Registers the renderer handler on the mod event bus each time this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LongbowRenderer.ModelRegisterHandler());
	}

	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(100));
			setRegistryName("longbow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the use action and reports success; all firing happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// The firing logic runs only when field_72995_K is false and the user is a server
			// player, so any other living entity using the item does nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Ammo is matched by item, not by stack: a one-count stack of the ammo item is
				// built only to read its item, so stack size and other stack data do not matter.
				ItemStack stack = ShootableItem.func_220005_a(entity, s -> s.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b());
				// The found stack is compared by reference to the shared field_190927_a constant;
				// on a match, the loop takes the first matching main-inventory stack in slot
				// order.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot needs either the ability flag or a found stack; with neither, nothing is
				// fired or consumed, but the call at the end still runs.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the Item class's shared random; inside shoot, power 0.9 becomes a
					// launch speed of 1.8, with damage 1.2 and knockback 1.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.9f, 1.2, 1);
					// One point is charged to the bow stack, with a callback that receives the
					// hand in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Arrows fired under the ability flag get the CREATIVE_ONLY pickup status,
						// and no ammo is taken.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The branch is chosen by asking a fresh ammo stack, not the found one;
						// both branches remove the found stack from the inventory once it ends up
						// empty.
						if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
				// Runs on every server-side using tick, whether or not a shot was made.
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * The _interface form of OnlyIn keeps IRendersAsItem only on the client, so the class itself
	 * still loads on the server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the entity takes the static arrow type, which the custom
			// client factory depends on.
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
			// Forge's spawn packet makes the client build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The display stack here and the stack returned in the next method are each a new
			// single ammo item.
			return new ItemStack(Items.field_151032_g, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the hit entity's func_85035_bI count is set to one less
			// than before.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				World world = this.field_70170_p;
				this.func_234616_v_();
			}
			// Once field_70254_i is set, the entity removes itself at the end of that tick.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * The launch direction is the shooter's look vector, with speed power × 2 and zero spread. The
	 * sound pitch is 1 / (r × 0.5 + 1) + power / 2 for r in [0, 1): with power 0.9, r = 0 gives
	 * 1.45 and r near 1 gives about 1.12. The null player argument sends the sound to every nearby
	 * player.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:huntingwow")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is the target's y plus its func_70047_e value, less 1.1.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds 0.2 × horizontal distance so the shot arcs: a target 6 and 8
		// blocks off on x and z is 10 away, which adds 2.0. Speed is 1.8 with spread 12, and
		// damage and knockback are fixed at 1.2 and 1.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.8f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.2);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// This pitch has no power term, so it falls in (0.67, 1]; a new Random is created on each
		// call.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:huntingwow")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
