/*
 * Exposes WickedSkyWars player statistics as placeholders that serve both online and offline
 * players. Every replacer overrides both getResult overloads. The online overload builds a
 * GamePlayer from the Player object, and the offline one builds it from the player's name. Both
 * hand it to a shared getValue that reads one statistic. Each call creates a new GamePlayer, so
 * this class holds no statistics, and initialize has nothing to set up.
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class WickedSkyWarsPlaceholder extends Placeholder {

	public WickedSkyWarsPlaceholder(Plugin plugin) {
		super(plugin, "wickedskywars");
		this.addCondition(PlaceholderCondition.PLUGIN, "WickedSkyWars");
		this.setDescription("WickedSkywars plugin (www.spigotmc.org/resources/wickedskywars.556/)");
		// Overriding the Player overload as well lets an online player be wrapped directly rather
		// than looked up by name.
		addOfflinePlaceholder("wickedskywars_deaths", "WickedSkyWars death count", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String typedText, Player player) {
				GamePlayer gp = new GamePlayer(player);
				return getValue(gp);
			}

			@Override
			public String getResult(String typedText, OfflinePlayer player) {
				// The offline path identifies the player by name only, so the statistics come from
				// whatever record GamePlayer finds for that name.
				GamePlayer gp = new GamePlayer(player.getName());
				return getValue(gp);
			}

			// Keeps the statistic read in one place so both overloads return identical text for
			// the same player.
			public String getValue(GamePlayer gp) {
				return gp.getDeaths() + "";
			}
		});
		addOfflinePlaceholder("wickedskywars_gamesplayed", "WickedSkyWars amount of games played", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String typedText, Player player) {
						GamePlayer gp = new GamePlayer(player);
						return getValue(gp);
					}

					@Override
					public String getResult(String typedText, OfflinePlayer player) {
						GamePlayer gp = new GamePlayer(player.getName());
						return getValue(gp);
					}

					public String getValue(GamePlayer gp) {
						return gp.getGamesPlayed() + "";
					}
				});
		addOfflinePlaceholder("wickedskywars_gameswon", "WickedSkyWars amount of games won", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String typedText, Player player) {
						GamePlayer gp = new GamePlayer(player);
						return getValue(gp);
					}

					@Override
					public String getResult(String typedText, OfflinePlayer player) {
						GamePlayer gp = new GamePlayer(player.getName());
						return getValue(gp);
					}

					public String getValue(GamePlayer gp) {
						return gp.getGamesWon() + "";
					}
				});
		addOfflinePlaceholder("wickedskywars_gameslost", "WickedSkyWars amount of games lost", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String typedText, Player player) {
						GamePlayer gp = new GamePlayer(player);
						return getValue(gp);
					}

					@Override
					public String getResult(String typedText, OfflinePlayer player) {
						GamePlayer gp = new GamePlayer(player.getName());
						return getValue(gp);
					}

					public String getValue(GamePlayer gp) {
						// Losses are derived rather than read: games played minus games won, so 10
						// played and 4 won gives 6.
						return (gp.getGamesPlayed() - gp.getGamesWon()) + "";
					}
				});
		addOfflinePlaceholder("wickedskywars_kills", "WickedSkyWars amount of kills", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String typedText, Player player) {
				GamePlayer gp = new GamePlayer(player);
				return getValue(gp);
			}

			@Override
			public String getResult(String typedText, OfflinePlayer player) {
				GamePlayer gp = new GamePlayer(player.getName());
				return getValue(gp);
			}

			public String getValue(GamePlayer gp) {
				return gp.getKills() + "";
			}
		});
		addOfflinePlaceholder("wickedskywars_score", "WickedSkyWars score", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String typedText, Player player) {
				GamePlayer gp = new GamePlayer(player);
				return getValue(gp);
			}

			@Override
			public String getResult(String typedText, OfflinePlayer player) {
				GamePlayer gp = new GamePlayer(player.getName());
				return getValue(gp);
			}

			public String getValue(GamePlayer gp) {
				return gp.getScore() + "";
			}
		});
		// Registration comes last, after all six placeholders have been added to this instance.
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
