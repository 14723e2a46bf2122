/*
 * Takes the day of the year, with January 1st as 1, from the Calendar that a wrapped replacer
 * returns for the same identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarDayOfYearReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarDayOfYearReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getDayOfYear(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// December 31st of a leap year gives 366. A null calendar gives 0.
		return cal.get((Calendar.DAY_OF_YEAR));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getDayOfYear(identifier, player);
	}
}
