/*
 * A plain item: default properties and no overridden behavior.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryCassiteriteItem extends Item {
	public FoundryCassiteriteItem() {
		super(new Item.Properties());
	}
}
