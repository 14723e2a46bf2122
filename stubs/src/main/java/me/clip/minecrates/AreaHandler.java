// Stand-in for MineCrates' area handler (what MineCrates.getAreaHandler() returns): the boxes of the reward areas.
package me.clip.minecrates;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;

public class AreaHandler {
	private final Map<String, Location[]> areas = new LinkedHashMap<>();

	public void addArea(String id, Location min, Location max) {
		areas.put(id, new Location[] { min, max });
	}

	/** The id of the first area whose box holds the location, or null. */
	public String getArea(Location l) {
		for (Map.Entry<String, Location[]> area : areas.entrySet()) {
			Location min = area.getValue()[0], max = area.getValue()[1];
			if (l.getWorld() == min.getWorld() && l.getX() >= min.getX() && l.getX() <= max.getX()
					&& l.getY() >= min.getY() && l.getY() <= max.getY() && l.getZ() >= min.getZ()
					&& l.getZ() <= max.getZ()) {
				return area.getKey();
			}
		}
		return null;
	}
}
