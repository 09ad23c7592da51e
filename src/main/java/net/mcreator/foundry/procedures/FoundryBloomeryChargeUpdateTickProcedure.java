/*
 * On each call, reads the "Particles" flag from the tile data of the block entity at (x, y, z),
 * taking false when no block entity exists. If the flag is set, it spawns three particle bursts
 * around that block. Only a ServerLevel spawns them; other level accessors do nothing.
 */
package net.mcreator.foundry.procedures;

import java.util.Random;

import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class FoundryBloomeryChargeUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y, z), "Particles") == true) {
			// Counts are drawn afresh on each call: 10 to 50, 10 to 100 and 10 to 30. The first
			// burst sits one block up and the other two at the block centre, and the last uses
			// speed 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, (x + 0.5), (y + 1), (z + 0.5), Mth.m_14072_(new Random(), 10, 50), 0.5, 1, 0.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get()), (x + 0.5), (y + 0.5), (z + 0.5), Mth.m_14072_(new Random(), 10, 100), 0.5, 1, 0.5, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, (x + 0.5), (y + 0.5), (z + 0.5), Mth.m_14072_(new Random(), 10, 30), 0.5, 1, 0.5, 0);
		}
	}
}
