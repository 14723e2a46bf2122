// Stand-in for the BedwarsRel plug-in's API: a game with its teams, players, lobbies, time and record.
package io.github.yannici.bedwars.Game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Game {
	private final String name;
	private final String builder;
	private final int minPlayers;
	private final int maxPlayers;
	private final int length;
	private final List<Team> teams = new ArrayList<Team>();
	private final List<Player> players = new ArrayList<Player>();
	private Location lobby;
	private Location mainLobby;
	private int record;
	private int time;
	private boolean autobalance;
	private boolean over;
	private boolean stopping;

	public Game(String name, String builder, int minPlayers, int maxPlayers, int length) {
		this.name = name;
		this.builder = builder;
		this.minPlayers = minPlayers;
		this.maxPlayers = maxPlayers;
		this.length = length;
	}

	/** The texts shown for a team whose bed stands or is lost, as the plug-in's settings give them */
	public static String bedExist = "";
	public static String bedLost = "";

	public static String bedExistString() {
		return bedExist;
	}

	public static String bedLostString() {
		return bedLost;
	}

	public GameCheckCode checkGame() {
		if (lobby == null) {
			return GameCheckCode.LOBBY_NOT_SET;
		}
		if (teams.isEmpty()) {
			return GameCheckCode.TEAMS_NOT_SET;
		}
		if (minPlayers > maxPlayers) {
			return GameCheckCode.MIN_PLAYERS_OVER_MAX;
		}
		return GameCheckCode.OK;
	}

	public void addTeam(Team team) {
		teams.add(team);
	}

	/** The player joins the game, in the given team or (null) in the lobby. */
	public void playerJoins(Player player, Team team) {
		players.add(player);
		if (team != null) {
			team.getPlayers().add(player);
		}
	}

	public boolean hasPlayer(Player player) {
		return players.contains(player);
	}

	public void stop() {
		stopping = true;
	}

	public String getName() {
		return name;
	}

	public String getBuilder() {
		return builder;
	}

	public int getMinPlayers() {
		return minPlayers;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public int getLength() {
		return length;
	}

	public int getTime() {
		return time;
	}

	public int getTimeLeft() {
		return length - time;
	}

	public int getRecord() {
		return record;
	}

	public String getFormattedRecord() {
		return String.format("%02d:%02d", record / 60, record % 60);
	}

	public Location getLobby() {
		return lobby;
	}

	public Location getMainLobby() {
		return mainLobby;
	}

	public int getPlayerAmount() {
		return players.size();
	}

	/** The players in a team, not those still in the lobby. */
	public int getCurrentPlayerAmount() {
		int amount = 0;
		for (Team team : teams) {
			amount += team.getPlayers().size();
		}
		return amount;
	}

	public List<Player> getNonVipPlayers() {
		List<Player> nonVip = new ArrayList<Player>();
		for (Player player : players) {
			if (!player.hasPermission("bw.vip")) {
				nonVip.add(player);
			}
		}
		return nonVip;
	}

	/** The teams with at least one player. */
	public List<Team> getPlayingTeams() {
		List<Team> playing = new ArrayList<Team>();
		for (Team team : teams) {
			if (!team.getPlayers().isEmpty()) {
				playing.add(team);
			}
		}
		return playing;
	}

	public boolean isFull() {
		return players.size() >= maxPlayers;
	}

	public boolean isAutobalanceEnabled() {
		return autobalance;
	}

	public boolean isOverSet() {
		return over;
	}

	public boolean isStopping() {
		return stopping;
	}
}
