/*
 * Reads the instant held by a Calendar supplied by a wrapped replacer for an online player, as
 * epoch milliseconds, and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarMillisReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarMillisReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Long getMillis(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		// The cast to long is needed because a bare int 0 cannot be boxed to the Long return type.
		if (cal == null)
			return (long) 0;
		// Milliseconds since the epoch in UTC, so the time zone of the calendar does not change
		// this value.
		return cal.getTimeInMillis();
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return getMillis(identifier, player);
	}
}
