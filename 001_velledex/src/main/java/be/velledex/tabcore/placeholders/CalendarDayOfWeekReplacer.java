/*
 * Takes the weekday number from the Calendar that a wrapped replacer returns for the same
 * identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarDayOfWeekReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarDayOfWeekReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getDayOfWeek(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// Calendar numbers the weekdays from SUNDAY as 1 to SATURDAY as 7, so a 0 comes only from
		// a null calendar.
		return cal.get((Calendar.DAY_OF_WEEK));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getDayOfWeek(identifier, player);
	}
}
