/*
 * Registers a creature with a spawn egg that drives two external procedures and shows particles
 * around itself. The static EntityType goes to the shared element list along with the egg, and the
 * attribute handler sets zero for field_233821_d_ and field_233823_f_. CustomEntity equips three
 * stacks at construction, adds no goals beyond CreatureEntity's and rejects five kinds of damage.
 * func_213386_a hands its position and world to MobspawnerSummonProcedure, func_70030_z hands
 * itself, its position and world to ModSpawnersummontickProcedure on every call, and func_70636_d
 * emits six particles per call.
 */
package net.rennonor.dungeons_lite.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.MobspawnerRenderer;
import net.rennonor.dungeons_lite.procedures.MobspawnerSummonProcedure;
import net.rennonor.dungeons_lite.procedures.ModSpawnersummontickProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DuneonsModElements.ModElement.Tag
public class MobspawnerEntity extends DuneonsModElements.ModElement {
	/**
	 * Tracking range 63 here, against 64 on the two zombie types.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(63).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.1f, 2f)).func_206830_a("mobspawner")
					.setRegistryName("mobspawner");

	public MobspawnerEntity(DuneonsModElements instance) {
		super(instance, 816);

		FMLJavaModLoadingContext.get().getModEventBus().register(new MobspawnerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier and references the static type, so it is only created
		// once the class has initialised; both negative ints go straight into SpawnEggItem's
		// constructor.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13816508, -9738136, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("mobspawner_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 70);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.6);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);

			// The only entry beyond the common four: 1.5 for field_233820_c_, alongside 0.6 for
			// field_233826_i_.
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1.5);

			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Equipment is set in the constructor, so server instances and client instances built
			// from spawn packets start with the same off-hand, head and chest stacks.
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Blocks.field_150411_aY, 1));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_191525_da, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:mobspawn_idle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:mob_spawner_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("duneons:mob_mobspawn_death"));
		}

		/**
		 * Five rejections, checked in order: any hit whose func_76364_f object is a PotionEntity,
		 * then four DamageSource constants compared by identity. Only those shared instances are
		 * blocked, and any other source object reaches super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// super runs first so the returned data comes from the inherited logic; the procedure
			// runs afterwards and does not change what is returned.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure reads its inputs by string key; this map carries x, y, z and the
				// IServerWorld argument but no entity entry, unlike the one built in func_70030_z.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MobspawnerSummonProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local hides the static EntityType field, so the map's entity entry is this
			// instance, not the type.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// Here the world is the entity's own field_70170_p, whereas the summon call above
				// passes the world argument it was handed.
				$_dependencies.put("world", this.field_70170_p);
				ModSpawnersummontickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			{
				// Six particles of ParticleTypes.field_197623_p with zero velocity. (r - 0.5) lies
				// in [-0.5, 0.5) and is scaled by about 0.2 × 20 = 4, so horizontal offsets span
				// roughly ±2 around x + 0.5 and z + 0.5. For r = 0.75, d0 ≈ x + 0.5 + 0.25 × 4 = x
				// + 1.5. The vertical spread is only about ±0.1 around y + 1.2.
				for (int l = 0; l < 6; ++l) {
					double d0 = x + 0.5D + (random.nextFloat() - 0.5D) * 0.2000000014901161D
							* 20;
					double d1 = y + 0.7D
							+ (random.nextFloat() - 0.5D) * 0.2000000014901161D + 0.5D;
					double d2 = z + 0.5D
							+ (random.nextFloat() - 0.5D) * 0.2000000014901161D * 20;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197623_p, d0, d1, d2, 0D, 0D, 0D);
				}
			}
		}
	}
}
