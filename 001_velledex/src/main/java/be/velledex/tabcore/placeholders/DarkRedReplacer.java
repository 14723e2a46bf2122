/*
 * Turns the dark red color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.DARK_RED as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class DarkRedReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	DarkRedReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDarkRed(String param, OfflinePlayer player) {
		return ChatColor.DARK_RED + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getDarkRed(param, player);
	}
}
