/*
 * Turns the yellow color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.YELLOW as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class YellowReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	YellowReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getYellow(String param, OfflinePlayer player) {
		return ChatColor.YELLOW + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getYellow(param, player);
	}
}
