/*
 * Reads the week-of-month field from a Calendar supplied by a wrapped replacer for an online
 * player, and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarWeekOfMonthReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarWeekOfMonthReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getWeekOfMonth(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The result depends on the calendar's first day of week and its minimal days in the first
		// week, so the same date can give different numbers under different locales.
		return cal.get((Calendar.WEEK_OF_MONTH));
	}
	
	@Override
	public Object getResult(String identifier, Player player) {
		return getWeekOfMonth(identifier, player);
	}
	
	
}
