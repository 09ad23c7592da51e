/*
 * An item with default properties that adds no behavior to the game's Item.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryResinBondItem extends Item {
	public FoundryResinBondItem() {
		super(new Item.Properties());
	}
}
