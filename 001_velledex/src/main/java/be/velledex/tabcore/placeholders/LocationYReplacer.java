/*
 * Reports the exact Y coordinate, fraction included, from the Location a wrapped replacer returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class LocationYReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationYReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Double getLocationY(final String text, final OfflinePlayer player) {
		// The wrapped replacer must return a Location or null, or the cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// A missing location reports 0.0; otherwise 64.5 stays 64.5, where
			// LocationBlockYReplacer gives 64.
			return 0.0;
		}

		return value.getY();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationY(text, player);
	}

}
