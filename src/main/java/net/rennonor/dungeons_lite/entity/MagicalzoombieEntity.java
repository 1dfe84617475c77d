/*
 * Registers a MonsterEntity-derived creature that hunts other hostile mobs. The static EntityType
 * is built at class load, offered to the shared element list as a supplier, and given attributes
 * and a renderer handler through the mod event bus. Common setup adds nothing. The nested
 * CustomEntity's goal setup targets a long list of mod and vanilla monster classes, and its damage
 * override rejects potion hits and one specific damage source. Client instances built from spawn
 * packets go through the type-based constructor with the same static type.
 */
package net.rennonor.dungeons_lite.entity;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.MagicalzoombieRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DuneonsModElements.ModElement.Tag
public class MagicalzoombieEntity extends DuneonsModElements.ModElement {
	/**
	 * Classified as CREATURE in the builder even though the entity class extends MonsterEntity;
	 * tracking range 64 and update interval 3 match the zombie type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("magicalzoombie")
					.setRegistryName("magicalzoombie");

	public MagicalzoombieEntity(DuneonsModElements instance) {
		super(instance, 804);

		FMLJavaModLoadingContext.get().getModEventBus().register(new MagicalzoombieRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Only four entries are set: 0.3 for field_233821_d_, 40 for field_233818_a_, 0 for
			// field_233826_i_ and 3 for field_233823_f_; everything else keeps the MobEntity
			// defaults.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);

			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal gets speed factor 2 and no long memory; it, the walking goal and the
			// looking goal go to field_70714_bg, while every targeting goal goes to
			// field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			// Target goals are numbered 2 to 16 in list order, the mod's own CustomEntity classes
			// first and vanilla types after; each passes false for the sight check and true for
			// nearby-only.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, JackolanternEntity.CustomEntity.class,
					false, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this,
					SkeletonVangruardEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, RedstonecubeEntity.CustomEntity.class,
					false, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, WraithEntity.CustomEntity.class,
					false, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ChefEntity.CustomEntity.class,
					false, true));
			// A target class also matches any of its subclasses, so MonsterEntity.class covers
			// several classes listed after it, such as ZombieEntity, HuskEntity and
			// SkeletonEntity.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, BlazeEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, DrownedEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ZombieVillagerEntity.class,
					false, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ZombieEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, HuskEntity.class, false, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SpiderEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, VindicatorEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, SkeletonEntity.class, false,
					true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, PillagerEntity.class, false,
					true));
			this.field_70714_bg.func_75776_a(17, new RandomWalkingGoal(this, 1));
			// Number 18 on the targeting side; HurtByTargetGoal is given this entity's own runtime
			// class through func_220794_a.
			this.field_70715_bh
					.func_75776_a(18, new HurtByTargetGoal(this).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(19, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Unlike the ambient and hurt sounds, the death sound is looked up under the explicit
			// duneons namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:wind_horn"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without calling super when the func_76364_f object is a thrown
			// PotionEntity, or when the source is the very DamageSource.field_76367_g instance;
			// the == test matches only that shared constant. All other sources reach the inherited
			// handling.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
