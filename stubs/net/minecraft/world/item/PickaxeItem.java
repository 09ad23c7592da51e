// Stand-in for Minecraft 1.18.2 (not the game's code): the stand-in's one mining tool.
package net.minecraft.world.item;

/**
 * Has no tier, attack damage or mining speed, unlike the game's pickaxe.
 */
public class PickaxeItem extends Item {
	public PickaxeItem(Item.Properties properties) {
		super(properties);
	}
}
