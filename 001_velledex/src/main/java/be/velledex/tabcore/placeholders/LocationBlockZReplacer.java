/*
 * Turns the Location from a wrapped replacer into its integer block Z, so one location source can
 * back several coordinate placeholders.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class LocationBlockZReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationBlockZReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getLocationBlockZ(final String text, final OfflinePlayer player) {
		// The wrapped replacer must yield a Location or null, or this cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// No location reports 0; otherwise getBlockZ floors, so z = -3.2 gives block -4.
			return 0;
		}

		return value.getBlockZ();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationBlockZ(text, player);
	}

}
