/*
 * Turns the dark blue color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.DARK_BLUE as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class DarkBlueReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	DarkBlueReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDarkBlue(String param, OfflinePlayer player) {
		return ChatColor.DARK_BLUE + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getDarkBlue(param, player);
	}
}
