/*
 * Takes the millisecond within the current second from the Calendar that a wrapped replacer
 * returns for the same identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarMillisecondReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	CalendarMillisecondReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	
	public Integer getMilliseconds(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The range is 0 to 999, so 12:00:05.250 gives 250. A null calendar also gives 0.
		return cal.get((Calendar.MILLISECOND));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMilliseconds(identifier, player);
	}
}
