/*
 * Registers a bow-style ranged item and the projectile entity type it fires. When the item is
 * released, the code acts only on the server and only for a ServerPlayerEntity. It then calls the
 * first static shoot, which builds an ArrowCustomEntity from the shared arrow type, aims it along
 * the shooter's look vector, sets damage and knockback, adds it to the world and plays the
 * duneons:cauldron_bas sound. A second shoot overload aims one living entity's shot at another,
 * with fixed values. The arrow EntityType is built once in a static field, and initElements hands
 * that same object to the element registry.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.CaldronballRenderer;
import net.minecraft.block.Blocks;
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
public class CaldronballItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the item registered as duneons:caldronball; it stays
	 * null until that injection happens.
	 */
	@ObjectHolder("duneons:caldronball")
	public static final Item block = null;
	/**
	 * Built once at class load with a tracking range of 64, an update interval of 1 and velocity
	 * updates on; the custom client factory resolves to the packet constructor of
	 * ArrowCustomEntity.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletcaldronball").setRegistryName("entitybulletcaldronball");
	public CaldronballItem(DuneonsModElements instance) {
		super(instance, 1318);
		// Each construction of this element registers a new
		// CaldronballRenderer.ModelRegisterHandler on the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CaldronballRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are stored instead of instances, so the item is built only when the registry
		// calls them, while the entity supplier always returns the same static arrow.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(85));
			this.setRegistryName("caldronball");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			// BOW gives the held item the drawn-bow use pose.
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// 72000 is the longest the item can stay in use; timeLeft counts down from it, but the
			// shot below ignores timeLeft, so a short tap and a long hold fire identically.
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Both the world's field_72995_K flag and the ServerPlayerEntity check must pass;
			// otherwise the method returns without spawning anything.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					double x = entity.func_226277_ct_();
					double y = entity.func_226278_cu_();
					double z = entity.func_226281_cx_();
					// Fixed values: power 0.6 becomes speed 1.2 after shoot doubles it, damage is
					// 4.7 and knockback is 0. The item's own field_77697_d supplies the random
					// pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.6f, 4.7 * 1, 0);
					itemstack.func_222118_a(1, entity, player -> player.func_213334_d(entity.func_184600_cs()));
					// Set after shoot has already added the entity, so this projectile can never
					// be collected as an item.
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}
	/**
	 * The IRendersAsItem interface is present only on the client distribution, so on a dedicated
	 * server this class loads without it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory calls this when a spawn packet arrives; it ignores the packet and
		 * always uses the shared arrow type.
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
			// Forge's spawning packet lets clients rebuild the entity through the custom client
			// factory registered on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// On the client the projectile is drawn as this vanilla block's item stack.
			return new ItemStack(Blocks.field_196882_jf, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return null;
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the parent hit logic, it reads func_85035_bI from the struck entity and writes
			// it back one lower.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first; the entity then removes itself via func_70106_y as soon
			// as field_70254_i is true.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity shooter = this.func_234616_v_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Sets aim with zero inaccuracy at speed power*2, so power 0.6 gives 1.2. The pitch is
	 * 1/(r*0.5+1)+power/2, where r is in [0,1). For power 0.6 that gives 1.3 when r is 0 and falls
	 * toward about 0.97 as r nears 1.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:cauldron_bas")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5F + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Fires from entity toward target: d0 and d2 are the horizontal offsets, and d1 is the
	 * target's height plus func_70047_e minus 1.1. Speed is 1.2 with inaccuracy 12, damage is 4.7
	 * and knockback is 0.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d1 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d0 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the vertical component to lift the shot: with
		// d0=6 and d2=8 the distance is 10, so 2.0 is added.
		entityarrow.func_70186_c(d0, d1 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F, d2, 1.2f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(4.7);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A fresh Random is created for each call, and the pitch has no power term, so it falls
		// between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:cauldron_bas")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
}
