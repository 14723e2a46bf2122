/*
 * Works out which occurrence of its weekday a date is within its month, using the Calendar that a
 * wrapped replacer returns for the same identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarDayOfWeekInMonthReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarDayOfWeekInMonthReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getDayOfWeekInMonth(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// Days 1 to 7 give 1 and days 8 to 14 give 2, so the 15th gives 3. A null calendar gives
		// 0.
		return cal.get((Calendar.DAY_OF_WEEK_IN_MONTH));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getDayOfWeekInMonth(identifier, player);
	}
}
