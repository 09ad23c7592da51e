/*
 * Checks eight "Lining" tags on the four side neighbours of the column above the origin and, only
 * if all are true, starts a firing. It sets "Start" and a zero "FiringTimer" on the block below
 * the origin, swaps the origin and the two blocks above it for new blocks, and emits particles and
 * a crackle sound. It then sets "Particles" on the lined positions around the origin. Each read
 * goes through an anonymous getValue helper that returns false where no block entity exists, so
 * one unlined or empty neighbour cancels the whole call.
 */
package net.mcreator.foundry.procedures;

import java.util.Map;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class FoundryBloomeryFiring2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double scanx = 0;
		double scany = 0;
		double scanz = 0;
		// The && chain reads (x+1,y+1,z), (x-1,y+1,z), (x,y+1,z+1) and (x,y+1,z-1), then the same
		// four at y+2, and stops at the first false. For example, a failure at (x+1,y+1,z) skips
		// the other seven reads. BlockPos rounds each double coordinate down, so fractional input
		// lands in the containing block.
		if (((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x + 1, y + 1, z), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x - 1, y + 1, z), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y + 1, z + 1), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y + 1, z - 1), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x + 1, y + 2, z), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x - 1, y + 2, z), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y + 2, z + 1), "Lining")) == true) && ((new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y + 2, z - 1), "Lining")) == true)) {
			// Tags go to the block one below the origin, a position this procedure never replaces.
			// If the update-tick procedure runs at that block, it counts up from the 0 written
			// next, and its y+2 and y+3 coal checks land on the two blocks placed at this origin's
			// y+1 and y+2.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y - 1, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128379_("Start", (true));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// Zeroing matters when an earlier timer was left behind, for example a run that
			// reached 10 without both coal blocks in place.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y - 1, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128347_("FiringTimer", (0));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			{
				// Replaces the origin with the default state of Blocks.f_50083_, then carries over
				// each old property value that the new block defines under the same name. A value
				// the new state rejects throws, is caught, and leaves that property at its
				// default.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsn = Blocks.f_50083_.m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bsn.m_61143_(_property) != null)
						try {
							_bsn = _bsn.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
			{
				// The same copy-then-write pattern puts FOUNDRY_LIT_COAL at y+1 here and at y+2 in
				// the next block.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsn = FoundryModBlocks.FOUNDRY_LIT_COAL.get().m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bsn.m_61143_(_property) != null)
						try {
							_bsn = _bsn.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y + 2, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsn = FoundryModBlocks.FOUNDRY_LIT_COAL.get().m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bsn.m_61143_(_property) != null)
						try {
							_bsn = _bsn.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
			// Runs only when the accessor is a ServerLevel, so on any other LevelAccessor no
			// particles are sent from here.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 60, 0.5, 1, 0.5, 0);
			// The sound id is looked up in the Forge registry, and the m_5776_ branch picks either
			// m_5594_ with a null player or m_7785_, so one of the two calls runs.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			scanx = x - 1;
			scanz = z - 1;
			// Scans a 3×3 footprint over four layers, y-1 through y+2, for 36 positions, with x
			// varying fastest, then z, then y. For example, (x-1,y-1,z-1) is visited first and
			// (x+1,y+2,z+1) last. Positions without a true "Lining" tag keep whatever "Particles"
			// value they had.
			for (scany = y - 1; scany <= y + 2; scany++) {
				for (scanz = z - 1; scanz <= z + 1; scanz++) {
					for (scanx = x - 1; scanx <= x + 1; scanx++) {
						if ((((new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(scanx, scany, scanz), "Lining")) == true))) {
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos(scanx, scany, scanz);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128379_("Particles", (true));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						}
					}
				}
				scanx = x - 1;
				scanz = z - 1;
			}
		}
	}
}
