/*
 * Registers a melee weapon item in the weapons group with 200 durability. Mining speed is 1 for
 * every block state, breaking a block costs one durability point and hitting an entity costs two,
 * each reporting the main-hand slot if the stack breaks. In the main hand it adds 5 and -2.5 as
 * flat attribute modifiers on top of the parent's, and enchantability is 2.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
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
public class BattlestaffItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:battlestaff")
	public static final Item block = null;
	public BattlestaffItem(DuneonsModElements instance) {
		super(instance, 479);
	}

	@Override
	public void initElements() {
		// An empty anonymous subclass is needed because the constructor is protected; the registry
		// name is set on the new instance.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("battlestaff"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(200));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// One point per block broken; the callback runs only if the stack breaks and receives
			// the main-hand slot.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Two points per hit, charged to the attacker.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}
				
      	@Override
        public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        	// Only the main hand gets the extra modifiers; other slots return the parent map
        	// unchanged.
        	if (equipmentSlot == EquipmentSlotType.MAINHAND) {
	           ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
	           // Parent entries are copied first so the two additions stack on them.
	           builder.putAll(super.func_111205_h(equipmentSlot));
	           builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5, AttributeModifier.Operation.ADDITION));
	           builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.5, AttributeModifier.Operation.ADDITION));
	           return builder.build();
        	}
        	return super.func_111205_h(equipmentSlot);
        }
	}
}
