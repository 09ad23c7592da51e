// Stand-in for Minecraft 1.18.2 (not the game's code); the stand-in's particle engine has no limiter to override.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
