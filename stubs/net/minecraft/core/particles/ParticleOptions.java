// Stand-in for Minecraft 1.18.2 (not the game's code).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
