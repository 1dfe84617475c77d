/*
 * Registers a single item whose func_77663_a override passes the holding entity and the stack to
 * RoyaleShieldBlockingTickProcedure. Its nested ItemToolCustom gives fixed tool behaviour: a
 * constant from func_150893_a, stack damage of 1 or 2 through func_222118_a, and two negative
 * main-hand attribute modifiers.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.procedures.RoyaleShieldBlockingTickProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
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
public class RoyaleShieldBlockingItem extends DuneonsModElements.ModElement {
	/**
	 * Filled by Forge from the registry after registration and null before that.
	 */
	@ObjectHolder("duneons:royale_shield_blocking")
	public static final Item block = null;
	public RoyaleShieldBlockingItem(DuneonsModElements instance) {
		super(instance, 1700);
	}

	@Override
	public void initElements() {
		// Built when the supplier runs; the anonymous subclass only adds the procedure call on top
		// of ItemToolCustom.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// super runs first, so the base behaviour finishes before the procedure sees the
				// stack.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built on each call; the keys are plain strings, so a renamed key
				// is not caught by the compiler.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				RoyaleShieldBlockingTickProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("royale_shield_blocking"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Unlike the shield item, which uses WeaponsItemGroup.tab, this passes null to
			// func_200916_a; func_200918_c gets 100 in both.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
		}
		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}
		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Damages the stack by 1, charged to the entity that broke the block, and the lambda
			// calls func_213361_c with MAINHAND on that entity; true is returned in every case.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs 2, twice the block case, and the damage is charged to the attacker, not
			// the target.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}
		@Override
		public int func_77619_b() {
			return 0;
		}



		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only MAINHAND gets the extra modifiers, added on top of super's entries; every other
			// slot gets super's map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// ADDITION adds the amount to the attribute's base, so a base of 5 becomes 3 here,
				// and with the next line another base of 5 becomes 1.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
