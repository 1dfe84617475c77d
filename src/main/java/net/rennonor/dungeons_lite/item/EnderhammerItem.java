/*
 * Registers a hammer weapon: a plain item with 200 durability and main-hand attack modifiers,
 * extended by an anonymous subclass that runs two procedures. On a hit, the base durability loss
 * is applied first and the struck entity is then passed to one procedure. On each swing, the
 * swinger's position and world go to the other. Both overrides return the base method's result
 * unchanged.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.rennonor.dungeons_lite.procedures.EnderhammerKoghdaSushchiestvoRazmakhivaietPriedmietomProcedure;
import net.rennonor.dungeons_lite.procedures.HammerendMobIsHitWithToolProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class EnderhammerItem extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as enderhammer after registration; before
	 * that it reads null.
	 */
	@ObjectHolder("duneons:enderhammer")
	public static final Item block = null;
	public EnderhammerItem(DuneonsModElements instance) {
		super(instance, 469);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base call takes 2 durability before the procedure runs, and its true result
				// is what this method returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// Only the struck entity is passed, under the key "entity"; the attacker is
					// not included.
					$_dependencies.put("entity", entity);
					HammerendMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The swing hook fires on every swing, hit or miss. The procedure receives the
				// swinger's coordinates and world under the keys x, y, z and world.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					EnderhammerKoghdaSushchiestvoRazmakhivaietPriedmietomProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("enderhammer"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The 200 maximum damage also limits the stack size to one.
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(200));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Mining speed 1 on every block state, so no block breaks faster than with an empty
			// hand.
			return 1;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking any block costs 1 durability. The callback plays the main-hand break
			// animation when the stack is used up.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Each hit costs 2 durability, twice the cost of a block break.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 3;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot falls back to the base
			// set.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Adds 8 to the holder's attack damage; with a player's base of 1, a hit deals 9.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 8, AttributeModifier.Operation.ADDITION));
				// Adds -3.8 to attack speed, so a player's base of 4 becomes 0.2, which is one
				// full-strength swing every 5 seconds.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3.8, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
