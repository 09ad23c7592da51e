// Stand-in for Minecraft 1.18.2 (not the game's code): the game's items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item f_151051_ = register("raw_copper", new Item(new Item.Properties()));
	public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties().durability(250)));
	/**
	 * Shovel, axe, hoe and flint and steel are plain items here, not the game's own tool classes.
	 */
	public static final Item f_42384_ = register("iron_shovel", new Item(new Item.Properties().durability(250)));
	public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(new Item.Properties().durability(250)));
	public static final Item f_42386_ = register("iron_axe", new Item(new Item.Properties().durability(250)));
	public static final Item f_42387_ = register("iron_hoe", new Item(new Item.Properties().durability(250)));
	public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().durability(64)));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
