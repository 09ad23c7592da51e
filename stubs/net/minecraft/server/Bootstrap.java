// Stand-in for Minecraft 1.18.2 (not the game's code): registers the game's own blocks, items, particle types and the
// sounds the mod plays, before any mod loads.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
	private static boolean isBootstrapped;

	public static void bootStrap() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		// each class registers its entries when it is first used
		ForgeRegistries.BLOCKS.getKey(Blocks.f_50016_);
		ForgeRegistries.ITEMS.getKey(Items.AIR);
		ForgeRegistries.PARTICLE_TYPES.getKey(ParticleTypes.f_123744_);
		for (String sound : new String[] {"block.anvil.place", "block.bell.use", "block.blastfurnace.fire_crackle", "block.chain.place", "block.copper.break",
				"block.lava.extinguish", "entity.item.break"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(sound), new SoundEvent(new ResourceLocation(sound)));
	}
}
