/*
 * Builds three menu types while the class initializes, keeping each under its name. When the
 * registry event arrives, all of them are registered under the FoundryMod.MODID namespace.
 */
package net.mcreator.foundry.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.foundry.FoundryMod;
import net.mcreator.foundry.world.inventory.ForgeForgeGuiMenu;
import net.mcreator.foundry.world.inventory.FoundryCrucibleGuiMenu;
import net.mcreator.foundry.world.inventory.FoundryTongsGuiMenu;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

/**
 * FoundryMod attaches no menu registry, so this class fills the menu registry itself when its
 * event fires on the mod bus. The screens bind to these fields directly.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FoundryModMenus {
	/**
	 * Declared before the fields that call register, so the map exists when they run; if it were
	 * moved below them, register would hit a null map. LinkedHashMap keeps registration in field
	 * order.
	 */
	private static final Map<String, MenuType<?>> REGISTRY = new LinkedHashMap<>();
	public static final MenuType<ForgeForgeGuiMenu> FORGE_FORGE_GUI = register("forge_forge_gui", ForgeForgeGuiMenu::new);
	public static final MenuType<FoundryTongsGuiMenu> FOUNDRY_TONGS_GUI = register("foundry_tongs_gui", FoundryTongsGuiMenu::new);
	public static final MenuType<FoundryCrucibleGuiMenu> FOUNDRY_CRUCIBLE_GUI = register("foundry_crucible_gui", FoundryCrucibleGuiMenu::new);

	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = IForgeMenuType.create(containerFactory);
		// A repeated name replaces the earlier entry, and only the last type under that name gets
		// registered.
		REGISTRY.put(registryname, menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// Each map key becomes the path of a ResourceLocation in the FoundryMod.MODID namespace,
		// for example forge_forge_gui.
		REGISTRY.forEach((registryname, menuType) -> event.getRegistry().register(new ResourceLocation(FoundryMod.MODID, registryname), menuType));
	}
}
