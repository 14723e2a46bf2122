/*
 * Keeps one PlayerConfig per player in memory, keyed by UUID string on legacy servers and by
 * player name otherwise, each built from a copy of the shared default entries. Loading and saving
 * run as async scheduler tasks. They use an SQL table named prefix + "players" when a Database was
 * given, and per-player YAML files under players/ in the plugin data folder otherwise. The join
 * and quit listeners add a config on a player's first join and, for non-persistent stores, drop it
 * on quit. The most recently constructed store is reachable through getInstance, which the load
 * task itself relies on.
 */
package be.velledex.tabcore.playerconfig;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.data.SqlDatabase;
import be.velledex.tabcore.data.Database;
import be.velledex.tabcore.event.TabCoreEvent;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.query.ServerVersion;

import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

/**
 * Player data storage
 *
 */
public class PlayerConfigStore implements Listener {
	/**
	 * Read and written by the async load and save tasks as well as by the join and quit handlers.
	 */
	private Map<String, PlayerConfig> players = new ConcurrentHashMap<String, PlayerConfig>();
	/**
	 * Each constructor overwrites this, so the last store constructed is the one getInstance
	 * returns.
	 */
	private static PlayerConfigStore instance = null;
	private Database db = null;
	private Plugin plugin = null;
	/**
	 * Sorted by key, so CREATE TABLE columns, UPDATE fields and positional INSERT values all
	 * follow the same alphabetical key order.
	 */
	private TreeMap<String, ConfigEntry> config = new TreeMap<String, ConfigEntry>();
	/**
	 * When true, a first join saves at once and configs are kept after quit.
	 */
	private boolean persistent = false;

