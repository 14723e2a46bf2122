/*
 * Takes the day of the month, 1 to 31, from the Calendar that a wrapped replacer returns for the
 * same identifier and player. If that result is not a Calendar, the cast throws.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarDayOfMonthReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarDayOfMonthReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getDayOfMonth(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		// A null calendar gives 0, a value no real day of the month has.
		if (cal == null)
			return 0;
		return cal.get((Calendar.DAY_OF_MONTH));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getDayOfMonth(identifier, player);
	}
}
