/*
 * Turns the aqua color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.AQUA as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class AquaReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	AquaReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getAqua(String param, OfflinePlayer player) {
		return ChatColor.AQUA + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getAqua(param, player);
	}
}
