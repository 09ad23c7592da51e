// Stand-in for Minecraft 1.18.2 (not the game's code): the sprites a particle definition names.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	TextureAtlasSprite get(Random random);
}
