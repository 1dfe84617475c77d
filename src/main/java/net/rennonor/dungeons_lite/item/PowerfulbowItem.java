/*
 * Defines a bow item that can fire every tick while in use, its arrow entity type, and static
 * shoot helpers that spawn that arrow. initElements hands suppliers for ItemRanged and the shared
 * arrow EntityType to the mod's element lists, and the constructor registers the renderer's model
 * handler on the mod event bus. On the server, onUsingTick finds an arrow stack and fires one
 * arrow through shoot(World, ...) when a stack is found or field_75098_d is set, then updates that
 * stack. Clients rebuild each arrow from the Forge spawning packet through the custom client
 * factory.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.PowerfulbowRenderer;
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
public class PowerfulbowItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as duneons:powerfulbow, matching the
	 * registry name set in ItemRanged; it is null until that registration has happened.
	 */
	@ObjectHolder("duneons:powerfulbow")
	public static final Item block = null;
	/**
	 * One type is shared by both shoot helpers and the packet constructor, and
	 * setCustomClientFactory points at that constructor so clients rebuild the arrow from the
	 * packet made in func_213297_N.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletpowerfulbow")
					.setRegistryName("entitybulletpowerfulbow");
	public PowerfulbowItem(DuneonsModElements instance) {
		super(instance, 520);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PowerfulbowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier builds a new ItemRanged only when the list is consumed, while the
		// arrow type already exists as a static and is returned as is.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
			public ItemRanged() {
				super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(100));
				setRegistryName("powerfulbow");
			}

		/**
		 * Calls func_184598_c and reports SUCCESS with the held stack; no arrow is fired here,
		 * since firing happens in onUsingTick.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
					
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Forge calls this on each tick while the item is in use, so holding use can fire an arrow
		 * on every server tick; count is not read.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving,int count) {

			World world = entityLiving.field_70170_p;
			
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				
				// The predicate accepts only stacks whose item equals that of
				// Items.field_151032_g, and a result identical to the shared
				// ItemStack.field_190927_a instance means no match was found.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b());
				
				// fall back to searching the main inventory for arrows
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				
				// With field_75098_d set an arrow fires even when no arrow stack was found;
				// otherwise a found stack is required.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed power 1, damage 2.6999999999999997 and knockback 1, with the item's
					// own Random field_77697_d driving the sound pitch.
					ArrowCustomEntity entityarrow = PowerfulbowItem.shoot(world, entity, field_77697_d, 1f, 2.6999999999999997, 1);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));;
					
					// This branch leaves the arrow stack untouched, which also covers the case
					// where stack is still the empty sentinel.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Both paths call func_190918_g(1) and pass the stack to func_184437_d
						// once func_190926_b holds; when func_77984_f is true, this only happens
						// if func_96631_a returns true.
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
				// Called at the end of every server-side tick of this branch, whether or not an
				// arrow was fired.
				entity.func_184597_cx();

				
			}
		
	}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		@SuppressWarnings("unchecked")
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, entity, world);
		}

		/**
		 * Forge's spawning packet is what the custom client factory registered on arrow consumes
		 * to build the client copy.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		/**
		 * After the base handling, sets the entity's func_85035_bI value to one less via
		 * func_85034_r; a value of 0 passes -1.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;

		

			// The result is discarded; once field_70254_i is true, func_70106_y is called on that
			// tick.
			this.func_234616_v_();
			if (this.field_70254_i) {
				this.func_70106_y();
		
			}
			
		}
	}
	/**
	 * Launches along the three components of func_70040_Z(), with fourth argument power*2 and
	 * fifth 0. Pitch is 1/(nextFloat*0.5+1) + power/2: with power 1, nextFloat 0 gives 1.5 and
	 * nextFloat near 1 gives about 0.667 + 0.5 = 1.167.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:powerbow")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of a look direction, with the same damage and knockback as the
	 * item's shot; pitch has no power term, so it lies between about 0.667 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// d0 is the target's y plus func_70047_e() minus 1.1; d1 and d3 are the x and z gaps from
		// shooter to target.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is d0 minus the arrow's y plus 0.2 times func_76133_a of d1²+d3², so
		// it depends on horizontal distance; for d1 = 3 and d3 = 4 that argument is 25.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 2,
				12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2.6999999999999997);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:powerbow")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
