/*
 * Extracts the World from the Location a wrapped replacer returns, passing the World object itself
 * on rather than its name.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;

class LocationWorldReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationWorldReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public World getLocationWorld(final String text, final OfflinePlayer player) {
		// The wrapped replacer must return a Location or null, otherwise the cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// Unlike the numeric coordinate replacers there is no default, so a missing location
			// yields null.
			return null;
		}

		return value.getWorld();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationWorld(text, player);
	}

}
