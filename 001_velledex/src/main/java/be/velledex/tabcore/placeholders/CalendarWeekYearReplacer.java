/*
 * Takes the Calendar from a wrapped replacer and returns the year that its week belongs to, or 0
 * when no date is available.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarWeekYearReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarWeekYearReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	/**
	 * Differs from the plain year near New Year: if December 31 falls in week 1 of the next year
	 * under the Calendar's week rules, this returns the next year.
	 */
	public Integer getWeekYear(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		return cal.getWeekYear();
	}
	
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getWeekYear(identifier, player);
	}
}
