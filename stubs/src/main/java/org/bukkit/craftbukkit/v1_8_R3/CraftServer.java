// Stand-in for CraftBukkit's server (org.bukkit.craftbukkit.v1_8_R3.CraftServer): loads the plug-in, holds players, runs ticks.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.command.CraftConsoleSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

public class CraftServer implements Server {
	private final SimplePluginManager pluginManager = new SimplePluginManager(this);
	private final CraftScheduler scheduler = new CraftScheduler();
	private final CraftConsoleSender console = new CraftConsoleSender(this);
	private final Map<UUID, CraftPlayer> players = Collections.synchronizedMap(new LinkedHashMap<>());
	private final Map<String, CraftPlayer> knownPlayers = Collections.synchronizedMap(new LinkedHashMap<>());
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<World> worlds = new ArrayList<>();
	private final Map<String, String> pluginFiles = new LinkedHashMap<>();
	private final Messenger messenger = new Messenger();
	private final ServicesManager servicesManager = new ServicesManager();
	private final File folder;
	private int maxPlayers = 20;
	private String motd = "A Minecraft Server";
	private host.BungeeCordProxy proxy = null;

	public CraftServer() {
		// Only one empty world, named world, is made; CraftBukkit loads the worlds set up on disk.
		worlds.add(new World("world"));
		try {
			folder = Files.createTempDirectory("server").toFile();
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** A new server, installed as Bukkit's; the previous one is stopped. */
	public static CraftServer start() {
		if (Bukkit.getServer() instanceof CraftServer) {
			((CraftServer) Bukkit.getServer()).stop();
		}
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		return server;
	}

	/** Text of the plug-in's config.yml, written to its data folder before it is enabled. */
	public void setPluginConfig(String yamlText) {
		setPluginFile("config.yml", yamlText);
	}

	/** Text of a file in the plug-in's data folder, written before it is enabled. */
	public void setPluginFile(String name, String text) {
		pluginFiles.put(name, text);
	}

	/** Loads the plug-in whose plugin.yml is on the class path, gives it its commands and enables it. */
	public JavaPlugin loadPlugin() {
		try {
			ClassLoader loader = CraftServer.class.getClassLoader();
			PluginDescriptionFile description;
			try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
				if (in == null) {
					throw new IllegalStateException("No plugin.yml on the class path");
				}
				description = new PluginDescriptionFile(in);
			}
			File dataFolder = new File(folder, "plugins/" + description.getName());
			dataFolder.mkdirs();
			InputStream shippedConfig = loader.getResourceAsStream("config.yml");
			if (!pluginFiles.containsKey("config.yml") && shippedConfig != null) {
				Files.copy(shippedConfig, new File(dataFolder, "config.yml").toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			}
			for (Map.Entry<String, String> file : pluginFiles.entrySet()) {
				File target = new File(dataFolder, file.getKey());
				target.getParentFile().mkdirs();
				Files.write(target.toPath(), file.getValue().getBytes(StandardCharsets.UTF_8));
			}
			Class<?> main = Class.forName(description.getMain(), true, loader);
			JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
			plugin.init(this, description, dataFolder,
					new File(main.getProtectionDomain().getCodeSource().getLocation().toURI()));
			for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
				registerCommand(plugin, entry.getKey(),
						entry.getValue() == null ? Collections.emptyMap() : entry.getValue());
			}
			for (Permission permission : description.getPermissions()) {
				pluginManager.addPermission(permission);
			}
			pluginManager.addPlugin(plugin);
			pluginManager.enablePlugin(plugin);
			return plugin;
		} catch (Exception ex) {
			throw new IllegalStateException("Cannot load the plug-in", ex);
		}
	}

	private void registerCommand(Plugin plugin, String name, Map<String, Object> values) {
		PluginCommand command = new PluginCommand(name, plugin);
		// Only description and aliases are read; unlike Bukkit, usage and permission from
		// plugin.yml are ignored.
		if (values.get("description") != null) {
			command.setDescription(String.valueOf(values.get("description")));
		}
		List<String> aliases = new ArrayList<>();
		Object value = values.get("aliases");
		if (value instanceof List) {
			for (Object alias : (List<?>) value) {
				aliases.add(String.valueOf(alias));
			}
		}
		command.setAliases(aliases);
		// Bukkit also registers a label prefixed with the plug-in's name; none is made here.
		commands.put(name.toLowerCase(), command);
		for (String alias : aliases) {
			commands.putIfAbsent(alias.toLowerCase(), command);
		}
	}

	/** Registers an outside plug-in's main class as present and enabled. */
	public void addPlugin(Plugin plugin) {
		if (plugin instanceof JavaPlugin && plugin.getServer() == null) {
			JavaPlugin javaPlugin = (JavaPlugin) plugin;
			javaPlugin.init(this, javaPlugin.getDescription(), new File(folder, "plugins/" + plugin.getName()), null);
		}
		pluginManager.addPlugin(plugin);
		pluginManager.enablePlugin(plugin);
	}

	/** Gives an outside plug-in's stand-in main class its name and version. */
	public static void describe(Plugin plugin, String name, String version) {
		((JavaPlugin) plugin).init(null, new PluginDescriptionFile(name, version, plugin.getClass().getName()), null,
				null);
	}

	/** A player joins (with these permissions, set before PlayerJoinEvent is fired). */
	public CraftPlayer addPlayer(String name, String... permissions) {
		CraftPlayer player = new CraftPlayer(this, name);
		for (String permission : permissions) {
			player.addPermission(permission);
		}
		knownPlayers.put(name.toLowerCase(), player);
		players.put(player.getUniqueId(), player);
		player.getWorld().getEntities().add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game"));
		return player;
	}

	/** The player quits (PlayerQuitEvent is fired while it is still online). */
	public void removePlayer(CraftPlayer player) {
		pluginManager.callEvent(new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game"));
		players.remove(player.getUniqueId());
		player.setLastPlayed(System.currentTimeMillis());
		player.getWorld().getEntities().remove(player);
	}

	/** Runs n scheduler ticks in the calling thread; each tick moves the worlds' time on by one. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			for (World world : worlds) {
				world.setFullTime(world.getFullTime() + 1);
			}
			scheduler.tick();
		}
	}

	/** Disables the plug-ins and cancels all tasks. */
	public void stop() {
		pluginManager.disablePlugins();
		scheduler.cancelAllTasks();
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// A leading slash is stripped here; Bukkit's dispatchCommand takes the line without one
		// and would not match a slashed label.
		String[] parts = (commandLine.startsWith("/") ? commandLine.substring(1) : commandLine).split(" ");
		PluginCommand command = getPluginCommand(parts[0]);
		if (command == null) {
			return false;
		}
		String[] args = new String[parts.length - 1];
		System.arraycopy(parts, 1, args, 0, args.length);
		command.execute(sender, parts[0], args);
		return true;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public CraftConsoleSender getConsoleSender() {
		return console;
	}

	@Override
	public String getName() {
		return "CraftBukkit";
	}

	@Override
	public String getVersion() {
		return "git-Bukkit-stand-in (MC: 1.8.8)";
	}

	@Override
	public String getBukkitVersion() {
		return "1.8.8-R0.1-SNAPSHOT";
	}

	@Override
	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	@Override
	public CraftScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public SimplePluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		synchronized (players) {
			// A snapshot copy, where CraftBukkit returns a live unmodifiable view of its player
			// list.
			return Collections.unmodifiableList(new ArrayList<>(players.values()));
		}
	}

	@Override
	public Player getPlayer(String name) {
		// Exact names only, ignoring case; CraftBukkit's getPlayer(String) also matches a name
		// prefix.
		for (Player player : getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	@Override
	public Player getPlayer(UUID id) {
		return players.get(id);
	}

	@Override
	public OfflinePlayer getOfflinePlayer(String name) {
		synchronized (knownPlayers) {
			// An unknown name gives a new CraftPlayer that is remembered, with none of the profile
			// lookup CraftBukkit makes.
			return knownPlayers.computeIfAbsent(name.toLowerCase(), key -> new CraftPlayer(this, name));
		}
	}

	@Override
	public OfflinePlayer getOfflinePlayer(UUID id) {
		synchronized (knownPlayers) {
			for (CraftPlayer player : knownPlayers.values()) {
				if (player.getUniqueId().equals(id)) {
					return player;
				}
			}
		}
		return new CraftPlayer(this, null, id);
	}

	@Override
	public OfflinePlayer[] getOfflinePlayers() {
		synchronized (knownPlayers) {
			return knownPlayers.values().toArray(new OfflinePlayer[0]);
		}
	}

	@Override
	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}

	@Override
	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	@Override
	public Messenger getMessenger() {
		return messenger;
	}

	/** The proxy that the players' plug-in messages reach (none by default). */
	public void setProxy(host.BungeeCordProxy proxy) {
		this.proxy = proxy;
	}

	public host.BungeeCordProxy getProxy() {
		return proxy;
	}

	/** Sends the message through every online player's connection. */
	@Override
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		// The channel and message are not checked against the messenger's registrations first, as
		// CraftBukkit does.
		for (Player player : getOnlinePlayers()) {
			player.sendPluginMessage(source, channel, message);
		}
	}

	@Override
	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	@Override
	public File getUpdateFolderFile() {
		return new File(folder, "plugins/update");
	}

	@Override
	public World getWorld(String name) {
		for (World world : worlds) {
			// Names match case-sensitively here; CraftBukkit looks worlds up ignoring case.
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	@Override
	public List<World> getWorlds() {
		// The live list, where CraftBukkit returns a copy.
		return worlds;
	}
}
