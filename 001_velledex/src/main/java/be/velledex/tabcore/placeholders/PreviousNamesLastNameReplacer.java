/*
 * Offline replacer that returns a player's most recent account name, taken from the shared
 * UUID-keyed cache of name histories.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.placeholders.PreviousNamesPlaceholder.NameHistory;

class PreviousNamesLastNameReplacer extends PlaceholderReplacer {
	final PreviousNamesPlaceholder placeholder;

	/**
	 * Replacer for last name
	 */
	PreviousNamesLastNameReplacer(PreviousNamesPlaceholder placeholder, Class<?> returnType) {
		super(returnType);
		this.placeholder = placeholder;
	}

	public String resolve(String identifier, OfflinePlayer p) {
		if (PreviousNamesPlaceholder.getNameHistories(placeholder).containsKey(p.getUniqueId())) {
			return PreviousNamesPlaceholder.getNameHistories(placeholder).get(p.getUniqueId()).getLastName();
		} else {
			// Create a new NameHistory entry
			NameHistory history = new NameHistory(p);
			// On a miss the history is fetched and cached first. With names [A, B, C] the result
			// is C, and an empty history gives "".
			history.loadNames();
			PreviousNamesPlaceholder.getNameHistories(placeholder).put(p.getUniqueId(), history);
			return history.getLastName();
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer who) {
		return resolve(identifier, who);
	}
}
