/*
 * Reads per-player kills, deaths, coins and wins from the SurvivalGames plugin's playerData map,
 * keyed by player name, and exposes them as online placeholders. Registration is gated on both the
 * plugin name and its author. The plugin instance is looked up and cast in initialize, so the
 * replacers depend on initialize having run first. Every getter checks containsKey before get and
 * returns 0 for a name with no entry, which stops a missing record from causing a
 * NullPointerException on the field access.
 */
package be.velledex.tabcore.placeholders;

import me.wazup.survivalgames.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SurvivalGamesPlaceholder extends Placeholder {
	/**
	 * Holds the plugin's main class instance; null until initialize runs.
	 */
	private main survivalGames = null;

	public SurvivalGamesPlaceholder(Plugin plugin) {
		super(plugin, "survivalgamesquillfern");
		addCondition(PlaceholderCondition.PLUGIN, "SurvivalGames");
		addCondition(PlaceholderCondition.PLUGIN_AUTHOR, "Quillfern21");
		setDescription("Quillfern's SurvivalGames");
		setPluginURL("http://www.spigotmc.org/resources/survivalgames.1351/");

		// Placeholders
		// SurvivalGames Kills
		addPlaceholder("quillfern21survivalgames_kills",
				"Quillfern21's SurvivalGames player kills",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					public Integer getKills(String args, Player p) {
						// The map is keyed by name, not UUID, so a player's stats are found only
						// under their current name.
						if (!survivalGames.playerData.containsKey(p.getName())) {
							return 0;
						}
						return survivalGames.playerData.get(p.getName()).kills;
					}

					@Override
					public Object getResult(String args, Player p) {
						return getKills(args, p);
					}
				});

		// SurvivalGames Deaths
		addPlaceholder("quillfern21survivalgames_deaths",
				"Quillfern21's SurvivalGames player deaths",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					public Integer getDeaths(String args, Player p) {
						if (!survivalGames.playerData.containsKey(p.getName())) {
							return 0;
						}
						return survivalGames.playerData.get(p.getName()).deaths;
					}

					@Override
					public Object getResult(String args, Player p) {
						return getDeaths(args, p);
					}
				});
		// SurvivalGames Coins
		addPlaceholder("quillfern21survivalgames_coins",
				"Quillfern21's SurvivalGames player coins",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					public Integer getCoins(String args, Player p) {
						if (!survivalGames.playerData.containsKey(p.getName())) {
							return 0;
						}
						// Unlike the other stats, coins come from a method that takes the Player
						// rather than from a plain field.
						return survivalGames.playerData.get(p.getName())
								.getCoins(p);
					}

					@Override
					public Object getResult(String args, Player p) {
						return getCoins(args, p);
					}
				});
		// SurvivalGames Wins
		addPlaceholder("quillfern21survivalgames_wins",
				"Quillfern21's SurvivalGames player wins",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					public Integer getWins(String args, Player p) {
						if (!survivalGames.playerData.containsKey(p.getName())) {
							return 0;
						}
						return survivalGames.playerData.get(p.getName()).wins;
					}

					@Override
					public Object getResult(String args, Player p) {
						return getWins(args, p);
					}
				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The cast requires the plugin registered as "SurvivalGames" to be this main class.
		survivalGames = (main) Bukkit.getPluginManager().getPlugin(
				"SurvivalGames");
	}
}
