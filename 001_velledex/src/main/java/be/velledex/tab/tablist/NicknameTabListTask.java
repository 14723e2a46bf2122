package be.velledex.tab.tablist;

import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.task.RepeatingTask;
import be.velledex.tabcore.players.ServerVersion;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Tabname management using Nicknames
 */
public class NicknameTabListTask extends RepeatingTask {
	private boolean nicknamesEnabled = false;

	/**
	 * This command will create a repeating task to update the tab list names
	 * 
	 * @param plugin
	 *            Plugin
	 * @param delay
	 *            Delay before start
	 * @param period
	 *            Repeating period
	 * @param async
	 *            Is asynchronous?
	 */
	public NicknameTabListTask(Plugin plugin, int delay, int period,
			boolean async) {
		super(plugin, delay, period, async);
		// Read once here, so later config changes only take effect in a newly created task.
		nicknamesEnabled = ConfigManager.getConfig().getBoolean("tabcolors-nicknames");
	}

	@Override
	public void run() {
		super.run();
		for (Player player : ServerVersion.getOnlinePlayers()) {
			ChatColor color = null;
			ChatColor format = null;
			for (ChatColor c : ChatColor.values()) {
				// The same permission rule as the join listener: tab.color. plus the lowercased
				// enum name without underscores, with the last permitted color and format winning.
				String permission = "tab.color."
						+ c.name().toLowerCase().replace("_", "");
				if (player.hasPermission(permission)) {
					if (c.isColor())
						color = c;
					if (c.isFormat())
						format = c;
				}
			}
			String newTabname = ((color == null) ? "" : color)
					+ ""
					+ ((format == null) ? "" : format)
					+ ((nicknamesEnabled) ? ((player.getDisplayName().length() == 0) ? player
							.getName() : player.getDisplayName()) : player
							.getName());
			// Applies the same cut as on join: a name over 16 characters keeps its first 15.
			if (newTabname.length() > 16) {
				newTabname = newTabname.substring(0, 15);
			}
			player.setPlayerListName(newTabname);
		}

	}
}
