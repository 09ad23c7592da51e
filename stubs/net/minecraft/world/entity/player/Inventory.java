// Stand-in for Minecraft 1.18.2 (not the game's code): a player's 36 slots, the selected one and the off hand. The
// client's inventory shows the server's stacks, in place of the game's inventory updates.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final List<ItemStack> items;
	public final List<ItemStack> offhand;
	public int selected;
	private final Inventory shown;

	public Inventory(Player player) {
		this.f_35978_ = player;
		this.items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
		this.offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
		this.shown = this;
	}

	public Inventory(Player player, Inventory shown) {
		this.f_35978_ = player;
		this.items = shown.items;
		this.offhand = shown.offhand;
		this.shown = shown;
	}

	/** The selected slot; a client's inventory follows the server's selection. */
	public int getSelectedSlot() {
		return shown.selected;
	}

	public ItemStack getSelected() {
		return items.get(getSelectedSlot());
	}

	/** Takes the whole selected stack, or one item of it. */
	public ItemStack removeFromSelected(boolean all) {
		ItemStack stack = getSelected();
		if (all || stack.m_41613_() <= 1) {
			items.set(getSelectedSlot(), ItemStack.f_41583_);
			return stack;
		}
		ItemStack one = stack.m_41777_();
		one.m_41764_(1);
		stack.m_41774_(1);
		return one;
	}

	/** Each stack's inventory tick, the selected one told so. */
	public void tick() {
		// The game also tells off-hand slot 0 it is selected when slot 0 is.
		for (List<ItemStack> compartment : List.of(items, offhand))
			for (int slot = 0; slot < compartment.size(); slot++)
				if (!compartment.get(slot).isEmpty())
					compartment.get(slot).m_41720_().m_6883_(compartment.get(slot), f_35978_.f_19853_, f_35978_, slot, compartment == items && slot == getSelectedSlot());
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public void setChanged() {
	}
}
