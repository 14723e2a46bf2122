/*
 * Turns the white color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.WHITE as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class WhiteReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	WhiteReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getWhite(String param, OfflinePlayer player) {
		return ChatColor.WHITE + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getWhite(param, player);
	}
}
