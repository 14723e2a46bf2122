/*
 * Turns the italic effect into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.ITALIC as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class ItalicReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	ItalicReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getItalic(String param, OfflinePlayer player) {
		return ChatColor.ITALIC + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getItalic(param, player);
	}
}
