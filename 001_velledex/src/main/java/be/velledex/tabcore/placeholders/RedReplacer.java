/*
 * Turns the red color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.RED as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class RedReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	RedReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getRed(String param, OfflinePlayer player) {
		return ChatColor.RED + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getRed(param, player);
	}
}
