/*
 * Turns the gray color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.GRAY as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class GrayReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	GrayReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getGray(String param, OfflinePlayer player) {
		return ChatColor.GRAY + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getGray(param, player);
	}
}
