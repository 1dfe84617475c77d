// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

/** A player: its inventory (hand and armor slots are the inventory's) and abilities. */
public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** The container of the window the player has open. */
	public net.minecraft.inventory.container.Container field_71070_bA;
	protected FoodStats field_71100_bB = new FoodStats();

	public PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND : return field_71071_by.func_70448_g();
			case OFFHAND : return field_71071_by.field_184439_c.get(0);
			default : return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND : field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
			case OFFHAND : field_71071_by.field_184439_c.set(0, stack); break;
			default : field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	// Only the tests use this.
	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		return !field_71075_bZ.field_75102_a && (ignoreHunger || field_71100_bB.func_75121_c());
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		field_71100_bB.func_221410_a(food.func_77973_b(), food);
		if (field_71075_bZ.field_75098_d)
			return food;
		return super.func_213357_a(world, food);
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public void func_71016_p() {
	}

	/** Closes the open window; for the client's player that closes its screen. */
	public void func_71053_j() {
		// Leaves field_71070_bA as it is (null at first here); the game sets it back to the
		// player's own container.
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
		if (mc.field_71439_g == this)
			mc.func_147108_a(null);
	}
}
