/*
 * Holds no data. FoundryFiredClayLiningBlock creates one per placed block, typed as
 * FOUNDRY_FIRED_CLAY_LINING, which must be registered before get() is called.
 */
package net.mcreator.foundry.block.entity;

import net.mcreator.foundry.init.FoundryModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FoundryFiredClayLiningBlockEntity extends BlockEntity {
	public FoundryFiredClayLiningBlockEntity(BlockPos position, BlockState state) {
		super(FoundryModBlockEntities.FOUNDRY_FIRED_CLAY_LINING.get(), position, state);
	}
}
