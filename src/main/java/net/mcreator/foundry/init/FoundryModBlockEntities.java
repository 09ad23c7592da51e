/*
 * Declares the mod's block entity types in a deferred register keyed by the mod id. Each entry
 * pairs a registry name with a block from FoundryModBlocks and a constructor reference. No type is
 * built when this class loads; each one is created from its supplier only when the registry fires,
 * so the block it refers to must already be registered by then. Six block entity types are
 * declared, which covers only some of the blocks in FoundryModBlocks.
 */
package net.mcreator.foundry.init;

import net.mcreator.foundry.FoundryMod;
import net.mcreator.foundry.block.entity.ForgeForgeBlockEntity;
import net.mcreator.foundry.block.entity.ForgeForgeOnBlockEntity;
import net.mcreator.foundry.block.entity.FoundryBloomeryChargeBlockEntity;
import net.mcreator.foundry.block.entity.FoundryClayLiningBlockEntity;
import net.mcreator.foundry.block.entity.FoundryFiredClayLiningBlockEntity;
import net.mcreator.foundry.block.entity.FoundryFiredClayLiningFilledBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FoundryModBlockEntities {
	/**
	 * This line must stay first, because each static field below calls register, which uses
	 * REGISTRY during class initialisation; declared later, REGISTRY would still be null when they
	 * run.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, FoundryMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> FORGE_FORGE = register("forge_forge", FoundryModBlocks.FORGE_FORGE, ForgeForgeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FORGE_FORGE_ON = register("forge_forge_on", FoundryModBlocks.FORGE_FORGE_ON, ForgeForgeOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FOUNDRY_CLAY_LINING = register("foundry_clay_lining", FoundryModBlocks.FOUNDRY_CLAY_LINING,
			FoundryClayLiningBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FOUNDRY_FIRED_CLAY_LINING = register("foundry_fired_clay_lining", FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING,
			FoundryFiredClayLiningBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FOUNDRY_BLOOMERY_CHARGE = register("foundry_bloomery_charge", FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE,
			FoundryBloomeryChargeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FOUNDRY_FIRED_CLAY_LINING_FILLED = register("foundry_fired_clay_lining_filled",
			FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_FILLED, FoundryFiredClayLiningFilledBlockEntity::new);

	/**
	 * Wrapping REGISTRY.register keeps block.get() inside the lambda rather than running it at
	 * class load, where it would fail because the block is not yet registered. The built type is
	 * tied to the single block passed in, and reusing a registry name within this register throws.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
