/*
 * Times a rank-up display for each player. The rank-up handler records the current time in
 * playerTimes. activate reads the configured on-screen time and starts an asynchronous task that
 * runs every tick, scheduling it only once. Each run copies playerTimes and drops players who are
 * null, offline or past the display time. For expired players it calls stop first, and it clears
 * their entries in the shared player data.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

import me.clip.ezrankspro.events.EZRankUpEvent;

public class EzRanksProEvent extends EventBase {
	/**
	 * A concurrent map lets the handler write while the asynchronous task removes entries, with no
	 * explicit lock.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<>();
	int taskId = -1;
	private long displayTime = 10;

	public EzRanksProEvent(Plugin mainPlugin) {
		super(mainPlugin, "ezrankspro-rankup", 1);

		setName("EZRanksUp Rankup event");
		addDependency(EventCategory.PLUGIN, "EZRanksPro");
		setDescription("EZRanksPro player rankup event");

		setUrl("https://www.spigotmc.org/resources/ezrankspro.10731/");
		setTriggerDescription("the player ranks up");
		setTargetDescription("the player that ranks up");

		// Display time
		initConfig();
		getConfigBuilder().addComment(" The time to display the " + getTypeName() + " on the screen (in millseconds)");
		getConfigBuilder().addDefault("onscreen-time", 5000);

		// Register this
		register(this);
	}

	@Override
	public void activate() {
		// Activate
		displayTime = getConfig().getLong("onscreen-time");
		// taskId holds the scheduled task, so later activates do not schedule it again.
		if (taskId == -1) {
			taskId = getPlugin().getServer().getScheduler().runTaskTimerAsynchronously(getPlugin(), new Runnable() {
				@Override
				public void run() {
					try {
						Map<Player, Long> ptlist = new HashMap<Player, Long>(playerTimes);
						Long now = System.currentTimeMillis();
						for (Player player : ptlist.keySet()) {
							if (player == null) {
								playerTimes.remove(player);
								if (getPlayerData().containsKey(player)) {
									getPlayerData().remove(player);
								}
								continue;
							}
							if (!player.isOnline()) {
								playerTimes.remove(player);
								if (getPlayerData().containsKey(player)) {
									getPlayerData().remove(player);
								}
								continue;
							}
							Long lastTime = ptlist.get(player);
							// Check elapsed time
							long elapsed = now - lastTime;
							// For example, with onscreen-time 5000, a rank-up at 2000 ms is
							// stopped on the first run after 7000 ms; at exactly 5000 elapsed it
							// stays.
							if (elapsed > displayTime) {
								stop(player);
								// Remove delay for player
								playerTimes.remove(player);
								if (getPlayerData().containsKey(player)) {
									getPlayerData().remove(player);
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}, 1, 1).getTaskId();
		}

	}

	@EventHandler
	public void onRankUp(EZRankUpEvent event) {
		// A repeat rank-up overwrites the earlier time, which restarts the display window for that
		// player.
		playerTimes.put(event.getPlayer(), System.currentTimeMillis());
	}

}
