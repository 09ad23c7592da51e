// Stand-in for Minecraft 1.18.2 (not the game's code): items that cannot be used until a tick count is reached.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int tickCount;

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, tickCount + ticks);
	}

	public boolean isOnCooldown(Item item) {
		return cooldowns.getOrDefault(item, tickCount) > tickCount;
	}

	/**
	 * Unlike the game's, a cooldown ends here without calling any hook.
	 */
	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(end -> end <= tickCount);
	}
}
