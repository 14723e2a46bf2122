/*
 * Reads the instant held by the Calendar that a wrapped replacer returns, as milliseconds since
 * the Unix epoch.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarMillisReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarMillisReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Long getEpochMillis(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return (long) 0;
		return cal.getTimeInMillis();
	}
	
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getEpochMillis(identifier, player);
	}
}
