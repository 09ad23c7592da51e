// Stand-in for Minecraft 1.18.2 and Forge (not their code): an enchantment with the rules the enchanting table asks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	public final EnchantmentCategory category;

	/** The stand-in has no enchanting table odds and no equipment effects, so rarity and slots are not kept. */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.category = category;
	}

	public int m_44702_() {
		return 1;
	}

	public int m_6586_() {
		return 1;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return category.canEnchant(stack.m_41720_());
	}

	public boolean isAllowedOnBooks() {
		return true;
	}

	public boolean m_6592_() {
		return true;
	}

	public boolean m_6594_() {
		return true;
	}

	public enum Rarity {
		/**
		 * Only one rarity exists here, while the game's enum has four.
		 */
		COMMON
	}
}
