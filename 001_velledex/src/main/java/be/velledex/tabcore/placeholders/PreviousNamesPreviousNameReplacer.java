/*
 * Offline replacer that returns the name a player used before their current one, taken from the
 * shared UUID-keyed cache of name histories.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.placeholders.PreviousNamesPlaceholder.NameHistory;

class PreviousNamesPreviousNameReplacer extends PlaceholderReplacer {
	final PreviousNamesPlaceholder placeholder;

	/**
	 * Replacer for previous name
	 */
	PreviousNamesPreviousNameReplacer(PreviousNamesPlaceholder placeholder, Class<?> returnType) {
		super(returnType);
		this.placeholder = placeholder;
	}

	public String resolve(String identifier, OfflinePlayer p) {
		if (PreviousNamesPlaceholder.getNameHistories(placeholder).containsKey(p.getUniqueId())) {
			return PreviousNamesPlaceholder.getNameHistories(placeholder).get(p.getUniqueId()).getPreviousName();
		} else {
			// Create a new NameHistory entry
			NameHistory history = new NameHistory(p);
			// On a miss the history is fetched and cached. With names [A, B, C] the result is B; a
			// single name [A] returns A itself, and an empty history returns "".
			history.loadNames();
			PreviousNamesPlaceholder.getNameHistories(placeholder).put(p.getUniqueId(),
					history);
			return history.getPreviousName();
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer who) {
		return resolve(identifier, who);
	}
}
