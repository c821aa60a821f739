// Bukkit API stand-in
package org.bukkit;

import org.bukkit.block.Block;

public class Location implements Cloneable {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public World getWorld() { return world; }
	public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
}
