/*
 * Picks a yellow or gold shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightYellowReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightYellowReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightYellow(String param, Player player) {
		// For example, world time 6000 gives YELLOW, and 13000 or exactly 0 gives GOLD.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.YELLOW + "";
		} else {
			return ChatColor.GOLD + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightYellow(param, player);
	}
}
