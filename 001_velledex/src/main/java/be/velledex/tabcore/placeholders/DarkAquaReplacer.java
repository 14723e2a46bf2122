/*
 * Turns the dark aqua color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.DARK_AQUA as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class DarkAquaReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	DarkAquaReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getDarkAqua(String param, OfflinePlayer player) {
		return ChatColor.DARK_AQUA + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getDarkAqua(param, player);
	}
}
