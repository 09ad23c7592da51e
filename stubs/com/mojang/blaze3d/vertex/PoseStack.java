// Stand-in for Minecraft 1.18.2 (not the game's code): the stand-in renders nothing, so the stack holds no matrices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
