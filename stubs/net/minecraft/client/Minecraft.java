// Stand-in for Minecraft 1.18.2 (not the game's code): the client. No window; the open screen is kept and drawn text is
// kept by the font.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public LocalPlayer f_91074_;
	public ClientLevel level;
	@Nullable
	public Screen screen;

	public Minecraft() {
		instance = this;
	}

	@Nullable
	public static Minecraft m_91087_() {
		return instance;
	}

	/** The old screen is removed; the new one is laid out for a 427 by 240 window. */
	public void setScreen(@Nullable Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		// A null screen stays null here; the game opens its title screen when no level is loaded.
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
