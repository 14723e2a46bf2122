package be.velledex.tab.user;

import be.velledex.tabcore.g.a;
import be.velledex.tabcore.o.g;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class PlayerManager extends a {
	private static PlayerManager instance = null;

	/**
	 * Keyed by UUID string or by name, chosen by d(); lookups, inserts and removals must all use
	 * the same key form.
	 */
	private Map<String, PlayerData> players = new ConcurrentHashMap<String, PlayerData>();

	/**
	 * The instance is set before loading, so listeners of the loaded event can already reach it
	 * through getInstance.
	 */
	public PlayerManager(Plugin plugin) {
		super(plugin);
		instance = this;
		loadPlayers();
	}

	/**
	 * Load all players into memory
	 */
	public void loadPlayers() {
		// The loaded event still fires if loading throws, after the exception is logged.
		players.clear();

		try {
			for (Player player : be.velledex.tabcore.p.a.a.c()) {
				addPlayerData(player);
			}
		} catch (Exception e) {
			g.a(e);
		}
		// The event fires itself from its constructor
		new PlayerManagerLoadedEvent();
	}

	/**
	 * Get instance of this class
	 * 
	 * @return PlayerManager instance
	 */
	public static PlayerManager getInstance() {
		return instance;
	}

	/**
	 * Set the instance of this class
	 * 
	 * @param playerManager
	 *            PlayerManager instance
	 */
	public static void setInstance(PlayerManager playerManager) {
		instance = playerManager;
	}

	/**
	 * Add player to memory
	 * 
	 * @param player
	 *            Player
	 * @return PlayerData object from memory
	 */
	public PlayerData addPlayerData(OfflinePlayer player) {
		// An existing entry is kept, not replaced; the returned object is always the newly built
		// one, which is then not the one in the map.
		PlayerData pd = new PlayerData(player);
		if (be.velledex.tabcore.p.a.a.d()) {
			if (!players.containsKey(player.getUniqueId().toString())) {
				players.put(player.getUniqueId().toString(), pd);
			}
		} else {
			if (!players.containsKey(player.getName())) {
				players.put(player.getName().toString(), pd);
			}
		}

		return pd;
	}

	/**
	 * Get player from memory
	 * 
	 * @param player
	 *            Player
	 * @return PlayerData object from memory
	 */
	public PlayerData getPlayerData(OfflinePlayer player) {
		String name = player.getName();
		if (be.velledex.tabcore.p.a.a.d()) {
			name = player.getUniqueId().toString();
		}

		if (players.containsKey(name)) {
			return players.get(name);
		}
		// A missing entry is created and stored on demand.
		return addPlayerData(player);
	}

	/**
	 * Called when a player joins the server
	 * 
	 * @param joinEvent
	 *            PlayerJoinEvent
	 */

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent joinEvent) {
		addPlayerData(joinEvent.getPlayer());
	}

	/**
	 * Called when a player leaves the server
	 * 
	 * @param leaveEvent
	 *            PlayerQuitEvent
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent leaveEvent) {
		if (be.velledex.tabcore.p.a.a.d()) {
			players.remove(leaveEvent.getPlayer().getUniqueId().toString());
		} else {
			players.remove(leaveEvent.getPlayer().getName());
		}
	}
}
