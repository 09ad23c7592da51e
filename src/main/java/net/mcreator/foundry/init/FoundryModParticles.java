package net.mcreator.foundry.init;

import net.mcreator.foundry.client.particle.FoundryParticleSparkParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FoundryModParticles {
	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// The cast holds only because the entry in FoundryModParticleTypes is built as a
		// SimpleParticleType, even though it is declared as ParticleType<?>.
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get(), FoundryParticleSparkParticle::provider);
	}
}
