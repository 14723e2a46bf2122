/*
 * Takes the second within the minute from the Calendar that a wrapped replacer returns for the
 * same identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarSecondReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarSecondReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getSecondOffline(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The range is 0 to 59, so 14:07:42 gives 42. A null calendar gives 0, the same as the
		// start of a minute.
		return cal.get((Calendar.SECOND));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getSecondOffline(identifier, player);
	}
}
