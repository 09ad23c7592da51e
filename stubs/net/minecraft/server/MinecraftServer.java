// Stand-in for Minecraft 1.18.2 (not the game's code): a server with one level and its player list.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld = new ServerLevel();

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel overworld() {
		return overworld;
	}
}
