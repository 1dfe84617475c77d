/*
 * Runs one countdown step for the shield, sharing modidShieldTimer in the entity's
 * player-variables capability with RoyaleShieldRightClickProcedure. When the timer is zero and the
 * given stack's item matches the item from func_184592_cb(), it puts a fresh
 * RoyaleShieldItem.block stack into Hand.OFF_HAND and copies the given stack's func_77952_i()
 * value onto it. Otherwise it lowers the timer by one, never below zero, and syncs the capability.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.DuneonsModVariables;
import net.rennonor.dungeons_lite.item.RoyaleShieldItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

@DuneonsModElements.ModElement.Tag
public class RoyaleShieldBlockingTickProcedure extends DuneonsModElements.ModElement {
	public RoyaleShieldBlockingTickProcedure(DuneonsModElements instance) {
		super(instance, 1702);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure RoyaleShieldBlockingTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DuneonsMod.LOGGER.warn("Failed to load dependency itemstack for procedure RoyaleShieldBlockingTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double sheildDamage = 0;
		double localShieldTimer = 0;
		// A non-LivingEntity is compared against ItemStack.field_190927_a. An entity without the
		// capability is read through a fresh PlayerVariables from orElse.
		if ((entity.getCapability(DuneonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DuneonsModVariables.PlayerVariables())).modidShieldTimer == 0.0 && (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
			// The value is read from the passed stack, not from the slot, and is written onto the
			// replacement stack once it sits in the off hand.
			sheildDamage = (double) itemstack.func_77952_i();
			if (entity instanceof LivingEntity) {
				ItemStack stack = new ItemStack(RoyaleShieldItem.block, 1);
				stack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, stack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196085_b((int) (sheildDamage));
		} else {
			// This branch also runs when the items differ and the timer is zero, so the timer is
			// held at zero; each tick it lowers it by 1, from 30 to 0 over 30 ticks.
			localShieldTimer = Math.max(0, ((entity.getCapability(DuneonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DuneonsModVariables.PlayerVariables())).modidShieldTimer - 1));
			{
				double _setval = localShieldTimer;
				// ifPresent skips both the write and the sync when the capability is absent.
				// _setval is the effectively final copy the lambda needs.
				entity.getCapability(DuneonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.modidShieldTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
