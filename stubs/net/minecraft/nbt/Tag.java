// Stand-in for Minecraft 1.18.2 (not the game's code): a named-binary-tag value.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
