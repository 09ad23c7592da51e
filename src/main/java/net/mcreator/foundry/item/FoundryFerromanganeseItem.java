/*
 * A plain item: default properties and no overridden behavior.
 */
package net.mcreator.foundry.item;

import net.minecraft.world.item.Item;

public class FoundryFerromanganeseItem extends Item {
	public FoundryFerromanganeseItem() {
		super(new Item.Properties());
	}
}
