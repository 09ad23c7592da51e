/*
 * Walks a 3×3 footprint over four layers, from the given y up to y+3, with nested while loops, and
 * clears "Particles" on the FOUNDRY_CLAY_LINING blocks it finds. The match is by block type rather
 * than by a "Lining" tag, so other lining blocks in the box, such as fired ones, keep their flag.
 */
package net.mcreator.foundry.procedures;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Clears the particle flag on the clay lining around a broken block, but only when that block
 * carries "Start". With no block entity there, nothing happens.
 */
public class FoundryClayLiningBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double scanx = 0;
		double scanz = 0;
		double scany = 0;

        if (((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y, z), "Start")) == true)) {

			     scany = y; 
			     scanz = z -1;
			     scanx = x -1;

			        // While loops do not reset their own counters, so scanx goes back to x-1 after
			        // each row and scanz to z-1 after each layer. Without those resets only the
			        // first row would be visited. In all, 3 x-steps × 3 z-steps × 4 layers gives
			        // 36 checks.
			        while(scany <= y + 3) {
			      	while(scanz <= z + 1) {
			      		while(scanx <= x + 1) {
			      	        			                                                                                          // process entries from north to south

			                         if ((((world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_() == (FoundryModBlocks.FOUNDRY_CLAY_LINING.get())) == true)) { {

									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(scanx, scany, scanz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getTileData().m_128379_("Particles", (false));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}

			                    }

			                    }

			                    	    scanx = scanx + 1;

					} scanx = x -1;
				  scanz = scanz + 1;
			 			 }	scanx = x -1;
			          scanz = z - 1;                       //advance upwards to the next XZ plane
			          scany = scany + 1;
				  }

		}

	}
}
