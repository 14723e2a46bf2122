/*
 * Turns the blue color into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.BLUE as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class BlueReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	BlueReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getBlue(String param, OfflinePlayer player) {
		return ChatColor.BLUE + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getBlue(param, player);
	}
}
