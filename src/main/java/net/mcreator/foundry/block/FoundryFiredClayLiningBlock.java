/*
 * This block has no scheduled calls and no m_6227_ of its own. It only shows sparks while its
 * condition procedure holds, and it gives each placed copy a FoundryFiredClayLiningBlockEntity.
 */
package net.mcreator.foundry.block;

import java.util.Random;

import net.mcreator.foundry.block.entity.FoundryFiredClayLiningBlockEntity;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.mcreator.foundry.procedures.FoundryFiredClayLiningParticleSpawningConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class FoundryFiredClayLiningBlock extends Block implements EntityBlock {
	public FoundryFiredClayLiningBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
	}

	@Override
	public void m_7100_(BlockState blockstate, Level world, BlockPos pos, Random random) {
		super.m_7100_(blockstate, world, pos, random);
		// The condition procedure is asked on every m_7100_. When it returns true, four sparks go
		// out with the clay lining's offsets: random in [0, 1) on the first and third components
		// and 1 on the second.
		if (FoundryFiredClayLiningParticleSpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))
			for (int l = 0; l < 4; ++l)
				world.m_7106_((SimpleParticleType) FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get(), pos.m_123341_() + random.nextFloat(), pos.m_123342_() + 1,
						pos.m_123343_() + random.nextFloat(), 0, 0.05, 0);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FoundryFiredClayLiningBlockEntity(pos, state);
	}
}
