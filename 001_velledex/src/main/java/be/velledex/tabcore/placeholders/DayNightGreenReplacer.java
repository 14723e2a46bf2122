/*
 * Picks a green shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightGreenReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightGreenReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightGreen(String param, Player player) {
		// For example, world time 6000 gives GREEN, and 13000 or exactly 0 gives DARK_GREEN.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.GREEN + "";
		} else {
			return ChatColor.DARK_GREEN + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightGreen(param, player);
	}
}
