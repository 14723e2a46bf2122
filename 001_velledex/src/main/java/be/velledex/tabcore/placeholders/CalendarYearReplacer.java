/*
 * Takes the Calendar from a wrapped replacer and returns its calendar year, or 0 when the wrapped
 * replacer yields null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarYearReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarYearReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	/**
	 * The cast requires the wrapped replacer to produce a Calendar or null; any other type throws
	 * ClassCastException here.
	 */
	public Integer getYearOffline(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		return cal.get((Calendar.YEAR));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getYearOffline(identifier, player);
	}
}
