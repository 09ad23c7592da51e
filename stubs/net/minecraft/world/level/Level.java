// Stand-in for Minecraft 1.18.2 (not the game's code): block states and block entities by position, the entities
// added to it, and the sounds, particles and level events it was asked for, kept where a run or a test can read them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public final Random random = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<Integer> levelEvents = new ArrayList<>();
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;

	/** A level made with another level shows that level's blocks, as a client shows the server's. */
	protected Level(boolean isClientSide, @Nullable Level shown) {
		this.isClientSide = isClientSide;
		this.blocks = shown == null ? new HashMap<>() : shown.blocks;
		this.blockEntities = shown == null ? new HashMap<>() : shown.blockEntities;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions read as air even outside the build height, where the game gives void
		// air.
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public Map<BlockPos, BlockState> getBlockStates() {
		return Map.copyOf(blocks);
	}

	public FluidState getFluidState(BlockPos pos) {
		return new FluidState();
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	/** A new block replaces the old one's block entity with its own, then is told it was placed. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
				if (!blockEntity.getType().isValid(state))
					throw new IllegalStateException("Block entity type " + blockEntity.getType() + " is not valid for " + state.m_60734_());
				blockEntities.put(pos, blockEntity);
			}
			// The flags are ignored here and the old block gets no removal hook, while the game
			// uses the flags for neighbour updates and client sync and calls the old state's
			// onRemove.
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	/** The stand-in's client reads the server's blocks directly, so there is nothing to send. */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		// Only the type is kept, and the position and data are dropped, while the game passes all
		// three on to players.
		levelEvents.add(type);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	/** Only a client level shows particles. */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/** Walks the ray in small steps and stops in the first block that is not air. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		BlockPos last = new BlockPos(from.x, from.y, from.z);
		Direction face = Direction.UP;
		// The game walks every block the ray crosses and tests shapes. Sampling 65 points can pass
		// a block the ray only clips at a corner, and a diagonal step keeps the face of the last
		// single-axis step.
		for (int step = 0; step <= 64; step++) {
			Vec3 at = new Vec3(from.x + (to.x - from.x) * step / 64, from.y + (to.y - from.y) * step / 64, from.z + (to.z - from.z) * step / 64);
			BlockPos pos = new BlockPos(at.x, at.y, at.z);
			for (Direction direction : Direction.values())
				if (last.relative(direction).equals(pos))
					face = Direction.values()[direction.ordinal() ^ 1];
			if (m_8055_(pos).m_60734_() != Blocks.f_50016_)
				return new BlockHitResult(at, face, pos, false);
			last = pos;
		}
		// A miss comes back as an ordinary result on an air block, while the game marks it as a
		// miss.
		return new BlockHitResult(to, face, last, false);
	}
}
