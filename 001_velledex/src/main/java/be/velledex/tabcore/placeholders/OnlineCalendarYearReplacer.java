/*
 * Reads the year field from a Calendar supplied by a wrapped replacer for an online player, and
 * returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarYearReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarYearReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	public Integer getYear(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// For a GregorianCalendar this is the year within the era, so a BC year is still a
		// positive number, and the ERA field tells the two eras apart.
		return cal.get((Calendar.YEAR));
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return getYear(identifier, player);
	}
	
}
