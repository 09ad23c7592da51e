// Stand-in for Minecraft 1.18.2 (not the game's code): what weapon enchantments take.
package net.minecraft.world.item;

/**
 * Has no tier or attack damage, unlike the game's sword.
 */
public class SwordItem extends Item {
	public SwordItem(Item.Properties properties) {
		super(properties);
	}
}
