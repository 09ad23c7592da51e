// Stand-in for Minecraft 1.18.2 and Forge (not their code): a block entity; its state is Forge's tile data.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	private final CompoundTag customTileData = new CompoundTag();

	/**
	 * The position and state are dropped here, while the game's block entity keeps both.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public CompoundTag getTileData() {
		return customTileData;
	}
}
