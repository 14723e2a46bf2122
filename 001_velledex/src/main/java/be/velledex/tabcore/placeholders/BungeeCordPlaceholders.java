package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.BungeeMessenger;

import org.bukkit.plugin.Plugin;

/**
 * TabCore BungeeCord placeholders
 */
public class BungeeCordPlaceholders extends Placeholder {
	private BungeeMessenger provider = null;
	private int refreshInterval = 20;

	public BungeeCordPlaceholders(Plugin plugin) {
		super(plugin, "bungeecord", 3);
		provider = new BungeeMessenger(plugin);
		setDescription("Basic BungeeCord placeholders");

		addOfflinePlaceholder("server", "BungeeCord current server name", false,
				new ServerNameReplacer(String.class));
		addOfflinePlaceholder("bungeecount*",
				"BungeeCord total player count. {bungeecount} , {bungeecount@serverhere}", false,
				new BungeePlayerCountReplacer(Integer.class));

		generateConfig();
		getConfigBuilder().addComment(" Refresh interval of player count (in ticks)");
		getConfigBuilder().addDefault("interval", 100);

		registerPlaceHolder(this);

		// -1 disables the refresh task
		int interval = getConfig().getInt("interval");
		// Any other value of zero or below, such as 0 or -5, falls back to 20 ticks.
		if (interval != -1) {
			if (interval <= 0) {
				interval = 20;
			}
			setRefreshInterval(interval);
			// Runs off the main thread, first immediately (delay 0), then every interval ticks;
			// the default 100 is about five seconds at 20 ticks per second.
			plugin.getServer().getScheduler().runTaskTimerAsynchronously(plugin, new PlayerCountTask(), 0, interval);
		}
	}

	/**
	 * Sets the refresh interval.
	 * 
	 * @param refreshInterval
	 *            Refresh Interval
	 */
	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	@Override
	public void initialize() {
	}

	/**
	 * Task to fetch data from bungeecord
	 */
	class PlayerCountTask implements Runnable {

		/**
		 * An empty server list means the messenger has no servers yet, so it is reloaded before
		 * counts are fetched.
		 */
		@Override
		public void run() {
			// Reload bungee messenger if needed
			if (BungeeMessenger.serversList.isEmpty()) {
				getProvider().reload();
			}

			// Fetch the player counts
			getProvider().fetchPlayerCount();
		}
	}

	/**
	 * Get the bungee messenger
	 * 
	 * @return bungee messenger
	 */
	BungeeMessenger getProvider() {
		return provider;
	}

}
