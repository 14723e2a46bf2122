// Stand-in for the Teams plug-in's TeamManager: the created teams with their leader, members, home and invites.
package me.Coder_M.Teams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TeamManager {
	static TeamManager teamManager = new TeamManager();
	private final Map<String, List<String>> members = new LinkedHashMap<String, List<String>>();
	private final Map<String, String> leaders = new HashMap<String, String>();
	private final Map<String, Location> homes = new HashMap<String, Location>();
	private final List<String> invited = new ArrayList<String>();

	public static TeamManager getTeamManager() {
		return teamManager;
	}

	public void createTeam(String team, Player leader) {
		members.put(team, new ArrayList<String>());
		members.get(team).add(leader.getName());
		leaders.put(team, leader.getName());
	}

	public void setTeamHome(String team, Location home) {
		homes.put(team, home);
	}

	public void invite(Player player) {
		invited.add(player.getName());
	}

	public List<String> getCreatedTeams() {
		return new ArrayList<String>(members.keySet());
	}

	public List<String> getInTeam(Player player) {
		List<String> teams = new ArrayList<String>();
		for (Map.Entry<String, List<String>> team : members.entrySet())
			if (team.getValue().contains(player.getName()))
				teams.add(team.getKey());
		return teams;
	}

	public int getInTeamAmount(Player player) {
		return getInTeam(player).size();
	}

	public boolean hasInvites(Player player) {
		return invited.contains(player.getName());
	}

	public boolean isTeamLeader(Player player) {
		return leaders.containsValue(player.getName());
	}

	public List<String> getTeamLeaderNames(Player player) {
		List<String> teams = new ArrayList<String>();
		for (Map.Entry<String, String> leader : leaders.entrySet())
			if (leader.getValue().equals(player.getName()))
				teams.add(leader.getKey());
		return teams;
	}

	public Location getTeamHome(String team) {
		return homes.get(team);
	}
}
