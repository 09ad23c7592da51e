// Stand-in for Minecraft 1.18.2 and Forge (not their code): the server's player, whose game mode performs a player's
// actions as the server does.
package net.minecraft.server.level;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level, null);
	}

	public ServerLevel getLevel() {
		return (ServerLevel) f_19853_;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** The open menu is told it was removed, and the player's own inventory is open again. */
	public void doCloseContainer() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}

	@Override
	public void m_6915_() {
		doCloseContainer();
	}

	/** The selected stack's item may refuse the drop; otherwise the stack (or one item of it) lands as an item entity. */
	public boolean drop(boolean fullStack) {
		ItemStack selected = getInventory().getSelected();
		if (selected.isEmpty() || !selected.m_41720_().onDroppedByPlayer(selected, this))
			return false;
		ItemEntity dropped = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.32, m_20189_(), getInventory().removeFromSelected(fullStack));
		dropped.m_32010_(40);
		return f_19853_.m_7967_(dropped);
	}
}
