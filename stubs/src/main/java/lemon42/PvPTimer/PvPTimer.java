// Stand-in for the PvPTimer plug-in's main class: new players' PvP protection, counted down each second.
package lemon42.PvPTimer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class PvPTimer extends JavaPlugin {
	private final Map<UUID, Long> timeLeft = new HashMap<UUID, Long>();

	@Override
	public void onEnable() {
		Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
			public void run() {
				Iterator<Map.Entry<UUID, Long>> entries = timeLeft.entrySet().iterator();
				while (entries.hasNext()) {
					Map.Entry<UUID, Long> entry = entries.next();
					entry.setValue(entry.getValue() - 1);
					if (entry.getValue() <= 0)
						entries.remove();
				}
			}
		}, 20, 20);
	}

	/** Protects the player for that many seconds. */
	public void protect(OfflinePlayer player, long seconds) {
		timeLeft.put(player.getUniqueId(), seconds);
	}

	/** Seconds of protection left. */
	public long getTimeLeft(OfflinePlayer player) {
		return timeLeft.containsKey(player.getUniqueId()) ? timeLeft.get(player.getUniqueId()) : 0;
	}

	public boolean isProtected(OfflinePlayer player) {
		return getTimeLeft(player) > 0;
	}
}
