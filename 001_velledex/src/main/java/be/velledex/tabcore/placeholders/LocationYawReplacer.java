/*
 * Reports the yaw angle, in degrees as Bukkit stores it, from the Location a wrapped replacer
 * returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class LocationYawReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	LocationYawReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Float getLocationYaw(final String text, final OfflinePlayer player) {
		// The wrapped replacer must return a Location or null, otherwise the cast throws.
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			// A missing location reports a yaw of 0, the same as a real yaw of 0.
			return 0F;
		}

		return value.getYaw();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getLocationYaw(text, player);
	}

}
