// Stand-in for Minecraft 1.18.2 (not the game's code): a ray from one point to another.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;

	/**
	 * The shape, fluid and entity arguments are ignored here.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
	}

	public Vec3 getFrom() {
		return from;
	}

	public Vec3 getTo() {
		return to;
	}

	/** Every block of the stand-in is a full cube, so all shapes are the same. */
	public enum Block {
		OUTLINE
	}

	/** The stand-in's levels hold no fluids. */
	public enum Fluid {
		ANY
	}
}
