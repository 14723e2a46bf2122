/*
 * Reads the week-of-year field from a Calendar supplied by a wrapped replacer for an online
 * player, and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarWeekOfYearReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarWeekOfYearReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getWeekOfYear(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The result follows the calendar's week settings, so a date late in December can report
		// week 1, because it already counts as part of the next year's first week.
		return cal.get((Calendar.WEEK_OF_YEAR));
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return getWeekOfYear(identifier, player);
	}
	
	
	
}
