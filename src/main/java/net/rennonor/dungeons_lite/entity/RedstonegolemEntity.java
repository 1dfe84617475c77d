/*
 * Registers a hostile mob type with its attribute set and renderer handler, and defines how that
 * mob behaves. The static builder creates the EntityType once. The element constructor hooks the
 * renderer and attribute handlers onto the mod event bus, and initElements hands a supplier of
 * that same type to the shared element lists. CustomEntity fills both hands when it is built, sets
 * up movement and targeting goals, and rejects one damage source. It also passes its position and
 * world to two procedure classes through string-keyed maps, one from func_70645_a and one from
 * func_70030_z.
 */
package net.rennonor.dungeons_lite.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.block.RedStoneGolemSkullBlock;
import net.rennonor.dungeons_lite.entity.renderer.RedstonegolemRenderer;
import net.rennonor.dungeons_lite.procedures.RedstonegolemKoghdaSushchnostUmiraietProcedure;
import net.rennonor.dungeons_lite.procedures.RedstonegolemPriObnovlieniiTaktaSushchnostiProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DuneonsModElements.ModElement.Tag
public class RedstonegolemEntity extends DuneonsModElements.ModElement {
	/**
	 * Built once when the class is initialised, so the attribute handler, both CustomEntity
	 * constructors and the element supplier all refer to this same instance; the two floats and
	 * the string are fixed in the chain.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f)).func_206830_a("redstonegolem").setRegistryName("redstonegolem");
	public RedstonegolemEntity(DuneonsModElements instance) {
		super(instance, 792);
		// Both handlers go on the mod bus rather than the game bus, so their @SubscribeEvent
		// methods receive mod lifecycle events such as EntityAttributeCreationEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new RedstonegolemRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the type itself, so the element list decides when to
		// read it; the static field is already set by then because it is assigned during class
		// initialisation.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder and adds six fixed values; each call returns
			// the builder, which is reassigned so the chain continues on the returned object, and
			// func_233813_a_ produces the finished map that event.put binds to this entity type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2.1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.0999999999999999);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor reached through setCustomClientFactory; it ignores the
			// packet contents and delegates to the type constructor with the static type, so all
			// setup happens there.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These calls and the hand items run on every construction, whether the instance comes
			// from the server type or from a client spawn packet.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Each hand gets a one-item stack: the main hand holds the mod's skull block item and
			// the off hand a vanilla block item.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(RedStoneGolemSkullBlock.block, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Blocks.field_150451_bX, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client rebuilds this modded entity through the
			// custom client factory set on the builder, which leads to the packet constructor
			// above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals in field_70714_bg are ranked by the integer passed with each, and lower
			// numbers win when two goals need the same flags; melee at 1 therefore overrides
			// wandering at 7 and the custom move goal at 8.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 12));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, ServerPlayerEntity.class, 12));
			// Each BreakBlockGoal gets its block from a vanilla block's default state, which
			// resolves back to that same block; 1 and 3 are the speed and vertical search range
			// the goal class takes.
			this.field_70714_bg.func_75776_a(4, new BreakBlockGoal(Blocks.field_196656_g.func_176223_P().func_177230_c(), this, 1, 3));
			this.field_70714_bg.func_75776_a(5, new BreakBlockGoal(Blocks.field_150348_b.func_176223_P().func_177230_c(), this, 1, 3));
			this.field_70714_bg.func_75776_a(6, new BreakBlockGoal(Blocks.field_150346_d.func_176223_P().func_177230_c(), this, 1, 3));
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1));
			// Anonymous goal that claims only the MOVE flag, so it can run alongside the look
			// goals but yields to lower-numbered movement goals such as melee.
			this.field_70714_bg.func_75776_a(8, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and func_75640_a on func_70605_aq() is
					// false; continuing needs the opposite result from that call, plus a target
					// for which func_70089_S is true.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// The target is read again rather than stored; func_75250_a checked that it is
					// non-null just before start runs.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vector3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When func_72326_a reports true for the two func_174813_aQ values, it calls
					// func_70652_k on the target; otherwise it only re-aims, and only while close
					// enough.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						// d0 is compared with 30.0 directly, with no square root: a value of 25
						// re-aims field_70765_h at the target's func_174824_e(1) point on this
						// call, while 30 or more leaves the last aim in place.
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 30.0D) {
							Vector3d vector3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
						}
					}
				}
			});
			// Target goals live on field_70715_bh, so the numbers 9 to 11 rank only against each
			// other; false and true are NearestAttackableTargetGoal's sight and nearby-only flags.
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(11, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class<?>[] {this.getClass()}));
			// Added to field_70714_bg, so the number 12 ranks it below every movement goal above,
			// not below the target goals.
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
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
			// Each sound is looked up by name in Forge's sound registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:redstonegolem_idle"));
		}

		@Override
		public void func_180429_a(BlockPos blockpos, BlockState blockstate) {
			// Plays one sound with fixed arguments 0.15f and 1 whatever block or position is
			// passed in; both parameters go unused.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:step_golem")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:redstonegolem_hurt_new"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:redstonegolem_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity check against one shared DamageSource constant; that source returns false
			// before super runs, so none of super's handling happens for it.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource damagesource) {
			// super runs first, then a new map carries the entity, its three coordinates as boxed
			// doubles and field_70170_p under fixed string keys to the procedure.
			super.func_70645_a(damagesource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = damagesource.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				RedstonegolemKoghdaSushchnostUmiraietProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Same map pattern as func_70645_a, rebuilt on every call after super has run.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				RedstonegolemPriObnovlieniiTaktaSushchnostiProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
