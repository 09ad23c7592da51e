// Stand-in for Minecraft 1.18.2 (not the game's code): the stand-in has no creative inventory, so a tab is its name.
package net.minecraft.world.item;

/**
 * Concrete and listed nowhere here, while the game's tab is abstract and must make an icon.
 */
public class CreativeModeTab {
	public static final CreativeModeTab f_40749_ = new CreativeModeTab("buildingBlocks");
	public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations");
	private final String langId;

	public CreativeModeTab(String langId) {
		this.langId = langId;
	}

	@Override
	public String toString() {
		return langId;
	}
}
