/*
 * Returns the block Z of a Location kept in the Skript variable named by the key, falling back to
 * 0 when that variable holds no Location.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class SkriptBlockZReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptBlockZReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public Integer resolve(String key, OfflinePlayer player) {
		String variableName = key.replace("skript_aslocation_blockz:", "");
		// With a null player, %player% stays in the variable name literally, so only a variable
		// with that exact name is read.
		if (player != null) {
			variableName = variableName.replace("%player%", player.getName()
					.toLowerCase());
		}
		Object object = Variables.getVariable(variableName, null, false);
		if (!(object instanceof Location)) {
			return 0;
		}
		Location loc = (Location) object;
		// The coordinate is floored, so a Z of -0.1 gives block -1.
		return loc.getBlockZ();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
