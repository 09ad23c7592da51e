// Stand-in for Forge 40 (not its code): opens a menu on the server, then, as the open-container message would on the
// client that shows that player, makes the client's menu from the same extra data and the screen bound to its type.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_19853_.m_5776_())
			return;
		player.doCloseContainer();
		int windowId = player.nextContainerCounter();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.getInventory(), player);
		if (menu == null)
			return;
		// No PlayerContainerEvent.Open is posted, unlike Forge, which posts it once the menu is
		// set.
		player.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91074_ != null && minecraft.f_91074_.serverPlayer == player)
			MenuScreens.create(menu.getType(), minecraft, windowId, containerSupplier.m_5446_(), extraData);
	}
}
