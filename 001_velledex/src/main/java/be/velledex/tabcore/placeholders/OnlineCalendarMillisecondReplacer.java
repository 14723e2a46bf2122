/*
 * Reads the millisecond field from a Calendar supplied by a wrapped replacer for an online player,
 * and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarMillisecondReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarMillisecondReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getMillisecond(final String text, final Player player) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		final Calendar value = (Calendar) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		// Only the millisecond within the current second, from 0 to 999, for example 250 at a time
		// ending in 12.250 seconds. The full instant comes from getTimeInMillis instead.
		return value.get(Calendar.MILLISECOND);
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getMillisecond(text, player);
	}

}
