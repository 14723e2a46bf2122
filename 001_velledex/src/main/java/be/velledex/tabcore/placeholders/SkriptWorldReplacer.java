/*
 * Returns the name of the world that holds a Location stored in the Skript variable named by the
 * key, with %player% filled in first.
 */
package be.velledex.tabcore.placeholders;

import ch.njol.skript.variables.Variables;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class SkriptWorldReplacer extends PlaceholderReplacer {
	final SkriptPlaceholder owner;

	SkriptWorldReplacer(SkriptPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public String resolve(String key, OfflinePlayer player) {
		String variableName = key.replace("skript_aslocation_world:", "");
		if (player != null) {
			variableName = variableName.replace("%player%", player.getName()
					.toLowerCase());
		}
		Object object = Variables.getVariable(variableName, null, false);
		if (!(object instanceof Location)) {
			// A value that is not a Location, or an unset one, yields this replacer's default
			// output. SkriptPlaceholder sets no default for this key, so the base class value is
			// used.
			return (String) getDefaultOutput();
		}
		Location loc = (Location) object;
		return loc.getWorld().getName();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
