/*
 * Turns the green color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.GREEN as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class GreenReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	GreenReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getGreen(String param, OfflinePlayer player) {
		return ChatColor.GREEN + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getGreen(param, player);
	}
}
