/*
 * Reads the second field from a Calendar supplied by a wrapped replacer for an online player, and
 * returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarSecondReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarSecondReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	
	
	public Integer getSecond(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The second within the minute, so a time of 12:30:45 gives 45.
		return cal.get((Calendar.SECOND));
	}
	
	@Override
	public Object getResult(String identifier, Player player) {
		return getSecond(identifier, player);
	}
	
}
