/*
 * Exposes SQLPerms ranks and rank prefixes for a named channel through wildcard placeholders. Both
 * replacers use the plugin handle set in initialize, so initialize must run before any placeholder
 * is resolved. Each request reads the player's rank for the channel from the plugin's data store,
 * and the prefix placeholder then maps that rank to a prefix from the plugin's permissions config.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.util.ChatColors;
import src.john01dav.sqlperms.SQLPerms;
import src.john01dav.sqlperms.database.DataStore;

/**
 * SQLPerms Placeholder
 * 
 */
public class SqlPermsPlaceholder extends Placeholder {

	/**
	 * Null until initialize looks the plugin up by name.
	 */
	private SQLPerms sqlPermsPlugin = null;

	public SqlPermsPlaceholder(Plugin plugin) {
		super(plugin, "sqlperms");
		addCondition(PlaceholderCondition.PLUGIN, "SQLPerms");
		setDescription("SQLPerms plugin (http://www.spigotmc.org/resources/sqlperms-1-8-compatible.1462/)");

		// The trailing :* marks a wildcard; the text after the colon selects the channel.
		addOfflinePlaceholder("sqlperms_rank:*", "SQLPerms rank  (ex. sqlperms_rank:channelhere)", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String rank = "";
						DataStore dataStore = sqlPermsPlugin.getDataStore();
						if (placeholder.startsWith("sqlperms_rank:")) {
							// For sqlperms_rank:staff the channel is staff; replace removes every
							// occurrence of the prefix text, not only the leading one.
							String channel = placeholder.replace("sqlperms_rank:", "");
							rank = dataStore.getRank(player.getUniqueId(), channel);
						}
						return rank;
					}
				});
		addOfflinePlaceholder("sqlperms_prefix:*", "SQLPerms rank prefix (ex. sqlperms_prefix:channelhere)", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String prefix = "";
						DataStore dataStore = sqlPermsPlugin.getDataStore();
						if (placeholder.startsWith("sqlperms_prefix:")) {
							String channel = placeholder.replace("sqlperms_prefix:", "");
							// The prefix is looked up by the rank name that the data store
							// returned for this channel.
							prefix = sqlPermsPlugin.getConfigManager().getPermissionsConfigurationManager()
									.getPrefix(dataStore.getRank(player.getUniqueId(), channel));
						}
						// The result goes through ChatColors.color even when it is the empty
						// default.
						return ChatColors.color(prefix);
					}
				});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		sqlPermsPlugin = (SQLPerms) Bukkit.getPluginManager().getPlugin("SQLPerms");
	}
}
