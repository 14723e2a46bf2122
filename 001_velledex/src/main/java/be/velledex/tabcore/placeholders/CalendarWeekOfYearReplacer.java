/*
 * Reads the Calendar produced by a wrapped replacer and returns its week-of-year number. This lets
 * one date source feed several derived placeholders. When the wrapped replacer yields null, the
 * result is 0 instead of null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarWeekOfYearReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarWeekOfYearReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	/**
	 * The wrapped replacer must return a Calendar or null; any other type makes this cast throw
	 * ClassCastException. Week numbers follow the Calendar's own first-day and minimal-days rules.
	 */
	public Integer getWeekOfYearOffline(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		return cal.get((Calendar.WEEK_OF_YEAR));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getWeekOfYearOffline(identifier, player);
	}
}
