// Stand-in for Minecraft 1.18.2 (not the game's code): the stand-in's levels hold no fluids, so every fluid state is
// the empty one, whose block is air.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	public BlockState createLegacyBlock() {
		return Blocks.f_50016_.m_49966_();
	}
}
