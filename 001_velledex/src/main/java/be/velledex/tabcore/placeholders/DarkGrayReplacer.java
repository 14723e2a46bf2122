/*
 * Turns the dark gray color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.DARK_GRAY as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class DarkGrayReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	DarkGrayReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDarkGray(String param, OfflinePlayer player) {
		return ChatColor.DARK_GRAY + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getDarkGray(param, player);
	}
}
