// Stand-in for Minecraft 1.18.2 (not the game's code).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	/**
	 * Only this category exists here, while the game has many more.
	 */
	WEAPON {
		@Override
		public boolean canEnchant(Item item) {
			return item instanceof SwordItem;
		}
	};

	public abstract boolean canEnchant(Item item);
}
