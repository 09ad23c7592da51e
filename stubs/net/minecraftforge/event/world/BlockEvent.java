// Stand-in for Forge 40 (not its code).
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor world;

	public BlockEvent(LevelAccessor world, BlockPos pos, BlockState state) {
		// Position and state are dropped; Forge keeps them for getPos and getState.
		this.world = world;
	}

	public LevelAccessor getWorld() {
		return world;
	}

	/** Posted when a player is about to break a block. */
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
			super(world, pos, state);
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}
}
