/*
 * Registers one particle type, the spark, through a deferred register keyed by the mod id.
 * FoundryModParticles casts this entry to SimpleParticleType when it binds the client provider, so
 * the supplier here must keep building that class even though the declared type is wider.
 */
package net.mcreator.foundry.init;

import net.mcreator.foundry.FoundryMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FoundryModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, FoundryMod.MODID);
	public static final RegistryObject<ParticleType<?>> FOUNDRY_PARTICLE_SPARK = REGISTRY.register("foundry_particle_spark", () -> new SimpleParticleType(false));
}
