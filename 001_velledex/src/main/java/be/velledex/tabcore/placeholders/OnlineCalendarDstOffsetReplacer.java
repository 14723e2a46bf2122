/*
 * Reads the daylight saving offset from a Calendar supplied by a wrapped replacer for an online
 * player, and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarDstOffsetReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarDstOffsetReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getDstOffset(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// DST_OFFSET is in milliseconds, for example 3600000 while a one-hour daylight saving
		// shift is in effect and 0 outside it.
		return cal.get((Calendar.DST_OFFSET));
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return getDstOffset(identifier, player);
	}
}
