/*
 * A block entity with no data or behavior of its own. ForgeForgeBlock creates one for each placed
 * forge, typed as FoundryModBlockEntities.FORGE_FORGE.
 */
package net.mcreator.foundry.block.entity;

import net.mcreator.foundry.init.FoundryModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeForgeBlockEntity extends BlockEntity {
	public ForgeForgeBlockEntity(BlockPos position, BlockState state) {
		super(FoundryModBlockEntities.FORGE_FORGE.get(), position, state);
	}
}
