/*
 * Resolves placeholders of the form maxplayers@host[:port], players@host[:port] and
 * isonline@host[:port] by pinging remote game servers through ServerPinger. Each replacer parses
 * the host and port and looks the pair up in the shared servers list. On a miss it pings the
 * server, caches the entry and answers from it. The constructor registers the three replacers and
 * then, unless the configured interval is -1, starts an asynchronous repeating PingTask that
 * re-pings every cached server. ServerPing keeps the last result, with -1 counts meaning the last
 * ping failed.
 */
package be.velledex.tabcore.placeholders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.query.ServerPinger;
import be.velledex.tabcore.util.ChatColors;

public class PingerPlaceholder extends Placeholder {
	/**
	 * Refresh period in server ticks, starting at 20 and replaced through setInterval by the
	 * constructor; the scheduled task takes its period from the constructor's local copy.
	 */
	private int interval = 20;
	/**
	 * One entry per distinct host and port seen by any replacer. It is filled on the thread that
	 * resolves placeholders and iterated by PingTask on a scheduler thread; entries are only added
	 * in this class.
	 */
	private List<ServerPing> servers = new ArrayList<ServerPing>();

	/**
	 * Pinger placeholders
	 * 
	 */
	public PingerPlaceholder(Plugin plugin) {
		super(plugin, "pinger");
		setDescription("Pinger placeholders");
		addOfflinePlaceholder("maxplayers@*",
				"Check the amount of players on a server: {maxplayers@testplugins.com:25565}", false,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Example: "maxplayers@MyHost:25570" lowercases to
						// "maxplayers@myhost:25570" and becomes host "myhost", port 25570; without
						// a colon the port stays 25565. An empty host or the literal "*" gives an
						// empty string.
						String serverName = placeholder.toLowerCase().replace("maxplayers@", "");
						if (serverName.isEmpty() || serverName.equals("*"))
							return "";
						int port = 25565;
						if (serverName.contains(":")) {
							String[] parts = serverName.split(":");
							serverName = parts[0];
							// A non-numeric port throws NumberFormatException out of getResult;
							// with several colons, as in "a:1:2", only the text between the first
							// and second colon is used.
							port = Integer.parseInt(parts[1]);
						}
						// The ServerPing constructor pings at once, so building this lookup key
						// costs a network round trip even when the server is already cached.
						ServerPing server = new ServerPing(serverName, port);
						// contains and indexOf match through ServerPing.equals on host and port,
						// so the cached entry, not the fresh key, supplies the answer.
						if (servers.contains(server)) {
							ServerPing sp = servers.get(servers.indexOf(server));
							// An unreachable server reports "0" rather than the stored -1.
							if (sp.isOnline())
								return sp.getMaxPlayers() + "";
							else
								return "0";
						} else {
							// This is a second ping for a new server, after the one in its
							// constructor, before it is cached.
							server.query();
							servers.add(server);
							if (server.isOnline())
								return server.getMaxPlayers() + "";
							else
								return "0";
						}
					}
				});
		addOfflinePlaceholder("players@*",
				"Check the amount of players on a server: {players@testplugins.com:25565}", false,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Same parsing and caching as the maxplayers replacer, but it answers with
						// the online count.
						String serverName = placeholder.toLowerCase().replace("players@", "");
						if (serverName.isEmpty() || serverName.equals("*"))
							return "";
						int port = 25565;
						if (serverName.contains(":")) {
							String[] parts = serverName.split(":");
							serverName = parts[0];
							port = Integer.parseInt(parts[1]);
						}
						ServerPing server = new ServerPing(serverName, port);
						if (servers.contains(server)) {
							ServerPing sp = servers.get(servers.indexOf(server));
							if (sp.isOnline())
								return sp.getOnlinePlayers() + "";
							else
								return "0";
						} else {
							server.query();
							servers.add(server);
							if (server.isOnline())
								return server.getOnlinePlayers() + "";
							else
								return "0";
						}
					}
				});
		addOfflinePlaceholder("isonline@*", "Check if a server is online: {isonline@testplugins.com:25565}", false,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String serverName = placeholder.toLowerCase().replace("isonline@", "");
						if (serverName.isEmpty() || serverName.equals("*"))
							return "";
						int port = 25565;
						if (serverName.contains(":")) {
							String[] parts = serverName.split(":");
							serverName = parts[0];
							port = Integer.parseInt(parts[1]);
						}
						ServerPing server = new ServerPing(serverName, port);
						if (servers.contains(server)) {
							ServerPing sp = servers.get(servers.indexOf(server));
							// The texts come from the isonline.true and isonline.false config
							// keys, with color codes translated.
							if (sp.isOnline())
								return ChatColors.colorize(getConfig().getString("isonline.true"));
							else
								return ChatColors.colorize(getConfig().getString("isonline.false"));
						} else {
							server.query();
							servers.add(server);
							if (server.isOnline())
								return ChatColors.colorize(getConfig().getString("isonline.true"));
							else
								return ChatColors.colorize(getConfig().getString("isonline.false"));
						}
					}
				});
		// Registration comes before any scheduling, so the placeholders resolve even when the
		// refresh task is disabled or plugin is null.
		registerPlaceHolder(this);
		if (plugin != null) {
			int interval = getConfig().getInt("interval");
			// A value of -1 turns off background refreshing; cached entries then keep the result
			// of their first lookup.
			if (interval == -1) {
				return;
			}
			// Any other non-positive value, such as 0 or -5, falls back to 20 ticks.
			if (interval <= 0) {
				interval = 20;
			}
			setInterval(interval);
			// The first run has no delay, then it repeats every interval ticks off the main server
			// thread, so pings do not stall it.
			plugin.getServer().getScheduler().runTaskTimerAsynchronously(plugin, new PingTask(), 0l, interval);
		}
	}

	class PingTask implements Runnable {

		@Override
		public void run() {
			// Re-pings each cached server in list order; a slow host delays the ones after it.
			for (Iterator<ServerPing> iterator = servers.iterator(); iterator.hasNext();) {
				ServerPing server = iterator.next();
				server.query();
			}
		}
	}

	@Override
	public void initialize() {

	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	class ServerPing {
		private boolean online = false;
		private int onlinePlayers = -1;
		private int maxPlayers = -1;
		private String host = "";

		private int port = 25565;

		public ServerPing(String host, int port) {
			this.host = host;
			this.port = port;
			query();
		}

		/**
		 * The counts are overwritten on a successful ping and reset to -1 on a failed one.
		 * online reflects whether the last ping succeeded.
		 */
		private void query() {
			try {
				// pingServer may throw an IOException it does not declare
				if (false) {
					throw (IOException) null;
				}
				// data[0] is the online count and data[1] the maximum.
				int[] data = ServerPinger.pingServer(host, port);
				setOnlinePlayers(data[0]);
				setMaxPlayers(data[1]);
			} catch (IOException e) {
				setOnlinePlayers(-1);
				setMaxPlayers(-1);
			}
			if (getOnlinePlayers() == -1) {
				setOnline(false);
			} else {
				setOnline(true);
			}
		}

		public boolean isOnline() {
			return online;
		}

		public void setOnline(boolean online) {
			this.online = online;
		}

		public int getMaxPlayers() {
			return maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers) {
			this.maxPlayers = maxPlayers;
		}

		public int getOnlinePlayers() {
			return onlinePlayers;
		}

		public void setOnlinePlayers(int onlinePlayers) {
			this.onlinePlayers = onlinePlayers;
		}

		public String getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		@Override
		public boolean equals(Object obj) {
			// This is also false for null.
			if (!(obj instanceof ServerPing)) {
				return false;
			}
			ServerPing ping = (ServerPing) obj;

			// The host is compared case-sensitively; the replacers lowercase it first, so MyHost
			// and myhost share an entry. hashCode is inherited, which the list lookups do not use.
			return ping.getHost().equals(getHost()) && ping.getPort() == getPort();
		}
	}
}
