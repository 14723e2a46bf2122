/*
 * Turns the underline effect into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.UNDERLINE as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class UnderlineReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	UnderlineReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getUnderline(String param, OfflinePlayer player) {
		return ChatColor.UNDERLINE + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getUnderline(param, player);
	}
}
