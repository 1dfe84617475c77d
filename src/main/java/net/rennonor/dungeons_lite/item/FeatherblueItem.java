/*
 * Registers one item with a fixed tooltip line. Whenever its inventory update method is called
 * with selected set, the item passes the holding entity to Feather2RightClickedInAirProcedure. The
 * constructor hands 548 to the mod element base, initElements queues a supplier for ItemCustom,
 * and Forge fills the static ObjectHolder field with the registered item.
 */
package net.rennonor.dungeons_lite.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.rennonor.dungeons_lite.procedures.Feather2RightClickedInAirProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class FeatherblueItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:featherblue")
	public static final Item block = null;

	public FeatherblueItem(DuneonsModElements instance) {
		super(instance, 548);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("featherblue");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// Calling super first keeps any lines the base class adds ahead of this fixed line.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gives an eternal fly"));
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Only a call that passes selected as true triggers the procedure, and it fires again
			// on each such call rather than once.
			if (selected) {
				{
					// A fresh map is built on every call and carries only the entity under the key
					// "entity"; no world or position goes into it.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					Feather2RightClickedInAirProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
