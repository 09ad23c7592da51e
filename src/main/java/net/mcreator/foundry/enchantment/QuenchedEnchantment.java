/*
 * A common-rarity enchantment in the weapon category that the enchanting table accepts only on
 * five specific items and that books refuse. Its two int overrides return 0 and its other two
 * boolean overrides return false.
 */
package net.mcreator.foundry.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class QuenchedEnchantment extends Enchantment {
	public QuenchedEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_44702_() {
		return 0;
	}

	@Override
	public int m_6586_() {
		return 0;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Compares the stack's item by identity against five Items constants, one at a time; any
		// other item falls through to false.
		if (stack.m_41720_() == Items.f_42385_)
			return true;
		else if (stack.m_41720_() == Items.f_42386_)
			return true;
		else if (stack.m_41720_() == Items.f_42384_)
			return true;
		else if (stack.m_41720_() == Items.f_42387_)
			return true;
		else if (stack.m_41720_() == Items.f_42383_)
			return true;
		return false;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
