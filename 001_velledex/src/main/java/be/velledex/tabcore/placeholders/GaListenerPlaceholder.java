/*
 * Publishes GAListener vote data as placeholders, gated on a plugin named GAListener. The
 * per-player vote total and last vote time come from VoteAPI for online players. The best voter's
 * name and count are found by scanning GAL.p.voteTotals, and the object registers itself last.
 */
package be.velledex.tabcore.placeholders;

import com.swifteh.GAL.GAL;
import com.swifteh.GAL.VoteAPI;

import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GaListenerPlaceholder extends Placeholder {

	public GaListenerPlaceholder(Plugin plugin) {
		super(plugin, "galistener");
		addCondition(PlaceholderCondition.PLUGIN_NAME, "GAListener");
		setDescription("GAListener");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/give-anything-listener/");

		addPlaceholder("galistener_votetotal", "GAListener vote total", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getVoteTotal(String placeholder, Player player) {
				return VoteAPI.getVoteTotal(player.getPlayer());
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getVoteTotal(placeholder, player);
			}

		});
		addPlaceholder("galistener_lastvote", "GAListener last vote", new OnlinePlaceholderReplacer(Long.class) {

			public Long getLastVote(String placeholder, Player player) {
				// Returned as a Long, matching the Long.class given to this replacer.
				return VoteAPI.getLastVoteTime(player.getPlayer());
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getLastVote(placeholder, player);
			}

		});
		addOfflinePlaceholder("galistener_bestvoter", "GAListener best voter", false,
				new PlaceholderReplacer(String.class) {

					public String getBestVoter(String placeholder, OfflinePlayer player) {
						// Keeps the first name whose total beats the best so far, so a tie goes to
						// whichever name the map iterates first. Only totals above zero can win:
						// with {a=3, b=5} the result is b, and an empty or all-zero map gives the
						// empty string.
						Map<String, Integer> totals = GAL.p.voteTotals;
						String bestPlayer = "";
						int votes = 0;
						for (String pl : totals.keySet()) {
							if (totals.get(pl) > votes) {
								votes = totals.get(pl);
								bestPlayer = pl;
							}
						}
						return bestPlayer;
					}

					@Override
					public Object getResult(String placeholder, OfflinePlayer player) {
						return getBestVoter(placeholder, player);
					}

				});
		addOfflinePlaceholder("galistener_bestvoter_votes", "GAListener best voter votes", false,
				new PlaceholderReplacer(Integer.class) {

					public Integer getBestVoterVotes(String placeholder, OfflinePlayer player) {
						Map<String, Integer> totals = GAL.p.voteTotals;
						// Same scan as the best-voter lookup, keeping only the count: {a=3, b=5}
						// gives 5, and an empty map gives 0.
						int votes = 0;
						for (String pl : totals.keySet()) {
							if (totals.get(pl) > votes) {
								votes = totals.get(pl);
							}
						}
						return votes;
					}

					@Override
					public Object getResult(String placeholder, OfflinePlayer player) {
						return getBestVoterVotes(placeholder, player);
					}

				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
