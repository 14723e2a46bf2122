/*
 * Declares the LibsDisguises placeholder group, gated on a plugin named LibsDisguises, with one
 * string placeholder for a player's disguise, and registers itself once that setup is done.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * Placeholders for LibsDisguises
 */
public class LibsDisguisesPlaceholder extends Placeholder {

	public LibsDisguisesPlaceholder(Plugin plugin) {
		super(plugin, "libsdisguises");
		addCondition(PlaceholderCondition.PLUGIN_NAME, "LibsDisguises");
		setDescription("LibsDisguises");
		setPluginURL("http://www.spigotmc.org/resources/libs-disguises.81/");

		addPlaceholder("libsdisguises_disguise", "LibsDisguises Disguise",
				new LibsDisguisesDisguiseTypeReplacer(this, String.class));
		registerPlaceHolder(this);
	}

	/**
	 * Nothing is cached here, because the only replacer is handed this instance.
	 */
	@Override
	public void initialize() {
	}

}
