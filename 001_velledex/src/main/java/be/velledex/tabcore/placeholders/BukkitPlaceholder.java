/*
 * Declares the "bukkit" placeholder group of server-wide values read from the Bukkit API: time,
 * MOTD, version, several counts and a list of player names. Every key uses an offline replacer
 * with the flag set to false. After adding the keys, the constructor builds its config with a time
 * section whose format value TimeReplacer reads on each call, then registers the group.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.config.builder.ConfigSection;

import org.bukkit.plugin.Plugin;

public class BukkitPlaceholder extends Placeholder {
	public BukkitPlaceholder(Plugin plugin) {
		super(plugin, "bukkit", 3);
		setDescription("Basic Bukkit placeholders");

		addOfflinePlaceholder("time", "System time", false, new TimeReplacer(this, String.class));
		addOfflinePlaceholder("servermotd", "Server MOTD", false, new MotdReplacer(this, String.class));
		addOfflinePlaceholder("bukkitversion", "Bukkit version", false, new BukkitVersionReplacer(this, String.class));
		addOfflinePlaceholder("maxplayers", "Maximum players", false, new BukkitMaxPlayersReplacer(this, Integer.class));
		// The playercount and onlineplayers keys share the description "Player count", and both
		// count the players that LicenseChecker.blockedNames.getPlayers() returns.
		addOfflinePlaceholder("playercount", "Player count", false, new PlayerCountReplacer(this, Integer.class));
		addOfflinePlaceholder("onlineplayers", "Player count", false,
				new OnlinePlayerCountReplacer(this, Integer.class));
		addOfflinePlaceholder("allplayers", "Total players", false,
				new AllPlayerCountReplacer(this, Integer.class));
		addOfflinePlaceholder("pluginscount", "Plugins count", false,
				new PluginCountReplacer(this, Integer.class));
		addOfflinePlaceholder("worldscount", "Worlds count", false,
				new WorldCountReplacer(this, Integer.class));
		addOfflinePlaceholder("players", "Players in a comma seperated list [meant for scripts]", false,
				new PlayerNamesReplacer(this, String.class));
		
		// The time section is added after generateConfig; time.format defaults to "HH:mm:ss" and
		// is the pattern TimeReplacer passes to DateFormats.formatDate.
		generateConfig();
		getConfigBuilder().addEmptyLine();
		getConfigBuilder().addLine(" %time% Time/Date formatting");
		ConfigSection timeSection = new ConfigSection("time");
		timeSection.set("format", "HH:mm:ss");
		getConfigBuilder().addSection(timeSection);
		// Registration is the last step, after every key and the time config section are set up.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
