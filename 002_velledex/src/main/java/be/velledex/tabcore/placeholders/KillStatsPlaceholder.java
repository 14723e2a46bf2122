/*
 * Publishes eight per-player KillStats values as named placeholders: kills, deaths, kill/death
 * ratio and streak, each with its rank. The constructor registers one online replacer per key.
 * Each replacer calls a private getter, which reads the static ksMain.api handle and turns the
 * number into text with String.valueOf. Nothing is stored here, so every lookup queries the API
 * again at the moment the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.dejayyy.killStats.ksMain;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Extension for KillStats
 * <p>
 * Placeholder: <br>
 * killstats - kills<br>
 * killstats - killsrank<br>
 * killstats - deaths<br>
 * killstats - deathsrank<br>
 * killstats - kdr<br>
 * killstats - kdrrank<br>
 * killstats - streak<br>
 * killstats - streakrank<br>
 * 
 */
public class KillStatsPlaceholder extends Placeholder {

	/**
	 * Constructor for KillStatsPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public KillStatsPlaceholder(Plugin plugin) {
		// "killstats" is the name handed to the superclass, and every key added below starts with
		// it.
		super(plugin, "killstats");
		// Records the dependency under the plugin name "killStats", with that exact casing.
		addCondition(PlaceholderCondition.PLUGIN, "killStats");
		this.setDescription("KillStats plugin (http://dev.bukkit.org/bukkit-plugins/killstats-v1-0/)");
		// OnlinePlaceholderReplacer hands getResult a Player, so these keys are resolved with an
		// online player object rather than an OfflinePlayer.
		addPlaceholder("killstats_kills", "killStats kills",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getKills(player);
					}
				});
		addPlaceholder("killstats_killsrank", "killStats kills rank",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getKillsRank(player);
					}
				});
		addPlaceholder("killstats_deaths", "killStats deaths",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getDeaths(player);
					}
				});
		addPlaceholder("killstats_deathsrank", "killStats deaths rank",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getDeathsRank(player);
					}
				});
		addPlaceholder("killstats_kdr", "killStats kill death ratio",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getKdr(player);
					}
				});
		addPlaceholder("killstats_kdrrank",
				"killStats kill death ratio rank",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getKdrRank(player);
					}
				});
		addPlaceholder("killstats_streak", "killStats streak",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getStreak(player);
					}
				});
		addPlaceholder("killstats_streakrank", "killStats streak rank",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, Player player) {
						return getStreakRank(player);
					}
				});

		// Registration comes after all eight keys are added, so the object passed along already
		// carries the full set.
		registerPlaceHolder(this);
	}

	/**
	 * Left empty because each getter reaches ksMain.api directly on every call and nothing has to
	 * be fetched in advance.
	 */
	@Override
	public void initialize() {

	}

	private String getKills(Player player) {
		// String.valueOf renders the API's value as it is, so a kill count of 12 becomes "12". The
		// other seven getters follow the same pattern.
		return String.valueOf(ksMain.api.getKills(player));
	}

	private String getKillsRank(Player player) {
		return String.valueOf(ksMain.api.getKillsRank(player));
	}

	private String getDeaths(Player player) {
		return String.valueOf(ksMain.api.getDeaths(player));
	}

	private String getDeathsRank(Player player) {
		return String.valueOf(ksMain.api.getDeathsRank(player));
	}

	private String getKdr(Player player) {
		// The kdr key is served by getRatio. Its value is printed by String.valueOf without any
		// rounding or formatting here.
		return String.valueOf(ksMain.api.getRatio(player));
	}

	private String getKdrRank(Player player) {
		return String.valueOf(ksMain.api.getRatioRank(player));
	}

	private String getStreak(Player player) {
		return String.valueOf(ksMain.api.getStreak(player));
	}

	private String getStreakRank(Player player) {
		return String.valueOf(ksMain.api.getStreakRank(player));
	}

}
