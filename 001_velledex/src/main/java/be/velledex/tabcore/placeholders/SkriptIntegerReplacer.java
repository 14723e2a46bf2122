/*
 * Reads the Skript variable named after the "skript_asinteger:" prefix, with %player% filled in as
 * in the other Skript readers, and returns its numeric value as an Integer.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.OfflinePlayer;

class SkriptIntegerReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptIntegerReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public Integer resolve(String key, OfflinePlayer player) {
		String variableName = key.replace("skript_asinteger:", "");
		if (player != null) {
			variableName = variableName.replace("%player%", player.getName()
					.toLowerCase());
		}

		// The variable must already hold a number, because the value is converted and not parsed.
		Object value = Variables.getVariable(variableName, null, false);
		if (value instanceof Number) {
			// intValue truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
			return ((Number) value).intValue();
		}
		// An unset variable reaches this line as null, and the cast passes that null on as the
		// result.
		return (Integer) value;
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
