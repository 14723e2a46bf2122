/*
 * Provides "libsdisguises_disguise", which shows the type name of an online player's current
 * disguise, or an empty string when none is active. Nothing is cached, so initialize has no work.
 */
package be.velledex.tabcore.placeholders;

import me.libraryaddict.disguise.DisguiseAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Extension for LibsDisguises
 * <p>
 * Placeholders:<br>
 * [libsdisguises_disguise] - libsdisguises_disguise
 * 
 */
public class LibsDisguisesPlaceholder extends Placeholder {

	/**
	 * Constructor for LibsDisguisesPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public LibsDisguisesPlaceholder(Plugin plugin) {
		super(plugin, "libsdisguises");
		addCondition(PlaceholderCondition.PLUGIN, "LibsDisguises");
		this.setDescription("LibsDisguises plugin (http://www.spigotmc.org/resources/libs-disguises.81/)");
		addPlaceholder("libsdisguises_disguise", "LibsDisguises Disguise",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						// This null check keeps getType from being called on an absent disguise.
						// getDisguise is then called a second time to read the value.
						if (DisguiseAPI.getDisguise(player) == null)
							return "";
						// name() gives the exact enum constant name of the disguise type, with no
						// reformatting.
						return DisguiseAPI.getDisguise(player).getType().name();
					}

				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}

}
