/*
 * Offline replacer that formats the date of a player's last name change, using the date-format
 * pattern from the placeholder config; that pattern defaults to dd MMMM yyyy.
 */
package be.velledex.tabcore.placeholders;

import java.util.Date;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.placeholders.PreviousNamesPlaceholder.NameHistory;
import be.velledex.tabcore.util.DateFormats;

class PreviousNamesLastNameDateReplacer extends PlaceholderReplacer {
	final PreviousNamesPlaceholder placeholder;

	/**
	 * Replacer for last name change date
	 */
	PreviousNamesLastNameDateReplacer(PreviousNamesPlaceholder placeholder, Class<?> returnType) {
		super(returnType);
		this.placeholder = placeholder;
	}

	public String resolve(String identifier, OfflinePlayer p) {
		if (PreviousNamesPlaceholder.getNameHistories(placeholder).containsKey(p.getUniqueId())) {
			Date d = PreviousNamesPlaceholder.getNameHistories(placeholder).get(p.getUniqueId()).getLastChangeDate();
			// A null date means the latest entry has no change time, for example when the player
			// never renamed or the fetch fell back to the current name, so the default output is
			// used instead.
			if (d == null) {
				return (String) getDefaultOutput();
			}
			return DateFormats.formatDate(d, placeholder.getConfig().getString("date-format"));
		} else {
			// Create a new NameHistory entry
			NameHistory history = new NameHistory(p);
			// On a miss the history is fetched and then cached. With an empty history,
			// getLastChangeDate returns the current time, so the output is today's date.
			history.loadNames();
			PreviousNamesPlaceholder.getNameHistories(placeholder).put(p.getUniqueId(),
					history);
			return DateFormats.formatDate(history.getLastChangeDate(), placeholder.getConfig().getString("date-format"));
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer who) {
		return resolve(identifier, who);
	}
}
