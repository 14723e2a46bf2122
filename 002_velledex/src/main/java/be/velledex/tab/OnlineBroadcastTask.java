/*
 * Timer task that asks the shared TabHandler to resend tab-list text to each online player.
 */
package be.velledex.tab;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class OnlineBroadcastTask implements Runnable {

	final TabHandler tm;

	OnlineBroadcastTask(TabHandler tm) {
		this.tm = tm;
	}

	@Override
	public void run() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			tm.updatePlayer(p);
		}
	}
}
