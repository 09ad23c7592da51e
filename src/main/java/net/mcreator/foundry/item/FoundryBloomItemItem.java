/*
 * A plain item: default properties and no overridden behavior.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryBloomItemItem extends Item {
	public FoundryBloomItemItem() {
		super(new Item.Properties());
	}
}
