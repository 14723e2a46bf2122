/*
 * Takes the minute within the hour from the Calendar that a wrapped replacer returns for the same
 * identifier and player.
 */
package be.velledex.tabcore.placeholders;

import java.util.Calendar;

import org.bukkit.OfflinePlayer;

class CalendarMinuteReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	CalendarMinuteReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getMinute(String identifier, OfflinePlayer p) {
		Calendar cal = (Calendar) replacer.getResult(identifier, p);
		if (cal == null)
			return 0;
		// The range is 0 to 59, so 14:07 gives 7. A null calendar gives 0, the same as the top of
		// the hour.
		return cal.get((Calendar.MINUTE));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMinute(identifier, player);
	}
}
