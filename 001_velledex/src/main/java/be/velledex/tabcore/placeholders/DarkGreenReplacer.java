/*
 * Turns the dark green color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.DARK_GREEN as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class DarkGreenReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	DarkGreenReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDarkGreen(String param, OfflinePlayer player) {
		return ChatColor.DARK_GREEN + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getDarkGreen(param, player);
	}
}
