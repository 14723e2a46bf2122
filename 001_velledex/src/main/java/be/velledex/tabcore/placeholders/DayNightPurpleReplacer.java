/*
 * Picks a purple shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightPurpleReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightPurpleReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightPurple(String param, Player player) {
		// For example, world time 6000 gives LIGHT_PURPLE, and 13000 or exactly 0 gives
		// DARK_PURPLE.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.LIGHT_PURPLE + "";
		} else {
			return ChatColor.DARK_PURPLE + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightPurple(param, player);
	}
}
