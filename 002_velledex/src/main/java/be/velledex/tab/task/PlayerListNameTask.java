/*
 * A repeating task that, on each run, recomputes the list name of every online player from their
 * "tab.color.*" permissions. It does not check the tabcolors config flag.
 */
package be.velledex.tab.task;

import be.velledex.tabcore.task.RepeatingTask;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlayerListNameTask extends RepeatingTask {

	public PlayerListNameTask(Plugin plug, int delay, int period, boolean async) {
		super(plug, delay, period, async);
	}

	@Override
	public void run() {
		// The base task's run executes before the names are applied.
		super.run();
		for (Player player : Bukkit.getOnlinePlayers()) {
			ChatColor color = null;
			ChatColor format = null;
			// The last permitted color and format in enum order are used.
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
			String playerName = (color == null ? "" : color) + "" + ((format == null ? "" : format)) + player.getName();
			// Names longer than 16 characters are cut to their first 15.
			if (playerName.length() > 16) {
				playerName = playerName.substring(0, 15);
			}
			player.setPlayerListName(playerName);
		}
	}
}
