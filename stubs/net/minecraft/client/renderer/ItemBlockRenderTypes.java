// Stand-in for Minecraft 1.18.2 and Forge (not their code): the render layers each block is drawn in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
	private static final Map<Block, Predicate<RenderType>> BLOCK_RENDER_CHECKS = new HashMap<>();

	public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
		BLOCK_RENDER_CHECKS.put(block, predicate);
	}

	public static boolean canRenderInLayer(Block block, RenderType type) {
		// Forge treats a block with no entry as solid; here no layer matches.
		return BLOCK_RENDER_CHECKS.getOrDefault(block, layer -> false).test(type);
	}
}
