/*
 * Picks a blue shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightBlueReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightBlueReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightBlue(String param, Player player) {
		// For example, world time 6000 gives BLUE, and 13000 or exactly 0 gives DARK_BLUE.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.BLUE + "";
		} else {
			return ChatColor.DARK_BLUE + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightBlue(param, player);
	}
}
