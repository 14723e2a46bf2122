/*
 * Exposes state from the Teams plugin as placeholders, made available only when that plugin is
 * present through the PLUGIN condition. Every replacer fetches the TeamManager singleton on each
 * call instead of caching it. The single-team keys take the first entry of getInTeam for the
 * player. Counts and booleans are returned as their string form, and a player in no team gets an
 * empty string or a null location.
 */
package be.velledex.tabcore.placeholders;

import java.util.List;

import me.Coder_M.Teams.TeamManager;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Placeholder for Teams
 */
public class TeamsPlaceholder extends Placeholder {
	public TeamsPlaceholder(Plugin plugin) {
		super(plugin, "teams");
		addCondition(PlaceholderCondition.PLUGIN, "Teams");
		setDescription("Teams plugin (http://www.spigotmc.org/resources/teams.2990/)");
		// The result is the size of the created-team collection, so it does not use the player
		// argument.
		addOfflinePlaceholder("teams_totalamount", "Teams total amount of teams", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String c, OfflinePlayer player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				return teamManager.getCreatedTeams().size() + "";
			}
		});
		addPlaceholder("teams_amount", "Teams teams the player is in", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				return teamManager.getInTeamAmount(player) + "";
			}
		});
		addPlaceholder("teams_hasinvite", "Teams player has invite", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				// The boolean becomes "true" or "false" through string concatenation.
				return teamManager.hasInvites(player) + "";
			}
		});
		addPlaceholder("teams_isleader", "Teams player is team leader", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				return teamManager.isTeamLeader(player) + "";
			}
		});
		addPlaceholder("teams_leadernames", "Teams player is leader of (comma seperated)",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String c, Player player) {
						TeamManager teamManager = TeamManager.getTeamManager();
						String result = "";
						// The raw-type double cast lets the returned list be iterated as strings.
						for (String s : (List<String>) (List) teamManager.getTeamLeaderNames(player)) {
							// Each name is appended with a trailing comma and the last comma is
							// cut off afterwards, e.g. names A and B give "A,B", and no names give
							// an empty string.
							result += s + ",";
						}
						if (!result.equals("")) {
							result = result.substring(0, result.length() - 1);
						}
						return result;
					}
				});
		addLocationPlaceholder("teams_home", "Teams home location of first team:", new OfflineLocationPlaceholderReplacer() {

			@Override
			public Location getLocation(String c, OfflinePlayer player) {
				// The offline variant returns null, so this replacer resolves a home only for an
				// online player.
				return null;
			}

			@Override
			public Location getLocation(String c, Player player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				// Only the first team returned by getInTeam is used; no team, or a first team
				// without a home, yields null.
				if (teamManager.getInTeam(player).size() == 0)
					return null;
				if (teamManager.getTeamHome((String) teamManager.getInTeam(player).get(0)) == null)
					return null;
				return teamManager.getTeamHome((String) teamManager.getInTeam(player).get(0));
			}

		});
		addPlaceholder("teams_team", "Teams team name of first team", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				// This returns "" when the player is in no team.
				if (teamManager.getInTeam(player).size() == 0)
					return "";
				// The first team entry is appended to an empty string to turn it into text.
				return teamManager.getInTeam(player).get(0) + "";
			}
		});
		addPlaceholder("teams_team_leader", "Teams team leader of first team", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				TeamManager teamManager = TeamManager.getTeamManager();
				// Returns an empty string when the player is in no team or the first team has no
				// home set.
				if (teamManager.getInTeam(player).size() == 0)
					return "";
				if (teamManager.getTeamHome((String) teamManager.getInTeam(player).get(0)) == null)
					return "";
				return teamManager.getInTeam(player).get(0) + "";
			}
		});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}
}
