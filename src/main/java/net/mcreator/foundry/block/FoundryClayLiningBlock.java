/*
 * The block's work is done by procedures. m_6807_ makes the first m_186460_ call for its own
 * position with the value 10, and each m_7458_ runs the clay lining update procedure and then
 * repeats that call. A condition procedure gates four spark particles, a destroy procedure runs
 * when a player breaks the block, and each placed copy gets a FoundryClayLiningBlockEntity.
 */
package net.mcreator.foundry.block;

import java.util.Random;

import net.mcreator.foundry.block.entity.FoundryClayLiningBlockEntity;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.mcreator.foundry.procedures.FoundryClayLiningBlockDestroyedByPlayerProcedure;
import net.mcreator.foundry.procedures.FoundryClayLiningParticleSpawningConditionProcedure;
import net.mcreator.foundry.procedures.FoundryClayLiningUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

/**
 * Ticks every 10 game ticks from the moment it is placed; each tick runs one firing step.
 */
public class FoundryClayLiningBlock extends Block implements EntityBlock {
	public FoundryClayLiningBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 6f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// The procedure runs before the repeat call, so if it throws, no further m_186460_ call is
		// made for this block.
		FoundryClayLiningUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7100_(BlockState blockstate, Level world, BlockPos pos, Random random) {
		super.m_7100_(blockstate, world, pos, random);
		// Four sparks go out per call. Each adds random.nextFloat() to the first and third pos
		// components and 1 to the second, so pos (0, 70, 5) gives values in [0, 1), at 71 and in
		// [5, 6).
		if (FoundryClayLiningParticleSpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))
			for (int l = 0; l < 4; ++l)
				world.m_7106_((SimpleParticleType) FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get(), pos.m_123341_() + random.nextFloat(), pos.m_123342_() + 1,
						pos.m_123343_() + random.nextFloat(), 0, 0.05, 0);
	}

	/**
	 * The procedure runs before the block is removed, while the block entity it reads is still
	 * there.
	 */
	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// Runs on every call, whatever willHarvest is and on either side. If it throws, super is
		// never reached and no result is returned.
		FoundryClayLiningBlockDestroyedByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FoundryClayLiningBlockEntity(pos, state);
	}
}
