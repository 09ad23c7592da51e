/*
 * An item with default properties and no behavior of its own.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryBronzeIngotItem extends Item {
	public FoundryBronzeIngotItem() {
		super(new Item.Properties());
	}
}
