/*
 * Turns the dark purple color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.DARK_PURPLE as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class DarkPurpleReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	DarkPurpleReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDarkPurple(String param, OfflinePlayer player) {
		return ChatColor.DARK_PURPLE + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getDarkPurple(param, player);
	}
}
