/*
 * Registers a melee weapon item whose swing also runs Rapier_swingProcedure, passing it the
 * wielder's position and world. ItemToolCustom supplies the stats: 400 durability, faster breaking
 * of four particular blocks, durability wear on use, enchantability 8, and main-hand attack
 * modifiers. The @ObjectHolder field is filled by registry name once the queued supplier's item is
 * registered.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.rennonor.dungeons_lite.procedures.Rapier_swingProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
public class ClaymorebladeItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:claymoreblade")
	public static final Item block = null;

	public ClaymorebladeItem(DuneonsModElements instance) {
		super(instance, 457);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The super call's result is kept and returned unchanged, so the procedure runs in
				// addition to the normal swing without altering its outcome.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The procedure takes its inputs through this map, keyed by name; x, y and z are
				// stored as boxed doubles.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				Rapier_swingProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("claymoreblade"));
	}

	private static class ItemToolCustom extends Item {

		protected ItemToolCustom() {
			// Max damage 400 gives the stack durability, and the item is placed in the weapons
			// creative tab.
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(400));
		}
		/**
		 * Returns breaking speed 5 when the state's block is one of four specific blocks, and 1
		 * otherwise. Comparing against each default state's block is the same as comparing the
		 * blocks directly.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == Blocks.field_196617_K.func_176223_P().func_177230_c())
				return 5f;
			if (blockstate.func_177230_c() == Blocks.field_196621_O.func_176223_P().func_177230_c())
				return 5f;
			if (blockstate.func_177230_c() == Blocks.field_196623_P.func_176223_P().func_177230_c())
				return 5f;
			if (blockstate.func_177230_c() == Blocks.field_196619_M.func_176223_P().func_177230_c())
				return 5f;
			return 1;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Mining any block costs 1 durability; the callback sends the main-hand break effect
			// when the stack runs out.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Hitting a target costs 2 durability, twice the cost of mining a block.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			// Enchantability value.
			return 8;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// For the main hand only, the inherited modifiers get +12 attack damage and -3.5
				// attack speed added, both additive and keyed by the modifier IDs that Item
				// provides. Against the player's base of 1 damage and 4 speed, this gives 13
				// damage and 0.5 swings per second.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 12, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3.5, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Every other slot gets the inherited modifiers unchanged.
			return super.func_111205_h(equipmentSlot);
		}
	}
}
