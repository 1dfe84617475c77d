/*
 * Registers a tool-like item that wears down when used and, when it hits an entity, passes the
 * target's position and world to MagicwandRightClickedOnBlockProcedure. ItemToolCustom holds the
 * shared behaviour: the durability cost per use and the attribute bonuses in the main hand. The
 * anonymous subclass in initElements wraps its hit handler so the procedure runs after that cost
 * has been applied.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.rennonor.dungeons_lite.procedures.MagicwandRightClickedOnBlockProcedure;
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
public class MagicwandItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:magicwand")
	public static final Item block = null;
	public MagicwandItem(DuneonsModElements instance) {
		super(instance, 425);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Calling super first applies ItemToolCustom's 2-point cost to the stack, and its
				// result (always true) is what this override returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure receives the target's coordinates and world, not the attacker's.
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					MagicwandRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("magicwand"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The group and the value 200 are set once here, so every subclass inherits them.
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(200));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1 for every block state, whatever its type.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Each mined block passes 1 to func_222118_a, charged against the wielder, with a
			// main-hand callback.
			stack.func_222118_a(1, entityLiving, $_m -> $_m.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit passes 2, double the cost of mining a block.
			stack.func_222118_a(2, attacker, $_m -> $_m.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 1;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// The bonuses apply only in the main hand; every other slot gets the inherited map
			// unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The inherited modifiers are copied in first, so the two additions extend the map
				// rather than replace it.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Two ADDITION modifiers are added, +4 on one attribute and -1.2 on the other,
				// keyed by the two inherited ID fields.
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -1.2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
