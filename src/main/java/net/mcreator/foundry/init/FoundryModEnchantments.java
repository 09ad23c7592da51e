/*
 * Declares four enchantments in a deferred register keyed by the mod id; each one is built only
 * when the enchantment registry fires, and other code reaches it through the matching
 * RegistryObject.
 */
package net.mcreator.foundry.init;

import net.mcreator.foundry.FoundryMod;
import net.mcreator.foundry.enchantment.HeatedEnchantment;
import net.mcreator.foundry.enchantment.QuenchedEnchantment;
import net.mcreator.foundry.enchantment.TemperedEnchantment;
import net.mcreator.foundry.enchantment.WorkhardenEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FoundryModEnchantments {
	/**
	 * This field is declared before the entries because their initialisers call REGISTRY.register,
	 * and each registry name must be unique under the mod id.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, FoundryMod.MODID);
	public static final RegistryObject<Enchantment> WORKHARDEN = REGISTRY.register("workharden", () -> new WorkhardenEnchantment());
	public static final RegistryObject<Enchantment> QUENCHED = REGISTRY.register("quenched", () -> new QuenchedEnchantment());
	public static final RegistryObject<Enchantment> HEATED = REGISTRY.register("heated", () -> new HeatedEnchantment());
	public static final RegistryObject<Enchantment> TEMPERED = REGISTRY.register("tempered", () -> new TemperedEnchantment());
}
