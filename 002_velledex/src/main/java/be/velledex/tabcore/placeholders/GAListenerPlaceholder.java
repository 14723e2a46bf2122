/*
 * Registers GAListener vote placeholders, but only when the GAListener plugin is present. Two
 * per-player values come from VoteAPI for an online player. Two server-wide values scan the shared
 * GAL.p.voteTotals map on every request. initialize has nothing to prepare, because every value is
 * read live.
 */
package be.velledex.tabcore.placeholders;

import com.swifteh.GAL.GAL;
import com.swifteh.GAL.VoteAPI;

import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GAListenerPlaceholder extends Placeholder {

	public GAListenerPlaceholder(Plugin plugin) {
		super(plugin, "galistener");
		this.addCondition(PlaceholderCondition.PLUGIN, "GAListener");
		setDescription("GAListener plugin (http://dev.bukkit.org/bukkit-plugins/give-anything-listener/)");

		addPlaceholder("galistener_votetotal", "GAListener vote total", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String params, Player target) {
				return String.valueOf(VoteAPI.getVoteTotal(target.getPlayer()));
			}
		});
		addPlaceholder("galistener_lastvote", "GAListener last vote", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String params, Player target) {
				return String.valueOf(VoteAPI.getLastVoteTime(target.getPlayer()));
			}
		});

		addOfflinePlaceholder("galistener_bestvoter", "GAListener best voter", false, new PlaceholderReplacer() {
			@Override
			public String getResult(String params, OfflinePlayer target) {
				// A tie keeps the first name met in map iteration order, because the test is
				// strict. For example, {a=3, b=5, c=5} gives b or c, whichever comes first. An
				// empty map, or one whose totals are all zero or below, returns "".
				Map<String, Integer> totals = GAL.p.voteTotals;

				String biggestTotalName = "";
				int biggestTotalInteger = 0;
				for (String name : totals.keySet()) {
					if (totals.get(name) > biggestTotalInteger) {
						biggestTotalInteger = totals.get(name);
						biggestTotalName = name;
					}
				}
				return biggestTotalName;
			}
		});

		addOfflinePlaceholder("galistener_bestvoter_votes", "GAListener best voter votes", false, new PlaceholderReplacer() {
			@Override
			public String getResult(String params, OfflinePlayer target) {
				Map<String, Integer> totals = GAL.p.voteTotals;

				// Follows the same scan as galistener_bestvoter but keeps only the count. An empty
				// map, or one with no positive totals, gives "0".
				int biggestTotalInteger = 0;
				for (String name : totals.keySet()) {
					if (totals.get(name) > biggestTotalInteger) {
						biggestTotalInteger = totals.get(name);
					}
				}
				return biggestTotalInteger + "";
			}
		});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
