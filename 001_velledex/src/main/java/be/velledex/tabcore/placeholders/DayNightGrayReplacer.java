/*
 * Picks a gray shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightGrayReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightGrayReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightGray(String param, Player player) {
		// For example, world time 6000 gives GRAY, and 13000 or exactly 0 gives DARK_GRAY.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.GRAY + "";
		} else {
			return ChatColor.DARK_GRAY + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightGray(param, player);
	}
}
