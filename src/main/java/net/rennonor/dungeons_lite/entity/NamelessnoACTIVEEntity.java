/*
 * Registers a hostile creature type whose mob adds no goals of its own. CustomEntity passes true
 * to func_94061_f in its constructor and, unlike the wandering types, does not override
 * func_184651_r. The attribute handler sets field_233818_a_ to 1000 and zeroes three other values,
 * keyed by the static type built at class load. Damage from arrows, thrown potions and four fixed
 * sources is refused before the superclass sees it. Both sound methods look up one fixed key in
 * the Forge sound registry.
 */
package net.rennonor.dungeons_lite.entity;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.NamelessnoACTIVERenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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

/**
 * The Nameless One lying dormant: the first stage, which never moves or attacks.
 */
@DuneonsModElements.ModElement.Tag
public class NamelessnoACTIVEEntity extends DuneonsModElements.ModElement {
	/**
	 * Built at class load, before any constructor can read it. The two method references resolve
	 * to the two constructors according to the function type each builder method expects.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("namelessno_active")
					.setRegistryName("namelessno_active");

	public NamelessnoACTIVEEntity(DuneonsModElements instance) {
		// 2410 goes to the base element class unchanged.
		super(instance, 2410);
		// Both handlers go on the mod bus in the constructor, so they are listening before the
		// attribute creation and model events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new NamelessnoACTIVERenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Supplies the type lazily: the lambda reads entity only when invoked.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Registered as an instance because its handler method is not static.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call returns the builder, so ammma is reassigned to keep the
			// chain.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Zero speed and zero attack damage: it never walks off or hurts anyone.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			// 1000 replaces the base value; the other two Nameless types use 200 and 30.
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			// The type used as the key is the same object initElements supplies.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not used; the type comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Assigned after super returns, so this 0 holds whatever the superclass constructor
			// stored.
			field_70728_aV = 0;
			// No AI at all: it stays where it was put until something replaces it.
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// False for every distance passed in; the parameter is not read.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Builds a new ResourceLocation on each call and returns whatever the registry gives
			// back for it; func_184615_bR below does the same lookup.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Checks run in order, and the first match returns false without calling super; a null
		 * from func_76364_f() fails each instanceof and moves on.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Arrows and thrown potions are ignored, and the four fixed sources below.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// There is no PlayerEntity test here, unlike the death and risen types, so a source
			// whose func_76364_f() is a player goes on to the identity checks and then to super.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Identity comparisons: only the shared constant instances match, not separately built
			// sources.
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
	}
}
