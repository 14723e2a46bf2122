/*
 * Reports how many variables Skript currently holds. The key and player are ignored, so the single
 * fixed key gives the same count to every viewer.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.OfflinePlayer;

class SkriptNumVariablesReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptNumVariablesReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public Integer resolve(String key, OfflinePlayer player) {
		return Variables.numVariables();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
