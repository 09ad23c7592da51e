// Stand-in for Minecraft 1.18.2 (not the game's code): the client's player. It shows its server player's inventory, and
// closing a menu closes it on the server too, in place of the game's close message.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final ServerPlayer serverPlayer;
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.getInventory());
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		setPos(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
	}

	@Override
	public void m_6915_() {
		// The server closes its side at once, before the screen is cleared; the game's close
		// message reaches the server later.
		serverPlayer.doCloseContainer();
		super.m_6915_();
		minecraft.setScreen(null);
	}
}
