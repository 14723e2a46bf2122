// Stand-in for GriefPrevention's Claim: a rectangle of land between two corners, its owner (none for an admin claim) and flags.
package me.ryanhamshire.GriefPrevention;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Claim {
	private final Location lesser;
	private final Location greater;
	final UUID ownerID;
	public boolean doorsOpen = false;
	public boolean areExplosivesAllowed = false;
	public boolean inDataStore = false;

	public Claim(Location lesser, Location greater, UUID ownerID) {
		this.lesser = lesser;
		this.greater = greater;
		this.ownerID = ownerID;
	}

	/**
	 * Ignores height, whereas GriefPrevention's own check also keeps locations below the claim's
	 * depth out unless told to ignore height.
	 */
	boolean contains(Location location) {
		return location.getWorld() == lesser.getWorld() && location.getBlockX() >= lesser.getBlockX()
				&& location.getBlockX() <= greater.getBlockX() && location.getBlockZ() >= lesser.getBlockZ()
				&& location.getBlockZ() <= greater.getBlockZ();
	}

	public int getWidth() {
		return greater.getBlockX() - lesser.getBlockX() + 1;
	}

	public int getHeight() {
		return greater.getBlockZ() - lesser.getBlockZ() + 1;
	}

	public int getArea() {
		return getWidth() * getHeight();
	}

	public boolean isAdminClaim() {
		return ownerID == null;
	}

	public String getOwnerName() {
		return isAdminClaim() ? "" : Bukkit.getOfflinePlayer(ownerID).getName();
	}
}
