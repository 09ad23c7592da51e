/*
 * The same block as ForgeForgeBlock, with the same properties and m_6227_, except that each placed
 * copy gets a ForgeForgeOnBlockEntity.
 */
package net.mcreator.foundry.block;

import net.mcreator.foundry.block.entity.ForgeForgeOnBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The lit forge: it opens the same Forge GUI as the unlit one.
 */
public class ForgeForgeOnBlock extends ForgeForgeBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ForgeForgeOnBlockEntity(pos, state);
	}
}
