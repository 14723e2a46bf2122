/*
 * Turns the bold effect into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.BOLD as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class BoldReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	BoldReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getBold(String param, OfflinePlayer player) {
		return ChatColor.BOLD + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getBold(param, player);
	}
}
