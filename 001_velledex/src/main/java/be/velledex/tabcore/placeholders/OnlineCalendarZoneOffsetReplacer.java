/*
 * Reads the raw time zone offset from a Calendar supplied by a wrapped replacer for an online
 * player, and returns 0 when that replacer supplies null.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.entity.Player;

class OnlineCalendarZoneOffsetReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	OnlineCalendarZoneOffsetReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	
	public Integer getZoneOffset(String identifier, Player p) {
		// The wrapped replacer must return a Calendar or null, or this cast throws
		// ClassCastException.
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The offset from GMT in milliseconds, without daylight saving, so one hour ahead gives
		// 3600000. Add DST_OFFSET to get the offset actually in force.
		return cal.get((Calendar.ZONE_OFFSET));
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return getZoneOffset(identifier, player);
	}
}
