/*
 * Registers one monster entity type whose mobs get fixed attributes, two idle goals and a damage
 * filter that turns away a listed set of sources. The static type is built when the class loads.
 * The constructor then puts the model and attribute handlers on the mod event bus, and
 * initElements hands the type to the shared element lists as a supplier. When the attribute
 * creation event fires, the handler pairs the type with its attribute map. Each CustomEntity is
 * made from that same static type, whether it is built on the server or from a spawn packet on the
 * client.
 */
package net.rennonor.dungeons_lite.entity;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.NecromancerBOSSstage2loadRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The Necromancer's pose between its stages, one arm raised: an untouchable figure that stays where it is put.
 */
@DuneonsModElements.ModElement.Tag
public class NecromancerBOSSstage2loadEntity extends DuneonsModElements.ModElement {
	/**
	 * The type is built once, at class load, and the mob constructors, the attribute handler and
	 * initElements all read this one field. The builder's first method reference resolves to the
	 * (EntityType, World) constructor and the client factory's to the (SpawnEntity, World) one,
	 * chosen by their parameter types. The same id string is passed to both func_206830_a and
	 * setRegistryName.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("necromancer_bossstage2load")
					.setRegistryName("necromancer_bossstage2load");

	public NecromancerBOSSstage2loadEntity(DuneonsModElements instance) {
		super(instance, 2422);
		// Both handlers go on the mod bus in the constructor, so they are listening before the
		// attribute creation and model events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new NecromancerBOSSstage2loadRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The lambda reads entity each time the supplier is called, so the list holds a way to
		// reach the field rather than a value captured now.
		elements.entities.add(() -> entity);
	}

	/**
	 * Nothing in this element runs at common setup; all of its registration goes through
	 * initElements and the two bus handlers.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Its event method is an instance method, so it receives events only because an instance is
	 * registered on the bus in the constructor.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The method starts from the base mob map and reassigns ammma after each call, so
			// every value set below ends up in the map that event.put stores.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Zero speed and zero attack damage: it never walks off or hurts anyone.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			// 30 is the only non-zero value in this map; any attribute not set here comes only
			// from the base map.
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			// func_233813_a_ builds the finished map, which is stored against the same static
			// entity that initElements hands out.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * This is the mob itself, and every instance takes its type from the static entity field.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is never read: only the world is passed on, and the type comes from the
			// static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// These three settings come after super, so they replace whatever the parent
			// constructor set for the same members.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets the client build the mob through the custom
			// client factory, that is, through the SpawnEntity constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so anything the parent adds is in place before these two goals.
			super.func_184651_r();
			// With speed 0 the walking goal never moves it; only the head turns.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			// In field_70714_bg the lower number wins when goals compete, so the walking goal at 1
			// ranks above the look goal at 2.
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// This returns false whatever the distance, and the argument is never read.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Arrows, direct player hits and thrown potions are ignored, and the four fixed
			// sources below.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// Each check returns false before super is reached, so a rejected hit changes nothing.
			// If func_76364_f() is null, instanceof is false, so such a source falls through to
			// the constant checks.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These four checks compare by reference with ==, so only the shared DamageSource
			// constants match. A separately made source with the same name goes on to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// For example, a hit whose func_76364_f() is a zombie, and which is none of the four
			// constants, reaches this line with its amount unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70067_L() {
			// This returns false for every instance, without checking any state.
			return false;
		}
	}
}
