// Stand-in for Minecraft 1.18.2 (not the game's code): a list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
	private final List<CompoundTag> list = new ArrayList<>();

	public boolean add(CompoundTag tag) {
		return list.add(tag);
	}

	public int size() {
		return list.size();
	}

	/**
	 * A bad index throws; the game's returns an empty tag.
	 */
	public CompoundTag getCompound(int index) {
		return list.get(index);
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		list.forEach(tag -> copy.add(tag.copy()));
		return copy;
	}
}
