/*
 * Declares the mod's items in a deferred register keyed by the mod id. Standalone items are built
 * from their own classes, and block items come from the block helper. The helper takes a
 * RegistryObject from FoundryModBlocks and reuses that block's registry name, so each block item
 * shares its block's id. It resolves the block only when the item registry fires, which comes
 * after blocks are registered. The two forge blocks go in one creative tab, and every other block
 * item goes in a second.
 */
package net.mcreator.foundry.init;

import net.mcreator.foundry.FoundryMod;
import net.mcreator.foundry.item.FoundryAdobeBallItem;
import net.mcreator.foundry.item.FoundryBloomItemItem;
import net.mcreator.foundry.item.FoundryBronzeIngotItem;
import net.mcreator.foundry.item.FoundryCassiteriteItem;
import net.mcreator.foundry.item.FoundryClayCrucibleItem;
import net.mcreator.foundry.item.FoundryFerromanganeseItem;
import net.mcreator.foundry.item.FoundryFiredClayCrucibleItem;
import net.mcreator.foundry.item.FoundryFiredRefractoryCruibleItem;
import net.mcreator.foundry.item.FoundryResinBondItem;
import net.mcreator.foundry.item.FoundrySpongeIronItem;
import net.mcreator.foundry.item.FoundryTongsItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FoundryModItems {
	/**
	 * This field must precede every entry, because each initialiser below calls REGISTRY.register
	 * during class initialisation, including the ones that go through block.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, FoundryMod.MODID);
	/**
	 * Both forge block items use one creative tab constant, and the foundry block items further
	 * down all share a different one.
	 */
	public static final RegistryObject<Item> FORGE_FORGE = block(FoundryModBlocks.FORGE_FORGE, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> FORGE_FORGE_ON = block(FoundryModBlocks.FORGE_FORGE_ON, CreativeModeTab.f_40750_);
	/**
	 * Standalone items pass an explicit name, and it must not clash with a name the block helper
	 * derives, because registering the same name twice in one DeferredRegister throws.
	 */
	public static final RegistryObject<Item> FOUNDRY_TONGS = REGISTRY.register("foundry_tongs", () -> new FoundryTongsItem());
	public static final RegistryObject<Item> FOUNDRY_FERROMANGANESE = REGISTRY.register("foundry_ferromanganese", () -> new FoundryFerromanganeseItem());
	public static final RegistryObject<Item> FOUNDRY_CLAY_CRUCIBLE = REGISTRY.register("foundry_clay_crucible", () -> new FoundryClayCrucibleItem());
	public static final RegistryObject<Item> FOUNDRY_FIRED_CLAY_CRUCIBLE = REGISTRY.register("foundry_fired_clay_crucible", () -> new FoundryFiredClayCrucibleItem());
	public static final RegistryObject<Item> FOUNDRY_FOUNDRY_SAND = block(FoundryModBlocks.FOUNDRY_FOUNDRY_SAND, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_CASSITERITE = REGISTRY.register("foundry_cassiterite", () -> new FoundryCassiteriteItem());
	public static final RegistryObject<Item> FOUNDRY_BRONZE_INGOT = REGISTRY.register("foundry_bronze_ingot", () -> new FoundryBronzeIngotItem());
	public static final RegistryObject<Item> FOUNDRY_RESIN_BOND = REGISTRY.register("foundry_resin_bond", () -> new FoundryResinBondItem());
	public static final RegistryObject<Item> FOUNDRY_REFRACTORY_SAND = block(FoundryModBlocks.FOUNDRY_REFRACTORY_SAND, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_SPONGE_IRON = REGISTRY.register("foundry_sponge_iron", () -> new FoundrySpongeIronItem());
	public static final RegistryObject<Item> FOUNDRY_FIRED_REFRACTORY_CRUIBLE = REGISTRY.register("foundry_fired_refractory_cruible",
			() -> new FoundryFiredRefractoryCruibleItem());
	public static final RegistryObject<Item> FOUNDRY_CLAY_LINING = block(FoundryModBlocks.FOUNDRY_CLAY_LINING, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_ADOBE_BALL = REGISTRY.register("foundry_adobe_ball", () -> new FoundryAdobeBallItem());
	public static final RegistryObject<Item> FOUNDRY_FIRED_CLAY_LINING = block(FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_BLOOMERY_CHARGE = block(FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_BLOOM = block(FoundryModBlocks.FOUNDRY_BLOOM, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_BLOOM_ITEM = REGISTRY.register("foundry_bloom_item", () -> new FoundryBloomItemItem());
	public static final RegistryObject<Item> FOUNDRY_FIRED_CLAY_LINING_CRACKED = block(FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_CRACKED, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_FIRED_CLAY_LINING_FILLED = block(FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_FILLED, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FOUNDRY_LIT_COAL = block(FoundryModBlocks.FOUNDRY_LIT_COAL, CreativeModeTab.f_40749_);

	/**
	 * The name comes from the path of the block's id, so FOUNDRY_LIT_COAL yields the item
	 * "foundry_lit_coal" under the same mod id. block.getId() works before registration but
	 * block.get() does not, which is why get() sits inside the supplier. Every block gets a plain
	 * BlockItem with default properties plus the given tab, so a block that needs custom item
	 * behaviour has to be registered by hand instead.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
