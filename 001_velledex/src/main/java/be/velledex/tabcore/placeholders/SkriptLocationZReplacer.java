/*
 * Returns the exact Z coordinate of a Location kept in the Skript variable named by the key, and
 * 0.0 when that variable holds no Location.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class SkriptLocationZReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptLocationZReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public Double resolve(String key, OfflinePlayer player) {
		// Every copy of the prefix is stripped, wherever it occurs in the key.
		String variableName = key.replace("skript_aslocation_z:", "");
		if (player != null) {
			variableName = variableName.replace("%player%", player.getName()
					.toLowerCase());
		}
		Object object = Variables.getVariable(variableName, null, false);
		if (!(object instanceof Location)) {
			return 0D;
		}
		Location loc = (Location) object;
		// The fractional part is kept, unlike getBlockZ in the block variant.
		return loc.getZ();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
