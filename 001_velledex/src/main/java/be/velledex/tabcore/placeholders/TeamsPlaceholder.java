/*
 * Exposes data from the Teams plugin's singleton TeamManager. One offline placeholder gives the
 * total number of created teams. Online placeholders give a player's team count, invites,
 * leadership, the teams they lead, and details of the first team they belong to. "First team"
 * means index 0 of getInTeam(p), and each first-team getter checks for an empty list before
 * indexing it. The class holds no state, so initialize is empty and each replacer calls
 * TeamManager.getTeamManager() on every request.
 */
package be.velledex.tabcore.placeholders;

import me.Coder_M.Teams.TeamManager;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class TeamsPlaceholder extends Placeholder {

	public TeamsPlaceholder(Plugin plugin) {
		super(plugin, "teams");
		addCondition(PlaceholderCondition.PLUGIN, "Teams");
		setDescription("[DISCONTINUED] Teams");
		setPluginURL("http://www.spigotmc.org/resources/teams.2990/");

		// Placeholders
		// Teams Toral amount of teams
		addOfflinePlaceholder("teams_totalamount", "Teams total amount of teams", false,
				new PlaceholderReplacer<Integer>(Integer.class) {
					// Ignores the player argument, so the value is the same for every player.
					public Integer getTotalTeams(String args, OfflinePlayer p) {
						return TeamManager.getTeamManager().getCreatedTeams().size();
					}

					@Override
					public Object getResult(String args, OfflinePlayer p) {
						return getTotalTeams(args, p);
					}
				});
		// Teams Teams the player is in
		addPlaceholder("teams_amount", "Teams teams the player is in", new OnlinePlaceholderReplacer<Integer>(
				Integer.class) {
			public Integer getTeamAmount(String args, Player p) {
				return TeamManager.getTeamManager().getInTeamAmount(p);
			}

			@Override
			public Object getResult(String args, Player p) {
				return getTeamAmount(args, p);
			}
		});
		// Teams player has invite
		addPlaceholder("teams_hasinvite", "Teams player has invite", new OnlinePlaceholderReplacer<Boolean>(
				Boolean.class) {
			public Boolean hasInvite(String args, Player p) {
				return TeamManager.getTeamManager().hasInvites(p);
			}

			@Override
			public Object getResult(String args, Player p) {
				return hasInvite(args, p);
			}
		});

		// Teams player leader
		addPlaceholder("teams_isleader", "Teams player is team leader", new OnlinePlaceholderReplacer<Boolean>(
				Boolean.class) {
			public Boolean isLeader(String args, Player p) {
				return TeamManager.getTeamManager().isTeamLeader(p);
			}

			@Override
			public Object getResult(String args, Player p) {
				return isLeader(args, p);
			}
		});

		// Teams player leader names
		addPlaceholder("teams_leadernames", "Teams player is leader of (comma seperated)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					public String getLeaderNames(String args, Player p) {
						TeamManager teamManager = TeamManager.getTeamManager();
						// Builds the list with a trailing comma and then strips it; for example,
						// leaders of "red" and "blue" give "red,blue," and then "red,blue".
						String ret = "";
						for (String leaderName : teamManager.getTeamLeaderNames(p)) {
							ret += leaderName + ",";
						}
						// With no leader names the string stays empty and the trim is skipped;
						// substring(0, -1) would throw.
						if (!ret.equals("")) {
							ret = ret.substring(0, ret.length() - 1);
						}
						return ret;
					}

					@Override
					public Object getResult(String args, Player p) {
						return getLeaderNames(args, p);
					}
				});

		// Teams team home
		addPlaceholder("teams_home", "Teams home location of first team:", // yes
																			// this
																			// is
																			// actually
																			// the
																			// team
																			// home
																			// of
																			// the
																			// first
																			// team
				new OnlinePlaceholderReplacer<Location>(Location.class) {
					// Null covers both a player in no team and a first team without a home, so
					// callers cannot tell the two apart.
					public Location getTeamHome(String args, Player p) {
						TeamManager teamManager = TeamManager.getTeamManager();
						// Guards the get(0) below, which would throw on an empty team list.
						if (teamManager.getInTeam(p).size() == 0) {
							return null;
						}
						if (teamManager.getTeamHome(teamManager.getInTeam(p).get(0)) == null) {
							return null;
						} else {
							return teamManager.getTeamHome(teamManager.getInTeam(p).get(0));
						}
					}

					@Override
					public Object getResult(String args, Player p) {
						return getTeamHome(args, p);
					}
				});

		// Teams team name
		addPlaceholder("teams_team", "Teams team name of first team", new OnlinePlaceholderReplacer<String>(
				String.class) {
			public String getTeamName(String args, Player p) {
				TeamManager teamManager = TeamManager.getTeamManager();
				// Returns an empty string when the player is in no team.
				if (teamManager.getInTeam(p).size() == 0) {
					return "";
				}
				// Entry 0 of getInTeam is the team name itself, and the guard above keeps the
				// index in range.
				return teamManager.getInTeam(p).get(0);
			}

			@Override
			public Object getResult(String args, Player p) {
				return getTeamName(args, p);
			}
		});

		// Teams team leader
		addPlaceholder("teams_team_leader", "Teams team leader of first team",
				new OnlinePlaceholderReplacer<String>(String.class) {
					// Returns entry 0 of getInTeam(p), the same value teams_team gives, except
					// that it is empty when that team has no home.
					public String getTeamLeaderName(String args, Player p) {
						TeamManager teamManager = TeamManager.getTeamManager();
						// An empty string for no team or for a first team without a home.
						if (teamManager.getInTeam(p).size() == 0) {
							return "";
						}
						if (teamManager.getTeamHome(teamManager.getInTeam(p).get(0)) == null) {
							return "";
						} else {
							return teamManager.getInTeam(p).get(0);
						}
					}

					@Override
					public Object getResult(String args, Player p) {
						return getTeamLeaderName(args, p);
					}
				});

		registerPlaceHolder(this);
	}

	/**
	 * Nothing to prepare, because TeamManager is reached through its static getter on each call.
	 */
	@Override
	public void initialize() {
	}
}
