/*
 * Wraps another replacer whose result is an OfflinePlayer and turns that result into the player's
 * UUID as text, so replacers can be chained.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class OfflinePlayerUniqueIdReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OfflinePlayerUniqueIdReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public String getOfflinePlayerUniqueId(final String text, final OfflinePlayer player) {
		// The wrapped replacer must return an OfflinePlayer or null, or this cast throws
		// ClassCastException.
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
	public Object getResult(final String text, final OfflinePlayer player) {
		return getOfflinePlayerUniqueId(text, player);
	}

}
