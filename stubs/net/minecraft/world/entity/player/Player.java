// Stand-in for Minecraft 1.18.2 (not the game's code): a player with an inventory, item cooldowns, an open menu and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = inventoryMenu;
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, @Nullable Inventory shown) {
		super(level, 1.62f);
		this.inventory = shown == null ? new Inventory(this) : new Inventory(this, shown);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(inventory.getSelectedSlot(), stack);
		else
			inventory.offhand.set(0, stack);
	}

	/** Shown to this player alone, in the chat or above the hotbar. */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}

	public void m_6915_() {
		f_36096_ = inventoryMenu;
	}

	/** The cooldowns count down and every stack in the inventory gets its inventory tick. */
	public void tick() {
		cooldowns.tick();
		inventory.tick();
	}
}
