/*
 * Turns the light purple color into a placeholder value: it ignores the parameter and player and
 * returns ChatColor.LIGHT_PURPLE as its formatting-code string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

class LightPurpleReplacer extends PlaceholderReplacer {
	final ColorPlaceholder owner;

	LightPurpleReplacer(ColorPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getLightPurple(String param, OfflinePlayer player) {
		return ChatColor.LIGHT_PURPLE + "";
	}

	@Override
	public Object getResult(String param, OfflinePlayer player) {
		return getLightPurple(param, player);
	}
}
