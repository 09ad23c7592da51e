/*
 * Declares the mod's blocks in a deferred register keyed by the mod id, each entry a supplier that
 * constructs a new block instance when the block registry fires. FoundryModItems and
 * FoundryModBlockEntities hold these RegistryObject fields to reach the blocks later, so a renamed
 * or removed field here must be changed there too. A nested client-only handler sets render layers
 * for two of the blocks during client setup.
 */
package net.mcreator.foundry.init;

import net.mcreator.foundry.FoundryMod;
import net.mcreator.foundry.block.ForgeForgeBlock;
import net.mcreator.foundry.block.ForgeForgeOnBlock;
import net.mcreator.foundry.block.FoundryBloomBlock;
import net.mcreator.foundry.block.FoundryBloomeryChargeBlock;
import net.mcreator.foundry.block.FoundryClayLiningBlock;
import net.mcreator.foundry.block.FoundryFiredClayLiningBlock;
import net.mcreator.foundry.block.FoundryFiredClayLiningCrackedBlock;
import net.mcreator.foundry.block.FoundryFiredClayLiningFilledBlock;
import net.mcreator.foundry.block.FoundryFoundrySandBlock;
import net.mcreator.foundry.block.FoundryLitCoalBlock;
import net.mcreator.foundry.block.FoundryRefractorySandBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FoundryModBlocks {
	/**
	 * This field must stay ahead of the entries, since each static initialiser below calls
	 * REGISTRY.register while the class initialises.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, FoundryMod.MODID);
	/**
	 * Each supplier returns a fresh block whenever it is called, so other code should read the
	 * registered instance through get() rather than construct its own.
	 */
	public static final RegistryObject<Block> FORGE_FORGE = REGISTRY.register("forge_forge", () -> new ForgeForgeBlock());
	public static final RegistryObject<Block> FORGE_FORGE_ON = REGISTRY.register("forge_forge_on", () -> new ForgeForgeOnBlock());
	public static final RegistryObject<Block> FOUNDRY_FOUNDRY_SAND = REGISTRY.register("foundry_foundry_sand", () -> new FoundryFoundrySandBlock());
	public static final RegistryObject<Block> FOUNDRY_REFRACTORY_SAND = REGISTRY.register("foundry_refractory_sand", () -> new FoundryRefractorySandBlock());
	public static final RegistryObject<Block> FOUNDRY_CLAY_LINING = REGISTRY.register("foundry_clay_lining", () -> new FoundryClayLiningBlock());
	public static final RegistryObject<Block> FOUNDRY_FIRED_CLAY_LINING = REGISTRY.register("foundry_fired_clay_lining", () -> new FoundryFiredClayLiningBlock());
	public static final RegistryObject<Block> FOUNDRY_BLOOMERY_CHARGE = REGISTRY.register("foundry_bloomery_charge", () -> new FoundryBloomeryChargeBlock());
	public static final RegistryObject<Block> FOUNDRY_BLOOM = REGISTRY.register("foundry_bloom", () -> new FoundryBloomBlock());
	public static final RegistryObject<Block> FOUNDRY_FIRED_CLAY_LINING_CRACKED = REGISTRY.register("foundry_fired_clay_lining_cracked",
			() -> new FoundryFiredClayLiningCrackedBlock());
	public static final RegistryObject<Block> FOUNDRY_FIRED_CLAY_LINING_FILLED = REGISTRY.register("foundry_fired_clay_lining_filled",
			() -> new FoundryFiredClayLiningFilledBlock());
	public static final RegistryObject<Block> FOUNDRY_LIT_COAL = REGISTRY.register("foundry_lit_coal", () -> new FoundryLitCoalBlock());

	/**
	 * The handler is subscribed on the mod bus for the client distribution only, so the
	 * render-layer calls, which touch client rendering, do not run on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Only these two blocks get a custom render layer and the rest keep the default, so
			// any new block that needs one needs its own call added here.
			FoundryRefractorySandBlock.registerRenderLayer();
			FoundryBloomeryChargeBlock.registerRenderLayer();
		}
	}
}
