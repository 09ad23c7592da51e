// Stand-in for Minecraft 1.18.2 (not the game's code): the players on the server and the chat broadcast to them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	public final List<Component> messages = new ArrayList<>();
	/** When the stand-in runs as the client too, the joining player becomes the client's player. */
	public void placeNewPlayer(ServerPlayer player) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null) {
			minecraft.level = new ClientLevel(player.getLevel());
			minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.level, player);
		}
	}

	public void m_11264_(Component message, ChatType type, UUID sender) {
		messages.add(message);
	}
}
