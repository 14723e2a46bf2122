/*
 * For an online player, wraps another replacer whose result is an OfflinePlayer and reports
 * whether that resolved player is currently online.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class OnlinePlayerIsOnlineReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlinePlayerIsOnlineReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isOnlinePlayerOnline(final String text, final Player player) {
		// The wrapped replacer may resolve a different player than the one passed in, and it must
		// return an OfflinePlayer or null, or the cast throws.
		final OfflinePlayer value = (OfflinePlayer) replacer.getResult(text, player);

		// A null player counts as offline, so false covers both a missing player and one who is
		// not connected.
		if (value == null) {
			return false;
		}

		return value.isOnline();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return isOnlinePlayerOnline(text, player);
	}

}
