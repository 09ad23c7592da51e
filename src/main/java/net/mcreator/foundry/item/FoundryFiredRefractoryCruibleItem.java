/*
 * An item with default properties that adds no behavior to the game's Item.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryFiredRefractoryCruibleItem extends Item {
	public FoundryFiredRefractoryCruibleItem() {
		super(new Item.Properties());
	}
}
