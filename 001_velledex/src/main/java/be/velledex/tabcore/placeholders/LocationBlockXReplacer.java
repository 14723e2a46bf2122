/*
 * Turns the Location from a wrapped replacer into its integer block X, so one location source can
 * back several coordinate placeholders.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class LocationBlockXReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationBlockXReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getLocationBlockX(final String text, final OfflinePlayer player) {
		// The wrapped replacer must yield a Location or null, or this cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// No location reports 0; otherwise getBlockX floors, so x = -0.5 gives block -1.
			return 0;
		}

		return value.getBlockX();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationBlockX(text, player);
	}

}
