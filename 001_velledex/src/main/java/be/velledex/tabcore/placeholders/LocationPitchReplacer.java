/*
 * Reads the pitch angle, in degrees as Bukkit stores it, from the Location a wrapped replacer
 * returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class LocationPitchReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationPitchReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Float getLocationPitch(final String text, final OfflinePlayer player) {
		// The wrapped replacer must return a Location or null, otherwise the cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// A missing location reports a pitch of 0.
			return 0F;
		}

		return value.getPitch();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationPitch(text, player);
	}

}
