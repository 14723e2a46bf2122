// Stand-in for the BukkitGames plug-in's API: the game's state, tributes, spectators, game makers and winners.
package de.ftbastler.bukkitgames.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

import de.ftbastler.bukkitgames.enums.GameState;

public class BukkitGamesAPI {
	private static final BukkitGamesAPI api = new BukkitGamesAPI();
	private GameState state = GameState.PREGAME;
	private String customWorldName;
	private String lastWinner;
	private final List<UUID> players = new ArrayList<UUID>();
	private final List<UUID> tributes = new ArrayList<UUID>();
	private final Set<UUID> gameMakers = new HashSet<UUID>();
	private final Map<UUID, Integer> balances = new HashMap<UUID, Integer>();

	public static BukkitGamesAPI getApi() {
		return api;
	}

	/** A new game on that world: no tributes, the state back to PREGAME. */
	public void newGame(String customWorldName) {
		this.customWorldName = customWorldName;
		tributes.clear();
		state = GameState.PREGAME;
	}

	/** The player joins the game as a tribute (or as a game maker) and gets a player id. */
	public void join(Player player, boolean gameMaker, int balance) {
		if (!players.contains(player.getUniqueId()))
			players.add(player.getUniqueId());
		if (gameMaker)
			gameMakers.add(player.getUniqueId());
		else
			tributes.add(player.getUniqueId());
		balances.put(player.getUniqueId(), balance);
	}

	/** The tribute dies and watches on as a spectator; the last tribute left wins. */
	public void kill(Player player) {
		tributes.remove(player.getUniqueId());
		if (tributes.size() == 1) {
			lastWinner = tributes.get(0).toString();
			state = GameState.FINISHED;
		}
	}

	public GameState getCurrentGameState() {
		return state;
	}

	public String getCustomWorldName() {
		return customWorldName;
	}

	public Integer getAmountTributesOnline() {
		int online = 0;
		for (UUID tribute : tributes)
			if (Bukkit.getPlayer(tribute) != null)
				online++;
		return online;
	}

	/** The only tribute left while the game runs, else null. */
	public String getCurrentWinnerUUID() {
		return tributes.size() == 1 ? tributes.get(0).toString() : null;
	}

	public String getLastWinnerUUID() {
		return lastWinner;
	}

	public Integer getPlayerId(OfflinePlayer player) {
		return players.indexOf(player.getUniqueId()) + 1;
	}

	public Integer getPlayerBalance(Player player) {
		return balances.containsKey(player.getUniqueId()) ? balances.get(player.getUniqueId()) : 0;
	}

	public Boolean getPlayerIsGameMaker(Player player) {
		return gameMakers.contains(player.getUniqueId());
	}

	public Boolean getPlayerIsSpectator(Player player) {
		return players.contains(player.getUniqueId()) && !tributes.contains(player.getUniqueId())
				&& !gameMakers.contains(player.getUniqueId());
	}
}
