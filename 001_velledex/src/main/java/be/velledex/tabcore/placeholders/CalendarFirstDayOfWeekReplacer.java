/*
 * Returns which weekday begins the week for the Calendar that a wrapped replacer returns. This
 * comes from the calendar's locale settings, not from its date.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarFirstDayOfWeekReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarFirstDayOfWeekReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getFirstDayOfWeek(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// Uses Calendar's weekday numbers, such as 1 for SUNDAY and 2 for MONDAY. A null calendar
		// gives 0.
		return cal.getFirstDayOfWeek();
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getFirstDayOfWeek(identifier, player);
	}
}
