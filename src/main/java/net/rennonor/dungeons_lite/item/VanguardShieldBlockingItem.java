/*
 * Registers one item whose inventory tick hands the holding entity and the stack to
 * VanguardShieldBlockingToolInventoryTickProcedure. The registered anonymous subclass overrides
 * only that tick, and ItemToolCustom supplies the rest: no group, 100 passed to func_200918_c,
 * charges of 1 and 2 through func_222118_a, and two extra main-hand attribute modifiers.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.procedures.VanguardShieldBlockingToolInventoryTickProcedure;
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
public class VanguardShieldBlockingItem extends DuneonsModElements.ModElement {
	/**
	 * Filled by Forge from the registry by this id; null until then.
	 */
	@ObjectHolder("duneons:vanguard_shield_blocking")
	public static final Item block = null;
	public VanguardShieldBlockingItem(DuneonsModElements instance) {
		super(instance, 1519);
	}

	@Override
	public void initElements() {
		// Construction is deferred until elements calls the supplier.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The base tick runs before the procedure on every tick.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure reads its inputs from this map by key; only entity and itemstack
				// are supplied.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				VanguardShieldBlockingToolInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("vanguard_shield_blocking"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Passes null to func_200916_a where the other items pass a tab field.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Same value for every block state.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState block, BlockPos pos, LivingEntity entity) {
			// Charges 1 against the stack; the callback names MAINHAND regardless of how the item
			// was held.
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Charges 2, against sourceentity rather than the entity that was hit.
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Base-class modifiers are copied in first because the built multimap cannot be
				// changed afterwards.
				builder.putAll(super.func_111205_h(slot));
				// ADDITION adds the amount to the attribute's base; with the second modifier, a
				// base of 4 becomes 4 + (-4) = 0.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Every slot other than MAINHAND gets the base modifiers unchanged.
			return super.func_111205_h(slot);
		}
	}
}
