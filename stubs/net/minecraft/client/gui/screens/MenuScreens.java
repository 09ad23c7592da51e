// Stand-in for Minecraft 1.18.2 (not the game's code): the screen bound to each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		if (SCREENS.putIfAbsent(type, factory) != null)
			throw new IllegalStateException("Duplicate attempt to register a screen factory for type " + type);
	}

	/** As the client opens a menu: the menu from its type and the extra data, then the screen bound to the type. */
	public static <T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> U create(MenuType<T> type, Minecraft minecraft, int windowId, Component title,
			FriendlyByteBuf extraData) {
		ScreenConstructor<T, U> constructor = (ScreenConstructor<T, U>) SCREENS.get(type);
		// The game only logs a warning for an unbound type and opens nothing; here it throws, and
		// it does so before the client is used.
		if (constructor == null)
			throw new IllegalStateException("No screen is bound to menu type " + type);
		Inventory inventory = minecraft.f_91074_.getInventory();
		U screen = constructor.create(type.create(windowId, inventory, extraData), inventory, title);
		minecraft.f_91074_.f_36096_ = screen.getMenu();
		minecraft.setScreen(screen);
		return screen;
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
