/*
 * Sets up a player's tab list when they join and clears them from group caches when they leave. On
 * join, a main-thread task gives the player to the first group they can view, or sends an empty
 * header and footer if none matches. If the "tabcolors" config flag is on, it also sets a colored
 * list name from their permissions. On quit, an async task removes the player from every group's
 * cache.
 */
package be.velledex.tab.listener;

import be.velledex.tab.Tab;
import be.velledex.tab.TabHandler;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.listener.BaseListener;
import be.velledex.tabcore.messages.tablist.TabListAdapter;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class TabPlayerListener extends BaseListener {

	public TabPlayerListener(Plugin plugin) {
		super(plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		final Player player = e.getPlayer();
		// Runs on the main thread via the scheduler; the player is captured as final for the Runnable.
		getPlugin().getServer().getScheduler().runTask(getPlugin(), new Runnable() {
			@Override
			public void run() {
				Tab tab = (Tab) TabPlayerListener.this.getPlugin();
				boolean assigned = false;
				// Groups are tried in the order getTabGroups returns them, and only the first one
				// the player can view is applied.
				for (TabHandler tabGroup : tab.getTabGroups()) {
					if (tabGroup.canView(player)) {
						tabGroup.updatePlayer(player);
						assigned = true;
						break;
					}
				}
				if (!assigned) {
					// No group matched this player
					new TabListAdapter("", "").send(player);
				}
				if (ConfigManager.getConfig().getBoolean("tabcolors")) {
					ChatColor color = null;
					ChatColor format = null;
					// Every enum value is checked, so with several permissions the last color and
					// the last format in enum order win. For example, DARK_RED needs
					// "tab.color.darkred".
					for (ChatColor c : ChatColor.values()) {
						String permission = "tab.color." + c.name().toLowerCase().replace("_", "");
						if (player.hasPermission(permission)) {
							if (c.isColor()) {
								color = c;
							}
							if (c.isFormat()) {
								format = c;
							}
						}
					}
					// Each ChatColor adds two characters. For a 14-letter name with both a color
					// and a format this gives 18, which is over 16, so it is cut to its first 15.
					String playerName = (color == null ? "" : color) + "" + ((format == null ? "" : format))
							+ player.getName();
					if (playerName.length() > 16) {
						playerName = playerName.substring(0, 15);
					}
					player.setPlayerListName(playerName);
				}
			}
		});

	}

	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		final Player player = e.getPlayer();
		// Every group is told to drop the player, not just the one assigned at join.
		getPlugin().getServer().getScheduler().runTaskAsynchronously(getPlugin(), new Runnable() {
			@Override
			public void run() {
				Tab tab = (Tab) TabPlayerListener.this.getPlugin();
				for (TabHandler tabGroup : tab.getTabGroups()) {
					tabGroup.removeCachedPlayer(player);
				}
			}
		});
	}
}
