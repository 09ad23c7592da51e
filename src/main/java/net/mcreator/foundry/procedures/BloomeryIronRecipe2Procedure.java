/*
 * Finishes lighting a bloomery once the caller has checked the clicked level. It requires fired
 * clay lining on all four horizontal sides of the two layers above (x, y, z), then writes flags
 * into nearby block entities and calls m_7260_ on each position it touches. The block entity below
 * gets "Start" and a zeroed "Timer", and the two positions above get "Particles". The clicked
 * block is replaced by the default state of Blocks.f_50083_, and particles and a crackle sound are
 * produced. A final scan sets "Particles" on each lining block in the box around the stack.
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

public class BloomeryIronRecipe2Procedure {
	/**
	 * Takes the clicked block's coordinates and does nothing unless all eight lining checks pass.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double scanx = 0;
		double scanz = 0;
		double scany = 0;
		// Only the y+1 and y+2 rings are tested here; the y level and the block below are left to
		// the caller.
		if (world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x + 1, y + 2, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x - 1, y + 2, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()) {
			// If there is no block entity one below the clicked block, the "Start" flag is
			// skipped, but m_7260_ still runs with the unchanged state.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y - 1, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128379_("Start", true);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			{
				if (!world.m_5776_()) {
					// This position and the next one up are the two that the caller requires to be
					// FOUNDRY_BLOOMERY_CHARGE.
					BlockPos _bp = new BlockPos(x, y + 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().m_128379_("Particles", true);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				{
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y + 2, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().m_128379_("Particles", true);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						// Resets "Timer" to 0 on the same block entity that received "Start",
						// using m_128347_ instead of m_128379_.
						BlockPos _bp = new BlockPos(x, y - 1, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().m_128347_("Timer", 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.f_50083_.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						// carry over any properties the new block shares with the old one
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							// The new block's property is found through m_61081_ from the old
							// key's m_61708_; when that lookup gives null, the old value is
							// dropped.
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									// If m_61124_ rejects the value, the exception is swallowed
									// and _bs keeps what it had for that property.
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Replaces only the clicked block; the lining and charge blocks around it
						// stay in place.
						world.m_7731_(_bp, _bs, 3);
					}
					if (world instanceof ServerLevel _level) {
						// Only a ServerLevel emits these 60 particles; the values 0.5, 1, 0.5 and
						// 0 go straight to m_8767_.
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 60, 0.5, 1, 0.5, 0);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Both branches play the same sound at volume 1 and pitch 1; this one
							// passes a null player, and the other uses m_7785_ at the raw
							// coordinates.
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// mark every lining block in the 3x3 column from y-1 to y+2 to show particles
					scanx = x - 1;
					scanz = z - 1;
					// Covers 4 layers of 3 by 3, which is 36 positions; for y = 64 the layers run
					// from 63 to 66.
					for (scany = y - 1; scany <= y + 2; scany++) {
						for (; scanz <= z + 1; scanz++) {
							for (; scanx <= x + 1; scanx++) {
								// Only lining blocks get the flag, so the charge blocks and
								// anything else in the box are passed over.
								if (world.m_8055_(new BlockPos(scanx, scany, scanz)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(scanx, scany, scanz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getTileData().m_128379_("Particles", true);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							}
							// The x loop has no initializer, so without this reset scanx would
							// stay at x+2 and later rows would skip it; for x = 10 the loop exits
							// at 12 and is put back to 9.
							scanx = x - 1;
						}
						scanx = x - 1;
						// Puts scanz back to z-1 so the next layer scans all three z rows again.
						scanz = z - 1;
					}
				}
			}
		}
	}
}
