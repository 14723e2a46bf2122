/*
 * Returns the block Y of a Location stored in the Skript variable the key names, and 0 for any
 * value that is not a Location, including an unset one.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class SkriptBlockYReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptBlockYReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public Integer resolve(String key, OfflinePlayer player) {
		// Every copy of the prefix is removed, not only a leading one, so the rest of the key is
		// taken as the variable name.
		String variableName = key.replace("skript_aslocation_blocky:", "");
		if (player != null) {
			variableName = variableName.replace("%player%", player.getName()
					.toLowerCase());
		}
		Object object = Variables.getVariable(variableName, null, false);
		if (!(object instanceof Location)) {
			return 0;
		}
		Location loc = (Location) object;
		// getBlockY floors the coordinate, so a Y of 64.9 gives 64.
		return loc.getBlockY();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
