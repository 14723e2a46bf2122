/*
 * Registers six offline placeholders under the "minefortress" key, gated by a PLUGIN condition on
 * the plugin named "MineFortress". Four are String details of the next arena, and two are Integer
 * counts of matches and gamers.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class MineFortressPlaceholder extends Placeholder {
	/**
	 * Constructor
	 * 
	 * @param plugin
	 *            Plugin instance
	 */
	public MineFortressPlaceholder(Plugin plugin) {
		super(plugin, "minefortress");

		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "MineFortress");
		setDescription("MineFortress");
		setPluginURL("https://www.spigotmc.org/resources/mine-fortress.13240/");
		// setDefaultOutput returns the replacer so it can be chained inline; the four String
		// entries default to an empty string, while the two counts set no default.
		addOfflinePlaceholder("minefortress_nextarena_name", "MineFortress next arena name", false,
				new MineFortressNextArenaNameReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("minefortress_nextarena_id", "MineFortress next arena id", false,
				new MineFortressNextArenaIdReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("minefortress_nextarena_worldname", "MineFortress next arena world name", false,
				new MineFortressNextArenaWorldNameReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("minefortress_nextarena_lobby_readable",
				"MineFortress next arena lobby coordinate readable", false,
				new MineFortressNextArenaLobbyReadableReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("minefortress_matches", "MineFortress matches count", false,
				new MineFortressMatchesCountReplacer(this, Integer.class));
		addOfflinePlaceholder("minefortress_gamers", "MineFortress gamers count", false,
				new MineFortressGamersCountReplacer(this, Integer.class));
		registerPlaceHolder(this);
	}

	/**
	 * Left empty: unlike MineCratesPlaceholder, no plugin instance is looked up, so the replacers
	 * get no shared reference from this class.
	 */
	@Override
	public void initialize() {
	}
}
