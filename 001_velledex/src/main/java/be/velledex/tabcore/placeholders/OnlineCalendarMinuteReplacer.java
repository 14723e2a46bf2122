/*
 * Reads the minute field from a Calendar supplied by a wrapped replacer for an online player, and
 * returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarMinuteReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarMinuteReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getMinute(final String text, final Player player) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		final Calendar value = (Calendar) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		// The minute within the hour, from 0 to 59, so a time of 14:07 gives 7.
		return value.get(Calendar.MINUTE);
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getMinute(text, player);
	}

}
