/*
 * For an online player, wraps another replacer whose result is an OfflinePlayer and turns that
 * result into the player's UUID as text.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class OnlinePlayerUniqueIdReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlinePlayerUniqueIdReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public String getOnlinePlayerUniqueId(final String text, final Player player) {
		// The online Player goes unchanged to the wrapped replacer, and its result must be an
		// OfflinePlayer or null, or the cast throws ClassCastException.
		final OfflinePlayer value = (OfflinePlayer) replacer.getResult(text, player);

		// A missing player gives an empty string instead of null.
		if (value == null) {
			return "";
		}

		// UUID.toString gives the 36-character hyphenated form, with hex groups of 8, 4, 4, 4 and
		// 12 digits.
		return value.getUniqueId().toString();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getOnlinePlayerUniqueId(text, player);
	}

}
