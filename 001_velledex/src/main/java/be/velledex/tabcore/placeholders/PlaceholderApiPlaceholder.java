/*
 * Bridges to PlaceholderAPI through one wildcard placeholder: the text after the placeholderapi_
 * prefix is wrapped in percent signs if needed and expanded by PlaceholderAPI for the online
 * player. The constructor also stores itself in the static instance field before registering.
 */
package be.velledex.tabcore.placeholders;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlaceholderApiPlaceholder extends Placeholder {
	public PlaceholderApiPlaceholder(Plugin plugin) {
		super(plugin, "PlaceholderAPI");
		setInstance(this);
		addCondition(PlaceholderCondition.PLUGIN, "PlaceholderAPI");
		setDescription("PlaceholderAPI by Robin");
		setPluginURL("https://www.spigotmc.org/resources/placeholderapi.6245/");
		addPlaceholder("placeholderapi_*",
				"PlaceholderAPI placeholder (* = placeholder without %%)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final Player player) {
						// E.g. placeholderapi_player_name becomes %player_name%, an already
						// wrapped %x% is kept as is, and an empty suffix ends as a single "%".
						String resolvedString = placeholder.substring("placeholderapi_".length());
						if (!resolvedString.startsWith("%")) {
							resolvedString = "%" + resolvedString;
						}
						if (!resolvedString.endsWith("%")) {
							resolvedString += "%";
						}
						return PlaceholderAPI.setPlaceholders(player, resolvedString);
					}
				});

		registerPlaceHolder(this);
	}

	private static PlaceholderApiPlaceholder instance = null;

	@Override
	public void initialize() {

	}

	public static void setInstance(PlaceholderApiPlaceholder instance) {
		PlaceholderApiPlaceholder.instance = instance;
	}
}
