/*
 * Registers a bow-like ranged item and the projectile entity type it fires, and plays a custom
 * sound on each shot. The constructor adds a renderer model handler to the mod event bus, and
 * initElements queues suppliers for the item and for the entity type built once at class load.
 * Holding use on the item works like a bow; when use ends on the server, the first shoot overload
 * spawns a projectile along the player's look vector, the stack loses one durability and pickup is
 * disallowed. The second overload aims from one entity at another and is not called within this
 * file.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.ArchvesselshootRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
public class ArchvesselshootItem extends DuneonsModElements.ModElement {
	/**
	 * Starts as null and is filled by the registry holder once the entry named "archvesselshoot"
	 * in the duneons namespace is registered.
	 */
	@ObjectHolder("duneons:archvesselshoot")
	public static final Item block = null;
	/**
	 * The type is 0.5 by 0.5, tracked within 64 blocks and updated every tick; the custom client
	 * factory lets the client build the entity through the packet constructor below.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletarchvesselshoot")
			.setRegistryName("entitybulletarchvesselshoot"));
	public ArchvesselshootItem(DuneonsModElements instance) {
		super(instance, 1403);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ArchvesselshootRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the element system asks for its entries, so nothing
		// is built during class loading here.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
public static class ItemRanged extends Item {
		
      	public ItemRanged() {
			// Max damage 200 allows 200 shots, since each shot costs one point.
			super(new Item.Properties().func_200916_a(null).func_200918_c(200));
			setRegistryName("archvesselshoot");
		}
      	
      	@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts continuous use in the given hand and reports success with the held stack, so
			// the release handler below can run when use ends.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
      	@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}      	
      	@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is the longest hold; the release handler receives the remaining time as
			// timeLeft but does not read it.
			return 72000;
		}
      	
      	@OnlyIn(Dist.CLIENT)
        @Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
      	
      	@Override
        public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        	// Only the main hand gets the extra modifiers; every other slot returns the parent map
        	// unchanged.
        	if (slot == EquipmentSlotType.MAINHAND) {
	           ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
	           // Parent modifiers are copied first so the two entries below add to them rather
	           // than replace them.
	           builder.putAll(super.func_111205_h(slot));
	           // Adds 2.5 and -2.4 as flat additions under the inherited ids field_111210_e and
	           // field_185050_h.
	           builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 2.5,
	         	  AttributeModifier.Operation.ADDITION));
	           builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4,
	         	  AttributeModifier.Operation.ADDITION));
	           return builder.build();
        	}
        	return super.func_111205_h(slot);
        }

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when the world flag is false and the user is a server player; for any
			// other case nothing is spawned and no durability is used.
			if(!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Power 7 becomes a launch speed of 14 inside shoot, with damage 2.5 and no
				// knockback; field_77697_d is the Random inherited from Item and only varies the
				// sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 7f, 2.5, 0);
				// Costs one durability point per shot; the callback runs only if this breaks the
				// stack and receives the hand the player is using.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Set on the returned object, which is the same entity already added to the world,
				// so the change applies to the live projectile.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
      	
    }
	/**
	 * The client-only marker strips the IRendersAsItem interface outside the client, so the class
	 * itself still loads on a server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet's contents are not read; the entity is rebuilt from the static type.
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
			// Forge's spawning packet makes the client use the custom factory registered on the
			// type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the parent handling, writes back the hit entity's func_85035_bI value minus
			// one.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			// Once field_70254_i is set during a tick the projectile removes itself.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches along the shooter's look vector at speed power × 2 with zero inaccuracy, then plays
	 * the sound at the shooter with no excluded player. Pitch is 1/(r × 0.5 + 1) + power/2: with
	 * power 7, r = 0 gives 4.5 and r near 1 gives about 4.17.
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
		world.func_184148_a((PlayerEntity)null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:archvessel_shoot")),
				SoundCategory.PLAYERS, 1F, (1F / (random.nextFloat() * 0.5F + 1F)) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at 1.1 below the target's eye level, adding 0.2 × horizontal distance to the vertical
	 * component for an arc: a target 10 blocks away horizontally adds 2.0. Speed is fixed at 14
	 * with inaccuracy 12, damage 2.5 and no knockback, and the pitch lies between about 0.67 and 1
	 * with no power term.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double)0.2F, d3, 14f, 12f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity)null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:archvessel_shoot")),
				SoundCategory.PLAYERS, 1F, (1F / (new Random().nextFloat() * 0.5F + 1F)));
		return entityarrow;
	}
}
