/*
 * Turns the magic effect into a placeholder value: it ignores the parameter and player and returns
 * ChatColor.MAGIC as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class MagicReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	MagicReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getMagic(String param, OfflinePlayer player) {
		return ChatColor.MAGIC + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getMagic(param, player);
	}
}
