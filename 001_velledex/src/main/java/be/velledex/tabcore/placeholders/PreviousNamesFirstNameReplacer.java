/*
 * Offline replacer that returns a player's first recorded account name, taken from the shared
 * cache of name histories keyed by UUID.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.placeholders.PreviousNamesPlaceholder.NameHistory;

class PreviousNamesFirstNameReplacer extends PlaceholderReplacer {
	final PreviousNamesPlaceholder placeholder;

	/**
	 * Replacer for first name
	 */
	PreviousNamesFirstNameReplacer(PreviousNamesPlaceholder placeholder, Class<?> returnType) {
		super(returnType);
		this.placeholder = placeholder;
	}

	public String resolve(String identifier, OfflinePlayer p) {
		// A cached history is reused as is until the clear task empties the cache.
		if (PreviousNamesPlaceholder.getNameHistories(placeholder).containsKey(p.getUniqueId())) {
			return PreviousNamesPlaceholder.getNameHistories(placeholder).get(p.getUniqueId()).getFirstName();
		} else {
			// Create a new NameHistory entry
			NameHistory history = new NameHistory(p);
			// On a cache miss, loadNames fetches the history through a web request and waits for
			// it before the result is cached. A failed fetch leaves only the player's current
			// name, and an empty history gives "".
			history.loadNames();
			PreviousNamesPlaceholder.getNameHistories(placeholder).put(p.getUniqueId(), history);
			return history.getFirstName();
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer who) {
		return resolve(identifier, who);
	}
}
