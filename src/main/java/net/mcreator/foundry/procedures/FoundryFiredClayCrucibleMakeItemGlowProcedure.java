/*
 * Returns true only when the item's "Liquid" double tag is exactly 1; any other value, or a
 * missing key, gives false.
 */
package net.mcreator.foundry.procedures;

import net.minecraft.world.item.ItemStack;

public class FoundryFiredClayCrucibleMakeItemGlowProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean glow = false;
		if (itemstack.m_41784_().m_128459_("Liquid") == 1) {
			glow = true;
		} else {
			glow = false;
		}
		return glow;
	}
}
