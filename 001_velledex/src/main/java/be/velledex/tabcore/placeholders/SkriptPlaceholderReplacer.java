/*
 * Returns the Skript variable named after the "skript:" prefix as text, with %player% replaced by
 * the lower-cased player name when a player is given.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.OfflinePlayer;

class SkriptPlaceholderReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptPlaceholderReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public String resolve(String key, OfflinePlayer player) {
		String variableName = key.replace("skript:", "");
		if (player != null) {
			variableName = variableName.replace("%player%", player.getName()
					.toLowerCase());
		}

		// String.valueOf turns an unset variable into the text "null" instead of a null result.
		return String.valueOf(Variables.getVariable(variableName, null, false));
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
