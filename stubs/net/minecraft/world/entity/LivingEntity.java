// Stand-in for Minecraft 1.18.2 (not the game's code): an entity with two hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public boolean swinging;
	public InteractionHand swingingArm;

	protected LivingEntity(Level level, float eyeHeight) {
		super(level, eyeHeight);
	}

	public abstract ItemStack getItemInHand(InteractionHand hand);

	public abstract void setItemInHand(InteractionHand hand, ItemStack stack);

	public ItemStack m_21205_() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	/** No item is being used over time in the stand-in, so this is the main hand. */
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	/**
	 * Restarts even mid-swing and sends nothing, unlike the game, which sends the swing to
	 * watching players.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		swinging = true;
		swingingArm = hand;
	}
}
