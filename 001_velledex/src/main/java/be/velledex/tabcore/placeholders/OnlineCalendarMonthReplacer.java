/*
 * Reads the month field from a Calendar supplied by a wrapped replacer for an online player, and
 * returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarMonthReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarMonthReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getMonth(final String text, final Player player) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		final Calendar value = (Calendar) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		// Calendar months count from 0, so March gives 2 and December gives 11, and a display that
		// wants 1 to 12 must add one.
		return value.get(Calendar.MONTH);
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getMonth(text, player);
	}

}
