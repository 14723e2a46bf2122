/*
 * Turns the strikethrough effect into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.STRIKETHROUGH as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class StrikethroughReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	StrikethroughReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getStrikethrough(String param, OfflinePlayer player) {
		return ChatColor.STRIKETHROUGH + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getStrikethrough(param, player);
	}
}