	/**
	 * No database, so load and save use YAML files. The instance is set before loadPlayers because
	 * the load task calls getInstance.
	 */
	public PlayerConfigStore(Plugin p, boolean persistent) {
		instance = this;
		this.db = null;
		this.persistent = persistent;
		this.plugin = p;
		loadPlayers();
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * The database is cast to SqlDatabase by the load and save tasks.
	 */
	public PlayerConfigStore(Plugin p, Database db, boolean persistent) {
		instance = this;
		this.db = db;
		this.persistent = persistent;
		this.plugin = p;
		loadPlayers();
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Replaces any config already stored under the same key.
	 */
	public void addPlayerConfig(PlayerConfig config) {
		if (ServerVersion.isLegacy())
			players.put(config.getPlayer().getUniqueId().toString(), config);
		else
			players.put(config.getPlayer().getName().toString(), config);
	}

	/**
	 * Returns the plugin instance
	 * 
	 * @return Plugin instance
	 */
	public Plugin getPlugin() {
		return plugin;
	}

	/**
	 * Returns the database instance
	 * 
	 * @return DB instance
	 */
	public Database getDatabase() {
		return db;
	}

	/**
	 * Returns all player configurations
	 * 
	 * @return Player configurations
	 */
	public List<PlayerConfig> getPlayerConfigurations() {
		// Returns a snapshot list; changes to it do not affect the store.
		return new ArrayList<PlayerConfig>(players.values());
	}

	/**
	 * Return instance of PlayerConfigStore
	 * 
	 * @return Player config store
	 */
	public static PlayerConfigStore getInstance() {
		return instance;
	}

	/**
	 * Returns the config entries
	 * 
	 * @return Config entries
	 */
	public TreeMap<String, ConfigEntry> getMap() {
		// A new map, but it holds the same ConfigEntry objects as the defaults.
		return new TreeMap<String, ConfigEntry>(config);
	}

	/**
	 * Set the default config
	 * 
	 * @param entries
	 *            Entries
	 */
	public void setDefaultConfig(List<ConfigEntry> entries) {
		// Replaces the defaults wholesale; if two entries share a key, the later one wins.
		config.clear();
		for (ConfigEntry entry : entries) {
			config.put(entry.getKey(), entry);
		}
	}

	/**
	 * Add a default entry for all player settings
	 * 
	 * @param entry
	 *            Config entry
	 * @return Player config store
	 */
	public PlayerConfigStore addDefault(ConfigEntry entry) {
		// Only configs created after this call get the new default, since each config receives its
		// copy when built.
		config.put(entry.getKey(), entry);
		return this;
	}

	/**
	 * Add a default entry for all player settings
	 * 
	 * @param key
	 *            Config key
	 * @param value
	 *            Value
	 * @return Player config store
	 */
	public PlayerConfigStore addDefault(String key, Object value) {
		addDefault(new ConfigEntry(key, value));
		return this;
	}

	/**
	 * Returns the players configuration
	 * 
	 * @param p
	 *            Player
	 * @return PlayerConfig
	 */
	public PlayerConfig getPlayerConfig(OfflinePlayer p) {
		// Creates a config on demand. The recursive call then finds the new entry, and
		// setSaved(false) makes savePlayers INSERT it rather than UPDATE.
		if (ServerVersion.isLegacy()) {
			if (!players.containsKey(p.getUniqueId().toString())) {
				players.put(p.getUniqueId().toString(), new PlayerConfig(p, getMap()));
				getPlayerConfig(p).setSaved(false); // Force save
			}
			if (players.get(p.getUniqueId().toString()) == null)
				players.put(p.getUniqueId().toString(), new PlayerConfig(p, getMap()));

			return players.get(p.getUniqueId().toString());
		} else {
			if (!players.containsKey(p.getName().toString())) {
				players.put(p.getName().toString(), new PlayerConfig(p, getMap()));
				getPlayerConfig(p).setSaved(false); // Force save
			}
			if (players.get(p.getName().toString()) == null)
				players.put(p.getName().toString(), new PlayerConfig(p, getMap()));

			return players.get(p.getName().toString());
		}
	}

	/**
	 * Escapes single quotes for use inside a quoted SQL literal
	 * 
	 * @param value
	 *            Value
	 * @return Escaped text
	 */
	private static String escape(Object value) {
		// For example, O'Neil becomes O''Neil; a null value becomes the text null through
		// String.valueOf.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Load the player config store
	 */
	public void loadPlayers() {

		// Returns immediately; players may still be empty right after the constructor finishes.
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(getPlugin(), new Runnable() {

			@Override
			public void run() {
				if (db != null) {
					SqlDatabase db = ((SqlDatabase) PlayerConfigStore.this.db);
					if (!db.isConnected())
						db.connect();

					// If the table is missing, nothing is loaded from the database.
					if (db.tableExists(db.getPrefix() + "players")) {
						try {
							ResultSet set = db.executeQuery("SELECT * FROM " + db.getPrefix() + "players");
							ResultSetMetaData meta = set.getMetaData();
							int columnCount = meta.getColumnCount();
							// Each row goes through getPlayerConfig, which creates a default
							// config marked unsaved. The column values then overwrite it, and
							// setSaved(true) makes later saves UPDATE this row.
							while (set.next()) {
								// The uuid column holds the UUID on legacy servers and the player
								// name otherwise. On legacy servers the IllegalArgumentException
								// from a bad UUID is not caught by the SQLException handler.
								String id = set.getString("uuid");
								PlayerConfig config = PlayerConfigStore.getInstance()
										.getPlayerConfig(ServerVersion.isLegacy() ? Bukkit.getOfflinePlayer(UUID.fromString(id))
												: Bukkit.getOfflinePlayer(id));
								// JDBC columns are 1-based. Every column, including uuid and
								// playerName, is copied into the config under its column name.
								for (int x = 1; x < columnCount + 1; x++) {
									String columnName = meta.getColumnName(x);
									// The text before _LOC_ is the entry key, and all six parts
									// are read by name. Note that Location takes yaw before pitch.
									if (columnName.contains("_LOC_")) {
										World w = Bukkit.getWorld(
												set.getString(columnName.split("_LOC_")[0] + "_LOC_WORLD"));
										double xloc = set.getDouble(columnName.split("_LOC_")[0] + "_LOC_X");
										double yloc = set.getDouble(columnName.split("_LOC_")[0] + "_LOC_Y");
										double zloc = set.getDouble(columnName.split("_LOC_")[0] + "_LOC_Z");
										float pitch = set.getFloat(columnName.split("_LOC_")[0] + "_LOC_PITCH");
										float yaw = set.getFloat(columnName.split("_LOC_")[0] + "_LOC_YAW");
										config.set(columnName.split("_LOC_")[0], new Location(w, xloc, yloc, zloc, yaw, pitch));
										// This assumes the six location columns are consecutive,
										// as CREATE TABLE lays them out. If home_LOC_X is column
										// 5, x becomes 10, and the loop increment moves past
										// home_LOC_WORLD at column 10 to column 11.
										x = x + 5; // Skip other location stuff
									} else {
										config.set(columnName, set.getObject(columnName));
									}
								}
								config.setSaved(true);

							}
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}
				} else {
					try {
						// Clears the map before reading files, so configs held in memory are
						// replaced by the file contents.
						players.clear();
						// Files are named <uuid>.yml on legacy servers and <name>.yml otherwise. If the folder is missing, listFiles returns
						// null and the resulting exception ends up in the empty catch.
						for (File playerDataFile : new File(plugin.getDataFolder() + "/players").listFiles()) {
							if (playerDataFile.getName().contains(".yml")) {
								// Every ".yml" occurrence is removed, leaving the id used as the
								// key.
								String id = playerDataFile.getName().replace(".yml", "");
								OfflinePlayer p = ServerVersion.isLegacy() ? Bukkit.getOfflinePlayer(UUID.fromString(id))
										: Bukkit.getOfflinePlayer(id);
								if (p != null) {
									PlayerConfig config = new PlayerConfig(p, getMap());
									ConfigFile configFile = new ConfigFile(plugin, "players/", id);
									YamlConfiguration yamlFile = configFile.getConfiguration();

									// Only direct keys under the player section are read. A file
									// without that section throws, which ends the loop for all
									// remaining files.
									for (String key : yamlFile.getConfigurationSection("player").getKeys(false)) {
										config.set(key, yamlFile.get("player." + key));
									}
									PlayerConfigStore.getInstance().addPlayerConfig(config);
								}
							}
						}
					} catch (Exception e) {
					}
				}
				// The count covers every config in the store, whichever branch ran.
				ConsoleMessenger.info("Loaded '" + PlayerConfigStore.getInstance().getPlayerConfigurations().size()
						+ "' players from the database!");
				new TabCoreEvent();
			}
		});

	}

	/**
	 * Save all players
	 */
	public void savePlayers() {
		// Runs off the main thread, like loadPlayers.
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(getPlugin(), new Runnable() {

			@Override
			public void run() {
				if (db != null) {
					SqlDatabase db = ((SqlDatabase) PlayerConfigStore.this.db);
					if (!db.isConnected())
						db.connect();

					// The columns come from the first config in players, so a save with an empty
					// map throws here. Disabled entries get no column.
					if (!db.tableExists(db.getPrefix() + "players")) {
						String sql = "CREATE TABLE " + db.getPrefix()
								+ "players (uuid varchar(50) NOT NULL, playerName varchar(30) NOT NULL, ";
						TreeMap<String, ConfigEntry> map = ((PlayerConfig) players.values().toArray()[0]).getMap();
						for (int x = 0; x < map.size(); x++) {
							String key = map.keySet().toArray(new String[1])[x];
							if (map.get(key).isEnabled()) {
								// Generate fields
								Object v = map.get(key).getValue();
								sql = sql + key;

								// The value type picks the column type. A Location key such as
								// home becomes home_LOC_X double, home_LOC_Y double, home_LOC_Z
								// double, home_LOC_PITCH float, home_LOC_YAW float, home_LOC_WORLD
								// varchar(200).
								if (v instanceof Integer) {
									sql = sql + " int";
								} else if (v instanceof String) {
									sql = sql + " varchar(200)";
								} else if (v instanceof Double) {
									sql = sql + " double";
								} else if (v instanceof Boolean) {
									sql = sql + " boolean";
								} else if (v instanceof Location) {
									sql = sql + "_LOC_X double, ";
									sql = sql + key + "_LOC_Y double, ";
									sql = sql + key + "_LOC_Z double, ";
									sql = sql + key + "_LOC_PITCH float, ";
									sql = sql + key + "_LOC_YAW float, ";
									sql = sql + key + "_LOC_WORLD varchar(200)";
								} else {
									sql = sql + " varchar(200)";
								}
								sql = sql + ",";
							}
						}
						// Each field ends with a comma, so the primary key clause follows
						// directly.
						sql = sql + "PRIMARY KEY (uuid));";
						db.executeUpdate(sql);
					}

					// Only configs flagged as modified are written.
					for (PlayerConfig config : players.values()) {
						// Update player record if changed
						// Insert if non-existing

						if (config.isModified()) {
							// getPlayerConfig creates the entry if it is missing, so isSaved
							// decides between UPDATE and INSERT.
							if (getPlayerConfig(config.getPlayer()) != null && config.isSaved()) {
								// UPDATE
								String sql = "UPDATE " + db.getPrefix() + "players SET ";
								TreeMap<String, ConfigEntry> map = config.getMap();
								for (int x = 0; x < map.size(); x++) {
									String key = map.keySet().toArray(new String[1])[x];
									if (map.get(key).isEnabled()) {
										// Generate fields
										Object v = map.get(key).getValue();
										if (v instanceof Location) {
											sql = sql + key + "_LOC_X=" + "'" + ((Location) v).getX() + "'";
											sql = sql + ", " + key + "_LOC_Y=" + "'" + ((Location) v).getY() + "'";
											sql = sql + ", " + key + "_LOC_Z=" + "'" + ((Location) v).getZ() + "'";
											sql = sql + ", " + key + "_LOC_PITCH=" + "'" + ((Location) v).getPitch()
													+ "'";
											sql = sql + ", " + key + "_LOC_YAW=" + "'" + ((Location) v).getYaw() + "'";
											sql = sql + ", " + key + "_LOC_WORLD=" + "'"
													+ escape(((Location) v).getWorld().getName()) + "'";
										} else {
											sql = sql + key + "=" + "'" + escape(v) + "'";
										}
										// Separates entries; the final separator is removed below.
										sql = sql + ",";
									}
								}
								if (sql.endsWith(","))
									sql = sql.substring(0, sql.length() - 1);

								// The row is matched on the same id that keys the in-memory map.
								sql = sql + " WHERE uuid=" + "'"
										+ escape(ServerVersion.isLegacy() ? config.getPlayer().getUniqueId().toString()
												: config.getPlayer().getName())
										+ "'" + ";";
								db.executeQuery(sql);
							} else {
								// INSERT
								String sql = "INSERT INTO " + db.getPrefix() + "players values(";
								// Fill in UUID
								sql = sql + "'" + escape(ServerVersion.isLegacy() ? config.getPlayer().getUniqueId()
										: config.getPlayer().getName()) + "'," + "'" + escape(config.getPlayer().getName())
										+ "'" + ",";
								TreeMap<String, ConfigEntry> map = config.getMap();
								for (int x = 0; x < map.size(); x++) {
									String key = map.keySet().toArray(new String[1])[x];
									if (map.get(key).isEnabled()) {
										// Generate fields
										Object v = map.get(key).getValue();
										if (v instanceof Location) {
											sql = sql + "'" + ((Location) v).getX() + "'";
											sql = sql + ",'" + ((Location) v).getY() + "'";
											sql = sql + ",'" + ((Location) v).getZ() + "'";
											sql = sql + ",'" + ((Location) v).getPitch() + "'";
											sql = sql + ",'" + ((Location) v).getYaw() + "'";
											sql = sql + ",'" + escape(((Location) v).getWorld().getName()) + "'";
										} else {
											sql = sql + "'" + escape(v) + "'";
										}
										sql = sql + ",";
									}
								}
								if (sql.endsWith(","))
									sql = sql.substring(0, sql.length() - 1);
								sql = sql + ");";
								// Marked saved before the statement runs, so the next save of this
								// config uses UPDATE.
								config.setSaved(true);
								// Logs the full INSERT statement to the console.
								ConsoleMessenger.info(sql);
								db.executeQuery(sql);
							}
						}
					}
				} else {
					try {
						for (PlayerConfig config : getPlayerConfigurations()) {
							if (config.isModified()) {
								// The file name is the same id used as the map key.
								ConfigFile file = new ConfigFile(plugin, "players/",
										(ServerVersion.isLegacy() ? config.getPlayer().getUniqueId().toString()
												: config.getPlayer().getName()));
								YamlConfiguration yamlFile = file.getConfiguration();
								// Clears the section first, so keys that were removed or disabled
								// since the last save are not left in the file.
								yamlFile.set("player", null);
								TreeMap<String, ConfigEntry> map = config.getMap();
								for (int x = 0; x < map.size(); x++) {
									String key = map.keySet().toArray(new String[1])[x];
									if (map.get(key).isEnabled()) {
										Object v = map.get(key).getValue();
										yamlFile.set("player." + key, v);
									}
								}
								// An exception from any config ends the loop, so the configs after
								// it are not written in this pass.
								yamlFile.save(file.getFile());
							}
						}
					} catch (Exception e) {
					}
				}
			}
		});
	}

	/*
	 * Event methods
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// A config is created only on a player's first join. Persistent stores save immediately so
		// the record exists.
		// Keyed as getPlayerConfig keys the players
		String key = ServerVersion.isLegacy() ? event.getPlayer().getUniqueId().toString() : event.getPlayer().getName();
		// A config that already exists, for example one from loadPlayers, is kept as it is.
		if (!players.containsKey(key)) {
			players.put(key, new PlayerConfig(event.getPlayer(), getMap()));
			getPlayerConfig(event.getPlayer()).setSaved(false); // Force save
			if (persistent)
				savePlayers();
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		// Persistent stores keep the config after quit, so it is reused on the next join.
		if (!persistent) {
			players.remove(ServerVersion.isLegacy() ? event.getPlayer().getUniqueId().toString() : event.getPlayer().getName());
		}
	}

}
