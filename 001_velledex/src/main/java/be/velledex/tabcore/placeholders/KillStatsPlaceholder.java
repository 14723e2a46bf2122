/*
 * Defines the "killstats" placeholder group, which requires the killStats plugin to be loaded. It
 * registers eight String placeholders: kills, deaths, kill/death ratio and streak, plus the rank
 * of each. Each replacer calls one static read method with this instance. That method forwards to
 * a private fetch method, which queries ksMain.api for the player and converts the value with
 * String.valueOf. The class keeps no fields of its own, so calls share no state here beyond
 * ksMain.api.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.dejayyy.killStats.ksMain;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class KillStatsPlaceholder extends Placeholder {
	  
	public KillStatsPlaceholder(Plugin plugin) {
		super(plugin, "killstats");
		this.addCondition(PlaceholderCondition.PLUGIN, "killStats");
		this.setDescription("KillStats");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/killstats-v1-0/");

		this.addPlaceholder("killstats_kills", "killStats kills",
				new KillStatsKillsReplacer(this, String.class));

		this.addPlaceholder("killstats_killsrank", "killStats kills rank",
				new KillStatsKillsRankReplacer(this, String.class));

		this.addPlaceholder("killstats_deaths", "killStats deaths",
				new KillStatsDeathsReplacer(this, String.class));

		this.addPlaceholder("killstats_deathsrank", "killStats deaths rank",
				new KillStatsDeathsRankReplacer(this, String.class));

		this.addPlaceholder("killstats_kdr", "killStats kill death ratio",
				new KillStatsKdrReplacer(this, String.class));

		this.addPlaceholder("killstats_kdrrank", "killStats kill death ratio rank",
				new KillStatsKdrRankReplacer(this, String.class));

		this.addPlaceholder("killstats_streak", "killStats streak", new KillStatsStreakReplacer(
				this, String.class));

		this.addPlaceholder("killstats_streakrank", "killStats streak rank",
				new KillStatsStreakRankReplacer(this, String.class));

		// Registration follows all eight addPlaceholder calls, so the instance passed already
		// carries every key.
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}
	  
	/**
	 * String.valueOf turns each ksMain.api result into text, which matches the String.class output
	 * type given to every killstats replacer above.
	 */
	private String fetchKills(Player player){
	 	return String.valueOf(ksMain.api.getKills(player));
	}

	private String fetchKillsRank(Player player){
	 	return String.valueOf(ksMain.api.getKillsRank(player));
	}
	  
	private String fetchDeaths(Player player){
	 	return String.valueOf(ksMain.api.getDeaths(player));
	}

	private String fetchDeathsRank(Player player){
	 	return String.valueOf(ksMain.api.getDeathsRank(player));
	}
	  
	/**
	 * The ratio from getRatio is rendered by String.valueOf with no rounding or formatting applied
	 * here.
	 */
	private String fetchKdr(Player player){
	 	return String.valueOf(ksMain.api.getRatio(player));
	}

	private String fetchKdrRank(Player player){
	 	return String.valueOf(ksMain.api.getRatioRank(player));
	}
	  
	private String fetchStreak(Player player){
	 	return String.valueOf(ksMain.api.getStreak(player));
	}

	private String fetchStreakRank(Player player){
	 	return String.valueOf(ksMain.api.getStreakRank(player));
	}



	/**
	 * These static package-private bridges take the owning instance and call its private fetcher.
	 * Java keeps private methods out of reach of the separate replacer classes, so the replacers
	 * go through these.
	 */
	static String readKills(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchKills(player);
	}
	
	static String readKillsRank(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchKillsRank(player);
	}

	static String readDeaths(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchDeaths(player);
	}

	static String readDeathsRank(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchDeathsRank(player);
	}
	
	static String readKdr(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchKdr(player);
	}

	static String readKdrRank(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchKdrRank(player);
	}

	static String readStreak(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchStreak(player);
	}

	/**
	 * readStreakRank is the last of the eight bridges; each has exactly one replacer caller among
	 * the classes registered above.
	 */
	static String readStreakRank(KillStatsPlaceholder killStatsPlaceholder, Player player) {
		return killStatsPlaceholder.fetchStreakRank(player);
	}
}
