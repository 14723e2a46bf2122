/*
 * Takes the hour on the 24-hour clock from the Calendar that a wrapped replacer returns for the
 * same identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarHourOfDayReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarHourOfDayReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getHourOfDay(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The range is 0 to 23, so 3 PM gives 15. A null calendar's 0 looks the same as midnight.
		return cal.get((Calendar.HOUR_OF_DAY));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getHourOfDay(identifier, player);
	}
}
