/*
 * For an online player, wraps another replacer whose result is an OfflinePlayer and turns that
 * result into the player's name, so replacers can be chained.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class OnlinePlayerDisplayNameReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlinePlayerDisplayNameReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public String getOnlinePlayerDisplayName(final String text, final Player player) {
		// The online Player goes unchanged to the wrapped replacer, and its result must be an
		// OfflinePlayer or null, or the cast throws ClassCastException.
		final OfflinePlayer value = (OfflinePlayer) replacer.getResult(text, player);

		// A missing player gives an empty string instead of null.
		if (value == null) {
			return "";
		}

		// The value returned is getName, the same value that the name replacer returns.
		return value.getName();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getOnlinePlayerDisplayName(text, player);
	}

}
