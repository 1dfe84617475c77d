/*
 * Adds a bow-style weapon that, on the server, fires a custom projectile when the player uses it,
 * drawing one Items.field_151032_g as ammunition unless the player's field_75098_d ability flag is
 * set. The element class registers the item and one shared entity type through suppliers.
 * ItemRanged starts use in func_77659_a, then onUsingTick finds ammunition, calls the first static
 * shoot overload, and updates the weapon stack and the ammunition. ArrowCustomEntity is the
 * projectile that both shoot overloads spawn. The second overload aims at a target instead of
 * along the shooter's look vector.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.RedsnakeRenderer;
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
public class RedsnakeItem extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered item into this null final field after registration, so reading
	 * it before then yields null.
	 */
	@ObjectHolder("duneons:redsnake")
	public static final Item block = null;
	/**
	 * One entity type used by the item and both shoot overloads: velocity updates on, tracking
	 * range 64, update interval 1. Its client factory points at the packet constructor, so clients
	 * build the entity from the spawn packet sent by func_213297_N.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletredsnake").setRegistryName("entitybulletredsnake");
	public RedsnakeItem(DuneonsModElements instance) {
		super(instance, 515);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RedsnakeRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier defers building the item, while the entity type already exists statically
		// and is only handed over.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(100));
			setRegistryName("redsnake");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks the hand as in use and returns SUCCESS with the stack in that hand, which is
			// what leads to onUsingTick running on later ticks.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
					// Only the server-side branch for a ServerPlayerEntity does anything; any
					// other living user, and the client side, fall straight through.
					if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
							ServerPlayerEntity entity = ((ServerPlayerEntity) entityLiving);
							double x = entity.func_226277_ct_();
							double y = entity.func_226278_cu_();
							double z = entity.func_226281_cx_();
							// First looks for ammunition through the ShootableItem helper,
							// matching by item identity; a fresh one-item stack is built only to
							// read its item.
							ItemStack stack = ShootableItem
									.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b());
							// Fallback when the helper returns the shared empty-stack constant:
							// scans the main inventory list front to back and takes the first
							// matching stack, leaving the empty constant in place if none matches.
							if (stack == ItemStack.field_190927_a) {
									for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
											ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
											if (teststack != null && teststack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
													stack = teststack;
													break;
												}
										}
								}
							// A shot needs either the ability flag or a found stack; with the flag
							// it fires even with no ammunition.
							if ((entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a)) {
									// Power 1, damage 6.0 and knockback 6; with power 1 the shoot
									// overload gives a speed of 2 and a sound pitch between about
									// 1.17 and 1.5.
									ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 6.0, 6);
									itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
									// With the flag set, the projectile gets CREATIVE_ONLY pickup
									// and no ammunition is taken.
									if (entity.field_71075_bZ.field_75098_d) {
											entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
										} else if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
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
							// Runs at the end of every server pass, whether or not a shot was
							// fired.
							entity.func_184597_cx();
						}
				}
	}
	/**
	 * Forge strips the IRendersAsItem interface outside the client dist, so the server never loads
	 * it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory constructor: the packet is ignored and the static arrow type is always
		 * used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType) type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super((EntityType) type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType) type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the type's custom client factory run on
			// clients.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		/**
		 * Builds a fresh one-item stack on each call, so callers never share an instance.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the parent handles the hit living entity, lowers by one the count that
			// func_85035_bI reads and func_85034_r writes on that entity.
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
			func_234616_v_();
			// Once the parent tick leaves field_70254_i set, the projectile removes itself on that
			// same tick.
			if (this.field_70254_i) {
					this.func_70106_y();
				}
		}
	}

	/**
	 * Spawns a projectile owned by entity, aimed along its look vector at speed power * 2 with
	 * zero spread, then plays the chime at the shooter's position. Pitch is 1 / (r * 0.5 + 1) +
	 * power / 2 for r in [0, 1); with power 1, r = 0 gives 1.5 and r near 1 gives about 1.17.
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
		// A null player argument makes the sound play for every nearby player, the shooter
		// included.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Fixed stats here: speed 2, spread 12, damage 6.0 and knockback 6, with no power term in the
	 * pitch.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's y plus its func_70047_e value, minus 1.1.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component adds 0.2 of the horizontal distance as lift; for example, dx = 3
		// and dz = 4 give a distance of 5, which adds 1.0.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(6.0);
		entityarrow.func_70240_a(6);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
