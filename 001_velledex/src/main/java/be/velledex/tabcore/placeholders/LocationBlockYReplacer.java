/*
 * Turns the Location from a wrapped replacer into its integer block Y, so one location source can
 * back several coordinate placeholders.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class LocationBlockYReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationBlockYReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getLocationBlockY(final String text, final OfflinePlayer player) {
		// The wrapped replacer must yield a Location or null, or this cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// No location reports 0; otherwise getBlockY floors, so y = 64.9 gives block 64.
			return 0;
		}

		return value.getBlockY();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationBlockY(text, player);
	}

}
