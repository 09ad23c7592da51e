/*
 * Checks that building a TestWorld loads the mod as the client. foundryKeys() counts the registry
 * keys in the foundry namespace for blocks, items, block entities, enchantments, particle types
 * and menus, in that order. The second test checks the render layers and the spark particle's
 * factory.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraftforge.registries.ForgeRegistries.*;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.foundry.client.particle.FoundryParticleSparkParticle;
import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

public class LoadTest {
	static List<Long> foundryKeys() {
		return Stream.<IForgeRegistry<?>>of(BLOCKS, ITEMS, BLOCK_ENTITIES, ENCHANTMENTS, PARTICLE_TYPES, CONTAINERS)
				.map(r -> r.getKeys().stream().filter(k -> k.getNamespace().equals("foundry")).count()).toList();
	}

	/** Loading as the client registers every block, item, block entity, enchantment, particle and menu. */
	@Test
	void clientLoadRegistersEverything() {
		new TestWorld();
		// 11 blocks, 22 items, 6 block entities, 4 enchantments, 1 particle type and 3 menus,
		// matching the order of foundryKeys().
		assertEquals(List.of(11L, 22L, 6L, 4L, 1L, 3L), foundryKeys());
	}

	/** Client setup puts the two see-through blocks in the cutout layer and gives the spark a sprited particle. */
	@Test
	void clientSetupBindsRenderLayersAndSpark() {
		TestWorld world = new TestWorld();
		RenderType cutout = RenderType.m_110463_();
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(FoundryModBlocks.FOUNDRY_REFRACTORY_SAND.get(), cutout));
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE.get(), cutout));
		// A sand block outside the layer, so a layer check that answers yes for every block would
		// fail here.
		assertFalse(ItemBlockRenderTypes.canRenderInLayer(FoundryModBlocks.FOUNDRY_FOUNDRY_SAND.get(), cutout));
		SimpleParticleType spark = (SimpleParticleType) FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get();
		// The created particle must be the spark class and must already hold a sprite.
		assertTrue(world.minecraft.f_91061_.createParticle(spark, 0, 70, 0, 0, 0, 0) instanceof FoundryParticleSparkParticle p && p.getSprite() != null);
	}
}
