/*
 * Caches per-player settings, keyed by UUID string on modern servers and by player name otherwise.
 * It persists them either to a MySQL table named prefix plus players or, when no database is
 * given, to one YAML file per player under the players folder. Each new PlayerConfig starts from a
 * copy of the defaults, so defaults should be set before players load or join. loadPlayers and
 * savePlayers run as async scheduler tasks while the join and quit handlers change the cache. A
 * config's enabled flag marks whether its database row exists, which chooses UPDATE or INSERT on
 * save.
 */
package be.velledex.tabcore.playerconfig;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.data.Database;
import be.velledex.tabcore.database.MysqlConnection;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.event.TabCoreEvent;
import be.velledex.tabcore.players.ServerVersion;

import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * Player manager
 * 
 */
public class PlayerManager implements Listener {
	/**
	 * The async load and save tasks and the main-thread event handlers all read and write this
	 * map, hence the concurrent map; keys follow the same UUID-or-name rule as the rest of this
	 * class.
	 */
	private Map<String, PlayerConfig> players = new ConcurrentHashMap<String, PlayerConfig>();
	/**
	 * Every constructor sets this, so the most recently built manager is the one that getInstance
	 * and the load task use.
	 */
	private static PlayerManager instance = null;
	/**
	 * Null selects flat-file storage; otherwise it is cast to MysqlConnection when loading and
	 * saving.
	 */
	private Database db = null;
	private Plugin plugin = null;
	/**
	 * Default entries, copied into each new PlayerConfig through getMap.
	 */
	private TreeMap<String, ConfigEntry> config = new TreeMap<String, ConfigEntry>();
	/**
	 * When false, quitting players are dropped from the cache; when true, a newly joining player
	 * triggers a save.
	 */
	private boolean persistent = false;

