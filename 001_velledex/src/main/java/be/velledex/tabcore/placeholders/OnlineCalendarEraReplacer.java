/*
 * Reads the era field from a Calendar supplied by a wrapped replacer for an online player, and
 * returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarEraReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarEraReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getEra(final String text, final Player player) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		final Calendar value = (Calendar) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		// For a GregorianCalendar the era is 1 for AD and 0 for BC, and other Calendar kinds
		// number their eras in their own way.
		return value.get(Calendar.ERA);
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getEra(text, player);
	}

}
