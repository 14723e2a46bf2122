/*
 * Picks a red shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightRedReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightRedReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightRed(String param, Player player) {
		// For example, world time 6000 gives RED, and 13000 or exactly 0 gives DARK_RED.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.RED + "";
		} else {
			return ChatColor.DARK_RED + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightRed(param, player);
	}
}
