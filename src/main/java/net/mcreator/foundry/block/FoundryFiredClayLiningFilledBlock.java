/*
 * The block follows the clay lining's pattern. m_6807_ makes the first m_186460_ call with the
 * value 10, and each m_7458_ runs the filled-lining update procedure and then makes that call
 * again. A condition procedure gates four sparks per m_7100_. It has no m_6227_ or destroy hook of
 * its own, and each placed copy gets a FoundryFiredClayLiningFilledBlockEntity.
 */
package net.mcreator.foundry.block;

import java.util.Random;

import net.mcreator.foundry.block.entity.FoundryFiredClayLiningFilledBlockEntity;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.mcreator.foundry.procedures.FoundryFiredClayLiningFilledParticleSpawningConditionProcedure;
import net.mcreator.foundry.procedures.FoundryFiredClayLiningFilledUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * Ticks every 10 game ticks from the moment it is placed, like the clay lining.
 */
public class FoundryFiredClayLiningFilledBlock extends Block implements EntityBlock {
	public FoundryFiredClayLiningFilledBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// Runs before the repeated call, so a throw here stops further m_186460_ calls for this
		// position.
		FoundryFiredClayLiningFilledUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7100_(BlockState blockstate, Level world, BlockPos pos, Random random) {
		super.m_7100_(blockstate, world, pos, random);
		// The sparks use the same offsets as the other lining blocks, so pos (2, 60, 2) gives
		// values in [2, 3), at 61 and in [2, 3).
		if (FoundryFiredClayLiningFilledParticleSpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))
			for (int l = 0; l < 4; ++l)
				world.m_7106_((SimpleParticleType) FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get(), pos.m_123341_() + random.nextFloat(), pos.m_123342_() + 1,
						pos.m_123343_() + random.nextFloat(), 0, 0.05, 0);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FoundryFiredClayLiningFilledBlockEntity(pos, state);
	}
}
