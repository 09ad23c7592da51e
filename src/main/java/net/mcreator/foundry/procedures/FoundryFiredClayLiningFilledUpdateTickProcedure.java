/*
 * Runs a timed firing sequence for a lining block whose block entity holds a "Start" flag and a
 * "FiringTimer" count. While Start is true, each call plays two sounds and, on the server, raises
 * FiringTimer by one until it reaches 10. At 10, if the blocks at y + 2 and y + 3 are both
 * FOUNDRY_LIT_COAL, the call plays a third sound, resets the timer, clears Start, replaces the
 * column from y + 1 to y + 3 and turns each clay lining or filled lining in the surrounding 3 by 4
 * by 3 box into fired clay lining. Every tag is read fresh from the block entity, so a write made
 * earlier in a call is seen by the later checks.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FoundryFiredClayLiningFilledUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The scan cursor walks the box one block at a time and is reset by hand at the end of
		// each row and each layer.
		double scanx = 0;
		double scanz = 0;
		double scany = 0;
		// Without a block entity the flag reads false, so nothing happens. Nothing here sets
		// Start; it only gets cleared once the firing finishes.
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y, z), "Start") == true) {
			// On the server the sound is sent to nearby players. On the client it is played
			// locally only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.break")),
							SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.break")), SoundSource.NEUTRAL, 1,
							1, false);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")),
							SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")),
							SoundSource.NEUTRAL, 1, 1, false);
			}
			// A missing block entity reads as -1, which passes this test. The write below is then
			// skipped because the block entity is null.
			if (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "FiringTimer") < 10) {
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().m_128347_("FiringTimer", (new Object() {
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128459_(tag);
								return -1;
							}
						}.getValue(world, new BlockPos(x, y, z), "FiringTimer") + 1));
					// Sending a block update with the unchanged state lets clients receive the
					// changed tag data.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
			// Example: starting from FiringTimer 0, the tenth call raises it from 9 to 10 and
			// reaches this check in the same call. If the coal is missing at that moment, the
			// timer stays at 10, because the increment needs a value below 10, and every later
			// call checks the coal again.
			if (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "FiringTimer") == 10
					&& ((world.m_8055_(new BlockPos(x, (y + 2), z))).m_60734_() == FoundryModBlocks.FOUNDRY_LIT_COAL.get()
							&& (world.m_8055_(new BlockPos(x, (y + 3), z))).m_60734_() == FoundryModBlocks.FOUNDRY_LIT_COAL.get())) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")),
								SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.NEUTRAL, 1,
								1, false);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().m_128347_("FiringTimer", 0);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// Clearing Start makes the firing finish only once until something sets the flag
				// again.
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().m_128379_("Start", false);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// The scan starts at the corner (x - 1, y, z - 1), the lowest layer of the box.
				scanx = x - 1;
				scany = y;
				scanz = z - 1;
				// These three positions are overwritten first, including both coal blocks, so the
				// upper layers of the scan find no lining in the column above the centre.
				world.m_7731_(new BlockPos(x, (y + 1), z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, (y + 2), z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, (y + 3), z), Blocks.f_50016_.m_49966_(), 3);
				// Scan the 3x3 area around the lining, from y up to y + 3
				for (int index0 = 0; index0 < (int) (y + 3 - y + 1); index0++) {
					for (int index1 = 0; index1 < (int) (z + 1 - (z - 1) + 1); index1++) {
						for (int index2 = 0; index2 < (int) (x + 1 - (x - 1) + 1); index2++) {
							if ((world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_() == FoundryModBlocks.FOUNDRY_CLAY_LINING.get()
									|| (world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_FILLED.get()) {
								// The new block's default state replaces the old block, so the
								// tags below are written to whatever block entity the new block
								// has, if any.
								world.m_7731_(new BlockPos(scanx, scany, scanz), FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get().m_49966_(), 3);
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(scanx, scany, scanz);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getTileData().m_128379_("Lining", true);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(scanx, scany, scanz);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getTileData().m_128379_("Particles", false);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
								// Each scanned position, converted or not, gets a tick scheduled 1
								// tick ahead for the block now standing there.
								world.m_186460_(new BlockPos(scanx, scany, scanz), (world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_(), 1);
								{
									// The random bound is drawn again each time the loop condition
									// runs, so the number of particle bursts varies from call to
									// call. Particles are sent only from a ServerLevel.
									for (int index3 = 0; index3 < Mth.m_14072_(new Random(), 1, 5); index3++) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123796_, ((scanx)), ((scany)), ((scanz)), 5, 0, 0, 0, 0.1);
									}
								}
								scanx = scanx + 1;
							} else {
								// A position that is not lining still has its Particles flag
								// cleared if it has a block entity.
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(scanx, scany, scanz);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getTileData().m_128379_("Particles", false);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
								world.m_186460_(new BlockPos(scanx, scany, scanz), (world.m_8055_(new BlockPos(scanx, scany, scanz))).m_60734_(), 1);
								scanx = scanx + 1;
							}
						}
						// At the end of a row, x goes back to x - 1 and the cursor moves one step
						// along z.
						scanx = x - 1;
						scanz = scanz + 1;
					}
					// At the end of a layer, x and z go back to the corner and the cursor moves up
					// one block.
					scanx = x - 1;
					scanz = z - 1;
					scany = scany + 1;
				}
			}
		}
	}
}
