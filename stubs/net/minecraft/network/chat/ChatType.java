// Stand-in for Minecraft 1.18.2 (not the game's code).
package net.minecraft.network.chat;

public enum ChatType {
	SYSTEM
}
