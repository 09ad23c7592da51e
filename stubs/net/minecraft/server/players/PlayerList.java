// Stand-in for Minecraft 1.18.2 (not the game's code): the players joining the server.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	/** When the stand-in runs as the client too, the joining player becomes the client's player. */
	public void placeNewPlayer(ServerPlayer player) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null) {
			minecraft.level = new ClientLevel(player.getLevel());
			minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.level, player);
		}
	}
}
