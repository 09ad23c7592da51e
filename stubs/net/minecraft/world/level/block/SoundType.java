// Stand-in for Minecraft 1.18.2 (not the game's code): the sound sets the mod's blocks use.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, volume or pitch, unlike the game's.
 */
public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56746_ = new SoundType();
}
