/*
 * Registers an item in WeaponsItemGroup.tab that runs RoyaleShieldRightClickProcedure from two
 * overridden use paths: func_77659_a, which receives world, player and hand, and func_195939_a,
 * which receives an ItemUseContext. Both paths call super first, pass the player and the stack
 * under the keys "entity" and "itemstack", and return super's result unchanged, so the procedure
 * adds side effects without altering the outcome. ItemToolCustom repeats the fixed damage and
 * attribute rules of the blocking item's nested class and differs only in its item group.
 */
package net.rennonor.dungeons_lite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.rennonor.dungeons_lite.procedures.RoyaleShieldRightClickProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class RoyaleShieldItem extends DuneonsModElements.ModElement {
	/**
	 * Filled by Forge from the registry after registration and null before that.
	 */
	@ObjectHolder("duneons:royale_shield")
	public static final Item block = null;
	public RoyaleShieldItem(DuneonsModElements instance) {
		super(instance, 462);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// super runs before the procedure, and the stack handed on is the one inside
				// super's result, not one read again from the player's hand.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				RoyaleShieldRightClickProcedure.executeProcedure($_dependencies);
				// retval is returned untouched, so nothing the procedure does changes the action
				// result reported here.
				return retval;
			}
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// As in func_77659_a, super's handling finishes before the procedure runs.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				Direction direction = context.func_196000_l();
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// Here the stack comes from the context rather than from a result object.
				ItemStack itemstack = context.func_195996_i();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				// Same procedure and keys as func_77659_a, so a change to the procedure affects
				// both use paths.
				RoyaleShieldRightClickProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("royale_shield"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Unlike the blocking item, which passes null, this places the item in
			// WeaponsItemGroup.tab; func_200918_c gets 100 in both.
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(100));
		}
		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}
		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Costs 1 per block, charged to the breaking entity; the lambda calls func_213361_c
			// with MAINHAND on it, and true is always returned.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Costs 2 per hit, charged to the attacker rather than the target.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}
		@Override
		public int func_77619_b() {
			return 0;
		}



		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Non-MAINHAND slots fall through to super's map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// ADDITION adds the amount to the base: with these two lines, a base of 5 becomes
				// 3 for one attribute and 1 for the other.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
