/*
 * Updates player tab-list entries when players join or leave. On join, a task run off the main
 * thread applies the first accepting TabGroup, or sends an empty TabListAdapter when none accepts,
 * then rebuilds the list name from permissions if the "tabcolors" setting is true. On quit,
 * another such task removes the player from every tab group. The plugin must be a Tab, since both
 * tasks cast getPlugin() to it.
 */
package be.velledex.tab.listener;

import be.velledex.tab.Tab;
import be.velledex.tab.TabGroup;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.listeners.AbstractTabListener;
import be.velledex.tabcore.messages.tablist.TabListAdapter;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

/**
 * This class will detect players when they join or leave
 */
public class PlayerTabListener extends AbstractTabListener {

	/**
	 * Create listener
	 */
	public PlayerTabListener(Plugin plugin) {
		super(plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		final Player player = event.getPlayer();
		getPlugin().getServer().getScheduler()
				.runTaskAsynchronously(getPlugin(), new Runnable() {
					@Override
					public void run() {
						boolean found = false;
						// Groups are checked in list order and the break stops at the first match,
						// so an earlier group wins when several apply.
						for (TabGroup tabGroup : ((Tab) getPlugin())
								.getTabGroups()) {
							if (tabGroup.isApplicable(player)) {
								tabGroup.apply(player);
								found = true;
								break;
							}
						}
						if (!found) {
							new TabListAdapter("", "")
									.send(player);
						}
						if (ConfigManager.getConfig().getBoolean("tabcolors") == true) {
							ChatColor color = null;
							ChatColor format = null;
							for (ChatColor c : ChatColor.values()) {
								// Permission names come from the enum name lowercased with
								// underscores removed, e.g. DARK_RED gives tab.color.darkred. A
								// later match in values() order replaces an earlier one.
								String permission = "tab.color."
										+ c.name().toLowerCase()
												.replace("_", "");
								if (player.hasPermission(permission)) {
									if (c.isColor())
										color = c;
									if (c.isFormat())
										format = c;
								}
							}
							String newTabname = ((color == null) ? "" : color)
									+ "" + ((format == null) ? "" : format)
									+ player.getName();
							// Each chat code adds two characters, so a 14-character name with a
							// color and a format is 18 long and is cut to its first 15.
							if (newTabname.length() > 16) {
								newTabname = newTabname.substring(0, 15);
							}
							player.setPlayerListName(newTabname);
						}
					}
				});

	}

	@EventHandler
	public void onLeave(PlayerQuitEvent event) {
		final Player player = event.getPlayer();
		getPlugin().getServer().getScheduler()
				.runTaskAsynchronously(getPlugin(), new Runnable() {
					@Override
					public void run() {
						for (TabGroup tabGroup : ((Tab) getPlugin())
								.getTabGroups()) {
							tabGroup.removePlayer(player);
						}
					}
				});
	}
}
