/*
 * Wraps another replacer whose result is an OfflinePlayer and reports whether that player is
 * online, so replacers can be chained one on top of another.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class OfflinePlayerIsOnlineReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OfflinePlayerIsOnlineReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isOfflinePlayerOnline(final String text, final OfflinePlayer player) {
		// The wrapped replacer must return an OfflinePlayer or null, or this cast throws
		// ClassCastException.
		final OfflinePlayer value = (OfflinePlayer) replacer.getResult(text, player);

		// A null player counts as offline, so false covers both a missing player and one who is
		// not connected.
		if (value == null) {
			return false;
		}

		return value.isOnline();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return isOfflinePlayerOnline(text, player);
	}

}
