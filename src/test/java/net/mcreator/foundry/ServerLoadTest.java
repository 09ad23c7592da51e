/*
 * Loads the mod as a dedicated server and checks that registration still happens while no client
 * object, render layer or menu screen appears, even after client setup is posted by hand.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

public class ServerLoadTest {
	/** A dedicated server registers everything but never subscribes the client-only handlers. */
	@Test
	void serverLoadSkipsClientOnlySubscribers() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		assertEquals(List.of(11L, 22L, 6L, 4L, 1L, 3L), LoadTest.foundryKeys());
		assertNull(Minecraft.m_91087_());
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		// Running the event's queued work would bring out any client handler that had been
		// subscribed; none exists, so the sand gets no cutout layer.
		FMLJavaModLoadingContext.get().getModEventBus().post(setup);
		setup.runEnqueuedWork();
		assertFalse(ItemBlockRenderTypes.canRenderInLayer(FoundryModBlocks.FOUNDRY_REFRACTORY_SAND.get(), RenderType.m_110463_()));
		// The screen lookup fails before the null client is touched, so the exception comes from
		// the unbound menu type.
		assertThrows(IllegalStateException.class, () -> MenuScreens.create(FoundryModMenus.FORGE_FORGE_GUI, null, 0, null, null));
	}
}