	/**
	 * Create a player manager instance with a flat file configuration system
	 * 
	 * @param plugin
	 *            Plugin
	 * @param loadPlayers
	 *            Keep player configurations persistent
	 * @param deferedLoad
	 *            Do not load the players yet
	 */
	public PlayerManager(Plugin plugin, boolean loadPlayers, boolean deferedLoad) {
		instance = this;
		db = null;
		this.persistent = loadPlayers;
		this.plugin = plugin;
		// Deferring lets the caller add defaults first, because configs created during loading
		// copy only the defaults present at that moment.
		if (!deferedLoad)
			loadPlayers();
		// Loading runs asynchronously, so the cache may still be empty when the constructor
		// returns.
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Create a player manager instance with a flat file configuration system
	 * 
	 * @param plugin
	 *            Plugin
	 * @param loadPlayers
	 *            Keep player configurations persistent
	 */
	public PlayerManager(Plugin plugin, boolean loadPlayers) {
		instance = this;
		db = null;
		this.persistent = loadPlayers;
		this.plugin = plugin;
		loadPlayers();
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Create a player manager instance
	 * 
	 * @param plugin
	 *            Plugin
	 * @param connection
	 *            MySQL database connection
	 * @param loadPlayers
	 *            Keep player configurations persistent
	 */
	public PlayerManager(Plugin plugin, Database connection,
			boolean loadPlayers) {
		instance = this;
		db = connection;
		this.persistent = loadPlayers;
		this.plugin = plugin;
		loadPlayers();
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Add a player configuration
	 * 
	 * @param playerConfig
	 *            Player configuration
	 */
	public void addPlayerConfig(PlayerConfig playerConfig) {
		// Uses the same UUID-or-name key as getPlayerConfig, so an existing entry for the player
		// is replaced.
		if (ServerVersion.isModern())
			players.put(playerConfig.getPlayer().getUniqueId().toString(),
					playerConfig);
		else
			players.put(playerConfig.getPlayer().getName().toString(),
					playerConfig);
	}

	/**
	 * Get the bound plugin
	 * 
	 * @return Plugin
	 */
	public Plugin getPlugin() {
		return plugin;
	}

	/**
	 * Get the database connection
	 * 
	 * @return MySQL database connection
	 */
	public Database getDatabase() {
		return db;
	}

	/**
	 * Get all player configuration (loaded in cache)
	 * 
	 * @return List of player configuration
	 */
	public List<PlayerConfig> getPlayerConfigurations() {
		// Returns a snapshot list, so later changes to the cache do not show in it.
		return new ArrayList<PlayerConfig>(players.values());
	}

	/**
	 * Get the player manager instance
	 * 
	 * @return Instance
	 */
	public static PlayerManager getInstance() {
		return instance;
	}

	public TreeMap<String, ConfigEntry> getMap() {
		// A shallow copy: each PlayerConfig gets its own map, but the ConfigEntry objects in it
		// are shared with the defaults.
		return new TreeMap<String, ConfigEntry>(config);
	}

	/**
	 * Set the default configuration to be stored
	 * 
	 * @param entries
	 *            Default entries
	 */
	public void setDefaultConfig(List<ConfigEntry> entries) {
		// Replaces all defaults; if two entries share a key, the later one wins.
		config.clear();
		for (ConfigEntry ent : entries) {
			config.put(ent.getKey(), ent);
		}
	}

	/**
	 * Add a default configuration entry
	 * 
	 * @param configEntry
	 *            Entry
	 * 
	 * @return Player manager instance
	 */
	public PlayerManager addDefault(ConfigEntry configEntry) {
		// An entry with an existing key replaces the old default.
		config.put(configEntry.getKey(), configEntry);
		return this;
	}

	/**
	 * Add a default configuration entry
	 * 
	 * @param key
	 *            Key
	 * @param value
	 *            Value
	 * 
	 * @return Player manager instance
	 */
	public PlayerManager addDefault(String key, Object value) {
		this.addDefault(new ConfigEntry(key, value));
		return this;
	}

	/**
	 * Get player configuration
	 * 
	 * @param player
	 *            Player
	 * @return Player configuration
	 */
	public PlayerConfig getPlayerConfig(OfflinePlayer player) {
		if (ServerVersion.isModern()) {
			if (!players.containsKey(player.getUniqueId().toString())) {
				// An unknown player gets a fresh config from the defaults, marked disabled so that
				// the next database save inserts a row for it; the recursive call returns the
				// entry just stored.
				players.put(player.getUniqueId().toString(), new PlayerConfig(
						player, getMap()));
				getPlayerConfig(player).setEnabled(false);
			}
			if (players.get(player.getUniqueId().toString()) == null)
				players.put(player.getUniqueId().toString(), new PlayerConfig(
						player, getMap()));
			return players.get(player.getUniqueId().toString());
		} else {
			if (!players.containsKey(player.getName().toString())) {
				players.put(player.getName().toString(), new PlayerConfig(
						player, getMap()));
				getPlayerConfig(player).setEnabled(false);
			}
			if (players.get(player.getName().toString()) == null)
				players.put(player.getName().toString(), new PlayerConfig(
						player, getMap()));
			return players.get(player.getName().toString());
		}
	}

	/**
	 * Escapes a value for use inside a quoted SQL literal
	 * 
	 * @param value
	 *            Value
	 * @return Escaped value
	 */
	private static String escape(Object value) {
		// Doubles backslashes and single quotes so the text can sit inside a quoted literal, for
		// example it's becomes it''s; a null value becomes the text null.
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Load players
	 */
	public void loadPlayers() {
		BasePlugin
				.getInstance()
				.getServer()
				.getScheduler()
				.runTaskAsynchronously(getPlugin(), new Runnable() {
					@Override
					public void run() {
						// With a database the rows are merged into the existing cache through
						// getPlayerConfig, while the flat-file branch clears the cache and
						// rebuilds it from files.
						if (db != null) {
							// Database connection
							MysqlConnection dbc = (MysqlConnection) db;
							if (!dbc.isConnected())
								dbc.connect();
							// Without the table nothing is loaded; savePlayers creates it when it
							// first runs.
							if (dbc.tableExists(dbc.getPrefix() + "players")) {
								// contains data
								try {
									ResultSet r = dbc.query(
											"SELECT * FROM " + dbc.getPrefix()
													+ "players");
									ResultSetMetaData md = r.getMetaData();
									int colCount = md.getColumnCount();
									while (r.next()) {
										// Rows go through getPlayerConfig; each player is then
										// marked enabled, because its row already exists.
										PlayerConfig pc = PlayerManager
												.getInstance()
												.getPlayerConfig(
														ServerVersion.isModern() ? Bukkit.getOfflinePlayer(UUID
																.fromString(r.getString("uuid"))) : Bukkit.getOfflinePlayer(r.getString("uuid")));
										pc.setEnabled(true);
										// JDBC columns are 1-based; every column, uuid and
										// playerName included, is offered to setSetting.
										for (int i = 1; i < colCount + 1; i++) {
											String column = md.getColumnName(i);
											// A Location spans six columns named prefix_LOC_X, _Y,
											// _Z, _PITCH, _YAW and _WORLD; for home_LOC_X the
											// prefix is home and all six are read by name.
											if (column.contains("_LOC_")) {
												// Get location
												World world = Bukkit
														.getWorld(r
																.getString(column
																		.split("_LOC_")[0]
																		+ "_LOC_WORLD"));
												double x = r.getDouble(column
														.split("_LOC_")[0]
														+ "_LOC_X");
												double y = r.getDouble(column
														.split("_LOC_")[0]
														+ "_LOC_Y");
												double z = r.getDouble(column
														.split("_LOC_")[0]
														+ "_LOC_Z");
												float pitch = r.getFloat(column
														.split("_LOC_")[0]
														+ "_LOC_PITCH");
												float yaw = r.getFloat(column
														.split("_LOC_")[0]
														+ "_LOC_YAW");
												// The Location constructor takes yaw before pitch,
												// the reverse of the column order.
												pc.setSetting(column.split("_LOC_")[0], new Location(
														world, x, y, z, yaw,
														pitch));
												// Skips the other five columns of this Location,
												// which works only when _LOC_X comes first and the
												// six are adjacent, as savePlayers creates them.
												i += 5;
											} else {
												pc.setSetting(column,
														r.getObject(column));
											}
										}
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
							}
						} else {
							try {
								// Because the cache is cleared first, a reload replaces it
								// entirely with what the files hold.
								players.clear();
								// Flatfile
								File[] userConfigurations = new File(plugin
										.getDataFolder() + "/players")
										.listFiles();
								// listFiles returns null when the folder is missing; the resulting
								// exception ends in the catch below, as does a file name that is
								// not a UUID on modern servers, which stops the remaining files.
								for (File file : userConfigurations) {
									if (file.getName().contains(".yml")) {
										// The file name without .yml is the UUID on modern servers
										// and the player name otherwise, matching the names
										// savePlayers writes.
										String name = file.getName().replace(".yml", "");
										OfflinePlayer offlinePlayer = ServerVersion.isModern() ? Bukkit
												.getOfflinePlayer(UUID.fromString(name)) : Bukkit.getOfflinePlayer(name);
										if (offlinePlayer == null)
											continue;
										PlayerConfig pc = new PlayerConfig(
												offlinePlayer, getMap());
										ConfigFile playerConfig = new ConfigFile(
												plugin, "players/",
												name);
										YamlConfiguration c = playerConfig
												.getConfig();
										// A file without a player section makes
										// getConfigurationSection return null, which also ends the
										// loop in the catch below.
										Set<String> entries = c
												.getConfigurationSection(
														"player").getKeys(
														false);
										for (String entry : entries) {
											// setSetting skips keys that contain an underscore, so
											// such entries in a file are not loaded.
											pc.setSetting(entry,
													c.get("player." + entry));
										}
										PlayerManager.getInstance()
												.addPlayerConfig(pc);
									}
								}
							} catch (Exception ex) {
								// No users available
							}
						}
						// Runs after either branch, so the count is the cache size whether it was
						// merged from rows or rebuilt from files.
						ConsoleMessenger
								.info("Loaded '"
										+ PlayerManager.getInstance()
												.getPlayerConfigurations()
												.size()
										+ "' players from the database!");
						new TabCoreEvent();
					}
				});
	}

	/**
	 * Save players
	 */
	public void savePlayers() {
		BasePlugin
				.getInstance()
				.getServer()
				.getScheduler()
				.runTaskAsynchronously(getPlugin(), new Runnable() {
					@Override
					public void run() {
						if (db != null) {
							// Database connection
							MysqlConnection dbc = (MysqlConnection) db;
							if (!dbc.isConnected())
								dbc.connect();
							if (!dbc.tableExists(dbc.getPrefix() + "players")) {
								// create table
								String sql = "CREATE TABLE " + dbc.getPrefix()
										+ "players ("
										+ "uuid varchar(50) NOT NULL, "
										+ "playerName varchar(30) NOT NULL, ";
								// The table's columns come from the first cached player's
								// settings, so this step needs at least one player in the cache;
								// later INSERTs list values by position and match only when
								// players have the same enabled keys.
								TreeMap<String, ConfigEntry> settings = players
										.values().toArray(new PlayerConfig[0])[0]
										.getSettings();
								// Keys are read in TreeMap order, so the columns follow the sorted
								// keys, and the same order drives the INSERT values below.
								for (int i = 0; i < settings.size(); i++) {
									String key = (String) settings.keySet()
											.toArray()[i];
									if (settings.get(key).isEnabled()) {
										Object value = settings.get(key)
												.getValue();
										// Integer, String, Double and Boolean get their SQL type and
										// any other value is stored as text; a Location expands into
										// six columns whose order loadPlayers depends on.
										sql += key;
										if (value instanceof Integer) {
											sql += " int";
										} else if (value instanceof String) {
											sql += " varchar(200)";
										} else if (value instanceof Double) {
											sql += " double";
										} else if (value instanceof Boolean) {
											sql += " boolean";
										} else if (value instanceof Location) {
											// For key home this yields home_LOC_X double through
											// home_LOC_WORLD varchar(200); the key was already
											// appended above, so only the suffix is added for X.
											sql += "_LOC_X double, ";
											sql += key + "_LOC_Y double, ";
											sql += key + "_LOC_Z double, ";
											sql += key + "_LOC_PITCH float, ";
											sql += key + "_LOC_YAW float, ";
											sql += key + "_LOC_WORLD varchar(200)";
										} else {
											sql += " varchar(200)";
										}
										sql += ",";
									}
								}
								// Every setting definition ends with a comma, as does the
								// playerName definition, so the primary key clause follows
								// directly.
								sql += "PRIMARY KEY (uuid));";
								dbc.execute(sql);
							}
							for (PlayerConfig pc : players.values()) {
								if (pc.isDirty()) {
									// getPlayerConfig finds the entry pc came from and so is
									// non-null, which leaves the choice to enabled: true means a
									// row was loaded or inserted before and is updated in place.
									if (getPlayerConfig(pc.getPlayer()) != null
											&& pc.isEnabled()) {
										// Save
										String sql = "UPDATE " + dbc.getPrefix()
												+ "players SET ";
										TreeMap<String, ConfigEntry> settings = pc
												.getSettings();
										for (int i = 0; i < settings.size(); i++) {
											String key = (String) settings
													.keySet().toArray()[i];
											if (settings.get(key).isEnabled()) {
												Object value = settings.get(
														key).getValue();
												if (value instanceof Location) {
													// The numeric parts are written as they are; only
													// the world name is text and goes through escape.
													sql += key
															+ "_LOC_X='"
															+ ((Location) (value))
																	.getX()
															+ "'";
													sql += ", "
															+ key
															+ "_LOC_Y='"
															+ ((Location) (value))
																	.getY()
															+ "'";
													sql += ", "
															+ key
															+ "_LOC_Z='"
															+ ((Location) (value))
																	.getZ()
															+ "'";
													sql += ", "
															+ key
															+ "_LOC_PITCH='"
															+ ((Location) (value))
																	.getPitch()
															+ "'";
													sql += ", "
															+ key
															+ "_LOC_YAW='"
															+ ((Location) (value))
																	.getYaw()
															+ "'";
													sql += ", "
															+ key
															+ "_LOC_WORLD='"
															+ escape(((Location) (value))
																	.getWorld()
																	.getName())
															+ "'";
												} else {
													sql += key + "='" + escape(value)
															+ "'";
												}
												// A comma follows every enabled entry except the
												// last index, so when trailing entries are disabled
												// the text ends in a comma.
												if ((i + 1) != settings.size())
													sql += ",";
											}
										}
										// Example: with a enabled and b disabled the list is
										// a='1', and the trailing comma is removed here.
										if (sql.endsWith(","))
											sql = sql.substring(0, sql.length() - 1);
										sql += " WHERE uuid='"
												+ escape(ServerVersion.isModern() ? pc
														.getPlayer()
														.getUniqueId()
														.toString() : pc
														.getPlayer().getName())
												+ "';";
										dbc.query(sql);
									} else {
										// Insert
										String sql = "INSERT INTO " + dbc.getPrefix()
												+ "players values(";
										// The first two values fill the uuid and playerName
										// columns; for a UUID, escape works on its string form.
										sql += "'"
												+ escape(ServerVersion.isModern() ? pc
														.getPlayer()
														.getUniqueId() : pc
														.getPlayer().getName())
												+ "','"
												+ escape(pc.getPlayer().getName())
												+ "',";
										TreeMap<String, ConfigEntry> settings = pc
												.getSettings();
										for (int i = 0; i < settings.size(); i++) {
											String key = (String) settings
													.keySet().toArray()[i];
											if (settings.get(key).isEnabled()) {
												Object value = settings.get(
														key).getValue();
												// The values follow the column order: X, Y, Z,
												// pitch, yaw, world.
												if (value instanceof Location) {
													sql += "'"
															+ ((Location) (value))
																	.getX()
															+ "'";
													sql += ",'"
															+ ((Location) (value))
																	.getY()
															+ "'";
													sql += ",'"
															+ ((Location) (value))
																	.getZ()
															+ "'";
													sql += ",'"
															+ ((Location) (value))
																	.getPitch()
															+ "'";
													sql += ",'"
															+ ((Location) (value))
																	.getYaw()
															+ "'";
													sql += ",'"
															+ escape(((Location) (value))
																	.getWorld()
																	.getName())
															+ "'";
												} else {
													sql += "'" + escape(value) + "'";
												}
												if ((i + 1) != settings.size())
													sql += ",";
											}
										}
										if (sql.endsWith(","))
											sql = sql.substring(0, sql.length() - 1);
										sql += ");";
										// Marks the row as existing so that later saves of this
										// config use UPDATE.
										pc.setEnabled(true);
										ConsoleMessenger.info(sql);
										dbc.query(sql);
									}
								}
							}
						} else {
							// Flatfile
							try {
								// Iterates a snapshot of the cache; any exception in the loop
								// lands in the catch below and stops the remaining saves of this
								// run.
								for (PlayerConfig pc : getPlayerConfigurations()) {
									if (pc.isDirty()) {
										ConfigFile playerConfig = new ConfigFile(
												plugin, "players/",
												(ServerVersion.isModern() ? pc
														.getPlayer()
														.getUniqueId()
														.toString() : pc
														.getPlayer().getName()));
										YamlConfiguration config = playerConfig
												.getConfig();
										// Clearing the section first drops keys that were removed
										// or disabled since the last save.
										config.set("player", null);
										TreeMap<String, ConfigEntry> settings = pc
												.getSettings();
										for (int i = 0; i < settings.size(); i++) {
											String key = (String) settings
													.keySet().toArray()[i];
											if (settings.get(key).isEnabled()) {
												Object value = settings.get(
														key).getValue();
												// setSetting has turned dots into |, so each key
												// stays a single child of player instead of becoming
												// a nested path.
												config.set("player." + key,
														value);
											}
										}
										config.save(playerConfig.getFile());
									}
								}
							} catch (Exception ex) {
								// No users available
							}
						}
					}
				});
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (ServerVersion.isModern()) {
			// Only a player missing from the cache gets a new config; a player already cached
			// keeps its settings.
			if (!players.containsKey(event.getPlayer().getUniqueId()
					.toString())) {
				players.put(event.getPlayer().getUniqueId().toString(),
						new PlayerConfig(event.getPlayer(), getMap()));
				// Disabled so that a database save inserts a row; with persistent on the save
				// starts right away, and new configs start dirty, so they are written.
				getPlayerConfig(event.getPlayer()).setEnabled(false);
				if (persistent)
					savePlayers();
			}
		} else {
			if (!players.containsKey(event.getPlayer().getName())) {
				players.put(event.getPlayer().getName(), new PlayerConfig(
						event.getPlayer(), getMap()));
				getPlayerConfig(event.getPlayer()).setEnabled(false);
				if (persistent)
					savePlayers();
			}
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		// With persistent off the entry is dropped without saving, so changes not yet written by
		// savePlayers are lost.
		if (!persistent) {

			if (ServerVersion.isModern())
				players.remove(event.getPlayer().getUniqueId().toString());
			else
				players.remove(event.getPlayer().getName());
		}
	}
}
