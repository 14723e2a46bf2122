/*
 * Groups the WickedSkyWars placeholders under the "wickedskywars" identifier, with a PLUGIN
 * condition naming WickedSkyWars. The constructor attaches six Integer-typed offline placeholders,
 * one replacer per statistic. Each replacer reads its value through a newly built GamePlayer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class WickedSkyWarsPlaceholder extends Placeholder {

	public WickedSkyWarsPlaceholder(Plugin plugin) {
		super(plugin, "wickedskywars");
		addCondition(PlaceholderCondition.PLUGIN, "WickedSkyWars");
		setDescription("WickedSkywars");
		setPluginURL("www.spigotmc.org/resources/wickedskywars.556/");

		// Add offline placeholders
		addOfflinePlaceholder("wickedskywars_deaths", "WickedSkyWars death count", true,
				new WickedSkyWarsDeathsReplacer(this, Integer.class));
		addOfflinePlaceholder("wickedskywars_gamesplayed", "WickedSkyWars amount of games played", true,
				new WickedSkyWarsGamesPlayedReplacer(this, Integer.class));
		addOfflinePlaceholder("wickedskywars_gameswon", "WickedSkyWars amount of games won", true,
				new WickedSkyWarsGamesWonReplacer(this, Integer.class));
		// Games lost has no counter of its own; its replacer subtracts games won from games
		// played.
		addOfflinePlaceholder("wickedskywars_gameslost", "WickedSkyWars amount of games lost", true,
				new WickedSkyWarsGamesLostReplacer(this, Integer.class));
		addOfflinePlaceholder("wickedskywars_kills", "WickedSkyWars amount of kills", true,
				new WickedSkyWarsKillsReplacer(this, Integer.class));
		addOfflinePlaceholder("wickedskywars_score", "WickedSkyWars score", true,
				new WickedSkyWarsScoreReplacer(this, Integer.class));

		// Registration follows the six addOfflinePlaceholder calls, so all keys are present when
		// the placeholder is registered.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
