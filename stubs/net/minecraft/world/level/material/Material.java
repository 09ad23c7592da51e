// Stand-in for Minecraft 1.18.2 (not the game's code): the materials the mod's blocks are made of.
package net.minecraft.world.level.material;

/**
 * Has no properties, unlike the game's material.
 */
public class Material {
	public static final Material f_76278_ = new Material();
	public static final Material f_76317_ = new Material();
}
