/*
 * During client setup, binds three menu types from FoundryModMenus to the screen classes the
 * client opens for them.
 */
package net.mcreator.foundry.init;

import net.mcreator.foundry.client.gui.ForgeForgeGuiScreen;
import net.mcreator.foundry.client.gui.FoundryCrucibleGuiScreen;
import net.mcreator.foundry.client.gui.FoundryTongsGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FoundryModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run off the main thread, so these bindings are queued with
		// enqueueWork to run on the main thread instead.
		event.enqueueWork(() -> {
			// A menu type can be bound to only one screen constructor, and a second binding for
			// the same type is rejected, so keep one call per menu.
			MenuScreens.m_96206_(FoundryModMenus.FORGE_FORGE_GUI, ForgeForgeGuiScreen::new);
			MenuScreens.m_96206_(FoundryModMenus.FOUNDRY_TONGS_GUI, FoundryTongsGuiScreen::new);
			MenuScreens.m_96206_(FoundryModMenus.FOUNDRY_CRUCIBLE_GUI, FoundryCrucibleGuiScreen::new);
		});
	}
}
