/*
 * An item with default properties and no behavior of its own.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryAdobeBallItem extends Item {
	public FoundryAdobeBallItem() {
		super(new Item.Properties());
	}
}
