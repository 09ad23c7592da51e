/*
 * An enchantment with no behavior of its own: COMMON rarity, WEAPON category, and the caller's
 * slots.
 */
package net.mcreator.foundry.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TemperedEnchantment extends Enchantment {
	public TemperedEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}
}
