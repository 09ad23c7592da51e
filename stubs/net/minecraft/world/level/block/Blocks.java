// Stand-in for Minecraft 1.18.2 (not the game's code): the game's blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50083_ = register("fire");
	public static final Block f_50335_ = register("hay_block");
	public static final Block f_49992_ = register("sand");
	public static final Block f_152504_ = register("copper_block");

	private static Block register(String name) {
		// All of these are plain blocks here, while the game gives air, fire, sand and hay their
		// own classes.
		Block block = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
