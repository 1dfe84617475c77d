/*
 * Enters the shield's blocking state when the given stack's item matches the item from
 * func_184592_cb(). It puts a fresh RoyaleShieldBlockingItem.block stack into Hand.OFF_HAND,
 * copies the given stack's func_77952_i() value onto it and sets modidShieldTimer to 30.
 * RoyaleShieldBlockingTickProcedure counts that timer down and swaps the stack back at zero.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.DuneonsModVariables;
import net.rennonor.dungeons_lite.item.RoyaleShieldBlockingItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

@DuneonsModElements.ModElement.Tag
public class RoyaleShieldRightClickProcedure extends DuneonsModElements.ModElement {
	public RoyaleShieldRightClickProcedure(DuneonsModElements instance) {
		super(instance, 1701);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure RoyaleShieldRightClick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DuneonsMod.LOGGER.warn("Failed to load dependency itemstack for procedure RoyaleShieldRightClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double sheildDamage = 0;
		// When the items differ nothing changes, not even the timer. A non-LivingEntity compares
		// against ItemStack.field_190927_a.
		if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()) {
			sheildDamage = (double) itemstack.func_77952_i();
			if (entity instanceof LivingEntity) {
				ItemStack stack = new ItemStack(RoyaleShieldBlockingItem.block, 1);
				stack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, stack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196085_b((int) (sheildDamage));
			{
				// Example: after this sets 30, the blocking tick lowers it to 0 over its next 30
				// calls, and its first later call with a matching stack swaps back, the 31st at
				// the earliest.
				double _setval = 30;
				entity.getCapability(DuneonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.modidShieldTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
