/*
 * Wraps another replacer whose result is an OfflinePlayer and turns that result into the player's
 * name, so replacers can be chained one on top of another.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class OfflinePlayerNameReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OfflinePlayerNameReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public String getOfflinePlayerName(final String text, final OfflinePlayer player) {
		// The same text and player go to the wrapped replacer, and its result must be an
		// OfflinePlayer or null, or the cast throws ClassCastException.
		final OfflinePlayer value = (OfflinePlayer) replacer.getResult(text, player);

		// A missing player gives an empty string instead of null.
		if (value == null) {
			return "";
		}

		return value.getName();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getOfflinePlayerName(text, player);
	}

}
