package be.velledex.tab.user;

import be.velledex.tabcore.listeners.AbstractTabListener;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.players.ServerVersion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

/**
 * 
 * Tab Player Manager
 * 
 */
public class TabPlayerManager extends AbstractTabListener {
	/**
	 * Current player manager
	 */
	private static TabPlayerManager instance = null;
	/**
	 * List with all the tab players
	 */
	private Map<String, TabPlayerData> players = new ConcurrentHashMap<String, TabPlayerData>();

	/**
	 * Create the player manager
	 */
	public TabPlayerManager(Plugin plugin) {
		super(plugin);
		// Set before loadPlayers so listeners of the loaded event can reach this manager through
		// getInstance.
		instance = this;
		loadPlayers();
	}

	/**
	 * Load the player data for the current server
	 */
	public void loadPlayers() {
		// Loading replaces all data, so entries for players who are no longer online are dropped.
		this.players.clear();

		try {
			for (Player player : ServerVersion.getOnlinePlayers()) {
				addPlayerData(player);
			}
		} catch (Exception e) {
			// A failure stops the remaining players from being added, but the loaded event below
			// still fires.
			ConsoleMessenger.report(e);
		}
		// Constructing the event dispatches it at once.
		new TabPlayerManagerLoadedEvent();
	}

	/**
	 * Get the current player manager
	 * 
	 * @return Player manager
	 */
	public static TabPlayerManager getInstance() {
		return instance;
	}

	/**
	 * Set the current player manager
	 * 
	 * @param instance
	 *            Player manager
	 */
	public static void setInstance(TabPlayerManager instance) {
		TabPlayerManager.instance = instance;
	}

	/**
	 * Add a new player to the player manager
	 * 
	 * @param player
	 *            Player
	 * @return PlayerData
	 */
	public TabPlayerData addPlayerData(OfflinePlayer player) {
		TabPlayerData pd = new TabPlayerData(player);
		// The key is the UUID string on modern servers and the name otherwise. getPlayerData and
		// onPlayerQuit must use the same rule.
		if (ServerVersion.isModern()) {
			// An existing entry is kept. The returned object is then the fresh one, which is not
			// stored.
			if (!players.containsKey(player.getUniqueId().toString()))
				players.put(player.getUniqueId().toString(), pd);
		} else {
			if (!players.containsKey(player.getName()))
				players.put(player.getName().toString(), pd);
		}
		return pd;
	}

	/**
	 * Get player data
	 * 
	 * @param player
	 *            Player
	 * @return player data
	 */
	public TabPlayerData getPlayerData(OfflinePlayer player) {
		String playerId = player.getName();
		if (ServerVersion.isModern()) {
			playerId = player.getUniqueId().toString();
		}
		if (players.containsKey(playerId))
			return players.get(playerId);
		// Unknown players are added on demand, so this never returns null for a valid player.
		return addPlayerData(player);
	}

	/**
	 * Fired when a player joins the server
	 * 
	 * @param event
	 *            Event
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		addPlayerData(event.getPlayer());
	}

	/**
	 * Fired when a player leaves the server
	 * 
	 * @param event
	 *            Event
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		if (ServerVersion.isModern()) {
			this.players.remove(event.getPlayer().getUniqueId().toString());
		} else {
			this.players.remove(event.getPlayer().getName());
		}

	}
}
