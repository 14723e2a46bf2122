/*
 * Takes the month field from the Calendar that a wrapped replacer returns for the same identifier
 * and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarMonthReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarMonthReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getMonth(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// Calendar months start at zero, so January gives 0 and December gives 11. A null calendar
		// therefore looks the same as January.
		return cal.get((Calendar.MONTH));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMonth(identifier, player);
	}
}
