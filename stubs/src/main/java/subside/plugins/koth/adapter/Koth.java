// Stand-in for SubSide KoTH's Koth: a capture area around its middle, its loot and last winner.
package subside.plugins.koth.adapter;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

public class Koth {
	private final String name;
	private final Location middle;
	private final int radius;
	private final Location lootPos;
	private final String loot;
	String lastWinner = null;

	public Koth(String name, Location middle, int radius, Location lootPos, String loot) {
		this.name = name;
		this.middle = middle;
		this.radius = radius;
		this.lootPos = lootPos;
		this.loot = loot;
	}

	public String getName() {
		return name;
	}

	public Location getMiddle() {
		return middle;
	}

	public Location getLootPos() {
		return lootPos;
	}

	public String getLoot() {
		return loot;
	}

	public String getLastWinner() {
		return lastWinner;
	}

	public boolean isInArea(OfflinePlayer player) {
		if (!player.isOnline())
			return false;
		Location location = player.getPlayer().getLocation();
		return location.getWorld() == middle.getWorld() && Math.abs(location.getX() - middle.getX()) <= radius
				&& Math.abs(location.getZ() - middle.getZ()) <= radius;
	}
}
