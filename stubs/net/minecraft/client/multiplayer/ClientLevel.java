// Stand-in for Minecraft 1.18.2 (not the game's code): the client's level. It shows the server level's blocks as they
// are, in place of the game's chunk updates, and makes the particles it is given through the particle engine.
package net.minecraft.client.multiplayer;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public final ServerLevel serverLevel;

	public ClientLevel(ServerLevel serverLevel) {
		super(true, serverLevel);
		this.serverLevel = serverLevel;
	}

	/** Ticks run on the server only. */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// The game drops particles that are far off or hidden by the particle setting; here every
		// one is made.
		particles.add(particle);
		Minecraft.m_91087_().f_91061_.createParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** The display tick: every block within 32 blocks of the given position gets its animateTick. */
	public void animateTick(int x, int y, int z) {
		// The game picks random positions near the player; this visits every stored block within
		// 32 on each axis, each call.
		for (Map.Entry<BlockPos, BlockState> entry : getBlockStates().entrySet()) {
			BlockPos pos = entry.getKey();
			if (Math.abs(pos.m_123341_() - x) <= 32 && Math.abs(pos.m_123342_() - y) <= 32 && Math.abs(pos.m_123343_() - z) <= 32)
				entry.getValue().m_60734_().m_7100_(entry.getValue(), this, pos, random);
		}
	}
}
