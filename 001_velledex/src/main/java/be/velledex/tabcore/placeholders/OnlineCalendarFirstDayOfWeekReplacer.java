/*
 * Reports the first day of the week configured on a Calendar supplied by a wrapped replacer for an
 * online player, and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarFirstDayOfWeekReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarFirstDayOfWeekReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getFirstDayOfWeekOnline(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// This is a setting of the calendar, usually taken from its locale, and does not depend on
		// the current date, for example 1 for SUNDAY or 2 for MONDAY.
		return cal.getFirstDayOfWeek();
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return getFirstDayOfWeekOnline(identifier, player);
	}
}
