// Stand-in for Minecraft 1.18.2 (not the game's code): the server's level. Scheduled ticks run in order when the level
// ticks; particles sent from here reach the client that shows this level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private record ScheduledTick(BlockPos pos, Block block, long triggerTick, long order) {
	}

	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long gameTime;
	private long scheduled;

	public ServerLevel() {
		super(false, null);
	}

	/** A block already waiting for a tick at that position is not scheduled twice. */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (blockTicks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block))
			blockTicks.add(new ScheduledTick(pos, block, gameTime + delay, scheduled++));
	}

	/** Runs the ticks that are due; a tick whose block has since been replaced is dropped. */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = blockTicks.stream().filter(tick -> tick.triggerTick() <= gameTime)
				.sorted(Comparator.comparingLong(ScheduledTick::triggerTick).thenComparingLong(ScheduledTick::order)).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_7458_(state, this, tick.pos(), random);
		}
	}

	/** Kept in the level's particle list, then made on the client as the game's particle message makes them. */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(type);
		Minecraft minecraft = Minecraft.m_91087_();
		// No distance limit applies here, unlike the game, which sends only to players within 32
		// blocks and returns how many players received it.
		if (minecraft == null || minecraft.level == null || minecraft.level.serverLevel != this)
			return 0;
		if (count == 0)
			minecraft.level.m_7106_(type, x, y, z, speed * xDist, speed * yDist, speed * zDist);
		for (int i = 0; i < count; i++)
			minecraft.level.m_7106_(type, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist, z + random.nextGaussian() * zDist,
					random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
		return 1;
	}
}
