/*
 * Turns the gold color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.GOLD as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class GoldReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	GoldReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getGold(String param, OfflinePlayer player) {
		return ChatColor.GOLD + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getGold(param, player);
	}
}
