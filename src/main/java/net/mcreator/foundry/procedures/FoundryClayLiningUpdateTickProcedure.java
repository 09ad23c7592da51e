/*
 * Advances a firing run at a block whose "Start" tag is true: each call on a Level plays two
 * sounds, and while "FiringTimer" is under 10 it adds one. Once the timer reads 10 and
 * FOUNDRY_LIT_COAL sits at both y+2 and y+3, it plays a bell, zeroes the timer, clears "Start" and
 * writes Blocks.f_50016_ into y+1 to y+3. It then converts the clay and filled lining in the
 * surrounding 3×3×4 box to FOUNDRY_FIRED_CLAY_LINING with "Lining" on and "Particles" off. Other
 * positions in the box still get a "Particles" clear and an m_186460_ call.
 */
package net.mcreator.foundry.procedures;

import java.util.Random;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FoundryClayLiningUpdateTickProcedure {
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

						// Both sounds repeat on each call while Start holds, including calls after
						// the timer has stopped rising.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.break")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.break")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof Level _level) {

            if (!_level.m_5776_()) {
                _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1,
								1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1, false);
            }
    } 
            // Counting starts from the 0 written when the run was armed, so the first ten calls
            // raise it from 0→1 through 9→10.
            if ((((new Object() {
            public double getValue(LevelAccessor world, BlockPos pos, String tag) {

                BlockEntity blockEntity = world.m_7702_(pos);
                if (blockEntity != null)
                    return blockEntity.getTileData().m_128459_(tag);
                return -1;
            }
        }.getValue(world, new BlockPos(x, y, z), "FiringTimer")) < 10))) {

        	// Reads the tag a second time and stores it plus one; where m_5776_ is true the value
        	// does not move.
        	if (!world.m_5776_()) {
    			BlockPos _bp = new BlockPos(x, y, z);
    			BlockEntity _blockEntity = world.m_7702_(_bp);
    			BlockState _bs = world.m_8055_(_bp);
    			if (_blockEntity != null)
    				_blockEntity.getTileData().m_128347_("FiringTimer", 
    					(new Object() {
    			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
    				BlockEntity blockEntity = world.m_7702_(pos);
    				if (blockEntity != null)
    					return blockEntity.getTileData().m_128459_(tag);
    				return -1;
    			}
    		}.getValue(world, new BlockPos(x, y, z), "FiringTimer")) + 1); 
    			if (world instanceof Level _level)
    				_level.m_7260_(_bp, _bs, _bs, 3);
    		}

	 }
            // The timer is read again after the increment, so the call that raises it from 9 to 10
            // also runs the completion step. If either coal block is missing at that moment, the
            // timer stays at 10, stops incrementing, and this test is retried on each later call.
            if (((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "FiringTimer")) == 10 && (((world.m_8055_(new BlockPos(x, y + 2, z))).m_60734_() == FoundryModBlocks.FOUNDRY_LIT_COAL
					.get()) == true) && (((world.m_8055_(new BlockPos(x, y + 3, z))).m_60734_() == FoundryModBlocks.FOUNDRY_LIT_COAL.get()) == true))) {

						 if (world instanceof Level _level) {

            if (!_level.m_5776_()) {
                _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.NEUTRAL, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.NEUTRAL, 1, 1, false);
            }
    } 

			// Zeroing the timer and clearing Start end the sounds and counting, so a new run needs
			// both set again, as the firing step does.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128347_("FiringTimer", (0));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128379_("Start", (false));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
					{
			scanx = x -1;
		    scany = y;
		    scanz = z -1;

					// The centre column is overwritten before the scan, so its three positions
					// fall into the else branch below rather than being converted.
					world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y + 2, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y + 3, z), Blocks.f_50016_.m_49966_(), 3);

										/*Scan the lining layer by layer
													* scanx runs from the west edge eastward
													* scanz runs from the north edge southward
													* scany tracks which horizontal slice we're in, advances from floor upward
													*/
			        while(scany <= y + 3) {
			      	while(scanz <= z + 1) {
			      		while(scanx <= x + 1) {
			      	             			                                                                                          // process entries from north to south

			                         if (((world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_() == (FoundryModBlocks.FOUNDRY_CLAY_LINING.get()) == true) || ((world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_() == (FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_FILLED.get()) == true)) {

									 // The fired block goes in at its default state, with no
									 // properties copied from the block it replaces, and filled
									 // lining is converted the same way.
									 world.m_7731_(new BlockPos(scanx,scany,scanz), FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get().m_49966_(),3);

									// The tag writes follow the replacement so they land on
									// whatever block entity the new block leaves at this position;
									// written earlier, they would go to the block just replaced.
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(scanx, scany, scanz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getTileData().m_128379_("Lining", (true));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}

									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(scanx, scany, scanz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getTileData().m_128379_("Particles", (false));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}

									world.m_186460_(new BlockPos(scanx, scany, scanz), (world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_(), 1);

						 			// The loop bound calls Mth.m_14072_ with a fresh Random on
						 			// every pass, so the limit is redrawn each iteration and the
						 			// number of m_8767_ bursts varies from call to call.
						 			for(int index3 = 0; index3 < Mth.m_14072_(new Random(), 1, 5); index3++) {
										if(world instanceof ServerLevel _level)
								       _level.m_8767_(ParticleTypes.f_123796_, scanx, scany, scanz, 5, 0, 0, 0, 0.1);
									}
			                    scanx = scanx + 1;
			                         } else {
									// Non-lining positions get the same "Particles" clear attempt
									// and m_186460_ call, using whatever block is found there.
									// This includes the centre column just written and positions
									// without a block entity.
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(scanx, scany, scanz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getTileData().m_128379_("Particles", (false));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}

									world.m_186460_(new BlockPos(scanx, scany, scanz), (world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_(), 1);

			                    scanx = scanx + 1;
			                         }
					} scanx = x -1;
				  scanz = scanz + 1;
			 			 }	scanx = x -1;
			          scanz = z - 1;                       //advance upwards to the next XZ plane
			          scany = scany + 1;
				  }
			}

	 }

		}
	}
}
