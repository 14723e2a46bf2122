/*
 * Picks a white or gray shade from the day state of the player's current world, asking the owning
 * ColorPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

class DayNightWhiteReplacer extends OnlinePlaceholderReplacer {
	final ColorPlaceholder owner;

	DayNightWhiteReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDayNightWhite(String param, Player player) {
		// For example, world time 6000 gives WHITE, and 13000 or exactly 0 gives GRAY.
		if (owner.isDaytime(player.getWorld())) {
			return ChatColor.WHITE + "";
		} else {
			return ChatColor.GRAY + "";
		}
	}

	@Override
	public Object getResult(String param, Player player) {
		return getDayNightWhite(param, player);
	}
}
