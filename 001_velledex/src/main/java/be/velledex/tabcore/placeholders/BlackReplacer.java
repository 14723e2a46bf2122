/*
 * Turns the black color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.BLACK as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class BlackReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	BlackReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getBlack(String param, OfflinePlayer player) {
		return ChatColor.BLACK + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getBlack(param, player);
	}
}
