/*
 * Takes the era field from the Calendar that a wrapped replacer returns for the same identifier
 * and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarEraReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarEraReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getEra(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// In a GregorianCalendar AD is 1 and BC is 0, so a null calendar and a BC date both give
		// 0.
		return cal.get((Calendar.ERA));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getEra(identifier, player);
	}
}
