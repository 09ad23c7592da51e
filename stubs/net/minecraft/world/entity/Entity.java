// Stand-in for Minecraft 1.18.2 (not the game's code): a position, a look direction and the level it is in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public Level f_19853_;
	private final float eyeHeight;
	private double x, y, z;
	private float xRot, yRot;

	protected Entity(Level level, float eyeHeight) {
		this.f_19853_ = level;
		this.eyeHeight = eyeHeight;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	/**
	 * This and the next method ignore the partial tick, where the game interpolates from the
	 * previous tick's position and rotation.
	 */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, y + eyeHeight, z);
	}

	public Vec3 m_20252_(float partialTicks) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
