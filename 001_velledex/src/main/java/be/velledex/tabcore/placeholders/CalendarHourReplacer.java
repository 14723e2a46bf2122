/*
 * Takes the hour on the 12-hour clock from the Calendar that a wrapped replacer returns for the
 * same identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarHourReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarHourReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getHour(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// Calendar.HOUR runs from 0 to 11, so 3 PM gives 3 and noon gives 0, the same as a null
		// calendar.
		return cal.get((Calendar.HOUR));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getHour(identifier, player);
	}
}
