/*
 * Takes the week of the month from the Calendar that a wrapped replacer returns for the same
 * identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarWeekOfMonthReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarWeekOfMonthReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getWeekOfMonthOffline(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// Week numbers depend on the calendar's first day of the week and its minimum days in the
		// first week. Days before the first counted week give 0, just as a null calendar does.
		return cal.get((Calendar.WEEK_OF_MONTH));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getWeekOfMonthOffline(identifier, player);
	}
}
