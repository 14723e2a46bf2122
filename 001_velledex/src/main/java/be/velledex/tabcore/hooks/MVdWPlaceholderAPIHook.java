package be.velledex.tabcore.hooks;

import be.velledex.mvdwplaceholderapi.MVdWPlaceholderAPI;
import be.velledex.tabcore.placeholders.MVdWPlaceholderApiPlaceholder;
import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.events.PlaceholdersLoadedEvent;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Bridge to MVdWPlaceholderAPI: its placeholders are used here, and the placeholders of the
 * enabled groups are registered there
 */
public class MVdWPlaceholderAPIHook implements Listener {
	private final Plugin plugin;

	/**
	 * Private, so instances come only from init, which registers one as a listener.
	 */
	private MVdWPlaceholderAPIHook(Plugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Register the keys of the enabled groups with MVdWPlaceholderAPI once all groups are loaded
	 * 
	 * @param plugin
	 *            Plugin instance
	 */
	public static void init(Plugin plugin) {
		Bukkit.getPluginManager().registerEvents(new MVdWPlaceholderAPIHook(plugin), plugin);
	}

	/**
	 * Register the keys of the enabled groups (wildcard keys left out), once
	 */
	@EventHandler
	public void onLoaded(PlaceholdersLoadedEvent event) {
		// Unregistering first makes this run for the first PlaceholdersLoadedEvent only. Later
		// loads register nothing new.
		HandlerList.unregisterAll(this);
		for (Placeholder placeholder : Placeholder.getPlaceholders()) {
			if (!placeholder.isEnabled())
				continue;
			for (String key : placeholder.getPlaceholderDescriptions().keySet()) {
				// Keys containing * are skipped, so only fixed names are registered.
				if (key.contains("*"))
					continue;
				MVdWPlaceholderAPI.registerPlaceholder(plugin, key, new MVdWPlaceholderAPI.PlaceholderReplacer() {
					public String onPlaceholderReplace(OfflinePlayer player, String written) {
						// The name is wrapped in braces to form the key. player.getPlayer() is
						// null for an offline player.
						return Placeholder.getPlaceholderResult("{" + written + "}", player.getPlayer());
					}
				});
			}
		}
	}

	/**
	 * Add MVdWPlaceholderAPI's placeholders to the group: {mvdwplaceholderapi_NAME} gives {NAME}
	 * 
	 * @param placeholder
	 *            MVdWPlaceholderAPI group
	 */
	public static void addPlaceholders(MVdWPlaceholderApiPlaceholder placeholder) {
		placeholder.addPlaceholder("mvdwplaceholderapi_*", "MVdWPlaceholderAPI placeholder (* = placeholder without {})",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String written, Player player) {
						// For example, "mvdwplaceholderapi_player_name" becomes "{player_name}",
						// which is passed back to MVdWPlaceholderAPI.
						return MVdWPlaceholderAPI.replacePlaceholders(player,
								"{" + written.substring("mvdwplaceholderapi_".length()) + "}");
					}
				});
	}
}
