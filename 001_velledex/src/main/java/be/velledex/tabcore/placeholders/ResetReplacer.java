/*
 * Turns the reset code into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.RESET as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class ResetReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	ResetReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getReset(String param, OfflinePlayer player) {
		return ChatColor.RESET + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getReset(param, player);
	}
}
