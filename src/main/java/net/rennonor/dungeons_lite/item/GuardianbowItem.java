/*
 * Registers a ranged weapon item and a custom arrow entity type, and fires that arrow either for a
 * server player using the item or for any living entity aiming at a target. While the item is in
 * use, onUsingTick looks for a matching ammo stack, calls the first shoot overload, and then
 * either uses up ammo or marks the arrow's pickup status. Both shoot overloads build an
 * ArrowCustomEntity from the shared static arrow type, set damage and knockback, add it to the
 * world and play the evoker fangs attack sound at the shooter.
 */
package net.rennonor.dungeons_lite.item;

import java.util.Random;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.renderer.GuardianbowRenderer;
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
public class GuardianbowItem extends DuneonsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this with the item registered as duneons:guardianbow,
	 * so it reads null until registry events have run.
	 */
	@ObjectHolder("duneons:guardianbow")
	public static final Item block = null;
	/**
	 * Single shared entity type that every ArrowCustomEntity constructor and both shoot overloads
	 * use; it is built once at class load with tracking range 64 and update interval 1, and
	 * registered as entitybulletguardianbow.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletguardianbow").setRegistryName("entitybulletguardianbow");
	public GuardianbowItem(DuneonsModElements instance) {
		super(instance, 518);
		// The renderer's model handler is registered on the mod event bus as soon as this element
		// is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GuardianbowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Items and entities are added as suppliers, so ItemRanged is built only when the list is
		// consumed, while the entity supplier hands back the same static arrow every time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(100));
			setRegistryName("guardianbow");
		}

		/**
		 * Always returns SUCCESS with the stack in the used hand; no arrow is fired here, because
		 * shooting happens in onUsingTick.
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

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the logical server acts (field_72995_K false), and only for a
			// ServerPlayerEntity, so mobs using this item do nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
	
	            // Ammo is any stack whose item equals Items.field_151032_g, and each check builds
	            // a throwaway one-count stack just to compare items. The helper's result is
	            // compared by reference to the empty-stack constant, so only that exact instance
	            // triggers the fallback scan.
	            ItemStack stack = ShootableItem.func_220005_a(entity, (s) -> {return s.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b();});
	            if(stack == ItemStack.field_190927_a) {
	            	// Fallback: scans field_70462_a in index order and takes the first matching
	            	// stack, and if nothing matches, stack stays the empty constant.
	            	for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
	            		ItemStack teststack = (entity.field_71071_by.field_70462_a.get(i));
	            		if(teststack != null && teststack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
	            			stack = teststack;
	            			break;
	            		}
	            	}
	            }
	            // Fires when field_75098_d is set (the branch that marks the arrow CREATIVE_ONLY)
	            // or when ammo was found; otherwise no arrow is spawned and the item takes no
	            // damage.
	            if ((entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a)) {
					// Power 1.1 becomes velocity 2.2 inside shoot, and field_77697_d serves as the
					// Random for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.1f, 2.9, 5);
	                itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
	                } else if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
	                	// Only when func_96631_a returns true is the stack shrunk by one and reset
	                	// via func_196085_b(0); an emptied stack is then removed from the
	                	// inventory.
	                	if (stack.func_96631_a(1, field_77697_d, entity)) {
	                        stack.func_190918_g(1);
	                        stack.func_196085_b(0);
	                        if (stack.func_190926_b()) {
	                            entity.field_71071_by.func_184437_d(stack);
	                        }
	                    }
	                } else {
	                	// Uses up one ammo item and removes the stack from the inventory only once
	                	// it is empty.
	                	stack.func_190918_g(1);
	                    if (stack.func_190926_b()) {
	                        entity.field_71071_by.func_184437_d(stack);
	                    }
	                }
	            }
	            entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored, and the entity is rebuilt from the shared arrow
			// type in the given world.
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
			// Uses Forge's spawn packet so that the client builds the entity through the custom
			// client factory registered on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}
	
		@Override
		protected ItemStack func_184550_j() {
			// The pickup stack and the rendered stack are both a plain one-count
			// Items.field_151032_g stack.
			return new ItemStack(Items.field_151032_g, 1);
		}
	
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs the base hit logic first, then lowers the struck entity's func_85035_bI value
			// by one, so a value of 0 is passed on as -1.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
	
		@Override
		public void func_70071_h_() {
			// The superclass tick runs first so that field_70254_i reflects this tick's movement
			// before the check below.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			// Discard the arrow once it has landed
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Aims along the vector from func_70040_Z with velocity power*2 and zero inaccuracy. Pitch is
	 * 1/(r*0.5+1)+power/2 with r in [0,1), so for power 1.1 it runs from about 0.67+0.55≈1.22 up
	 * to 1.55.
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
		// A null player argument means no one is left out of hearing the sound.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")),
				SoundCategory.PLAYERS, 1, (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Aims from the shooter toward the target's y plus func_70047_e minus 1.1, adding 0.2 times
	 * the horizontal distance to the vertical component so the shot arcs. For example, a target 10
	 * blocks away gets +2.0 upward. The call then uses velocity 2.2 and inaccuracy 12, with damage
	 * and knockback fixed at 2.9 and 5, and the pitch has no power term (about 0.67 to 1).
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 2.2f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2.9);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")),
				SoundCategory.PLAYERS, 1, (1 / (new Random().nextFloat() * 0.5F + 1)));
		return entityarrow;
	}
}
