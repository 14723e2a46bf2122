/*
 * Records the moment each player dies and calls onTimeExpired once onscreen-time milliseconds have
 * passed. The death listener stamps playerTimes, and activate starts an asynchronous timer, once,
 * that checks every tick and removes expired or offline players.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class VanillaDeathHook extends EventBase {

	/**
	 * The map is concurrent because the death listener and the asynchronous timer both modify it.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<Player, Long>();
	int taskId = -1;
	/**
	 * This only applies until activate reads onscreen-time from config.
	 */
	private long displayTime = 10;

	public VanillaDeathHook(Plugin plugin) {
		super(plugin, "vanilla-death", 1);
		setDisplayName("Vanilla Death hook");
		setDescription("Player Death hook in minecraft");
		setTrigger("the player dies");
		setTargets("the player that dies");

		setupConfig();
		getConfigBuilder().addComment(
				" The time to display the " + getEventName()
						+ " on the screen (in millseconds)");
		getConfigBuilder().addDefault("onscreen-time", 5 * 1000);

		register(this);
	}

	@Override
	public void activate() {
		// The limit is re-read from config on each activate, while the timer keeps its single
		// schedule.
		displayTime = getFileConfiguration().getLong("onscreen-time");
		// The task id is kept, so the timer task is only added once.
		if (taskId == -1)
			taskId = getPlugin()
					.getServer()
					.getScheduler()
					.runTaskTimerAsynchronously(getPlugin(), new Runnable() {
						@Override
						public void run() {
							try {
								// The loop works on a snapshot so removals from the live map do
								// not interfere with iteration.
								Map<Player, Long> searchTimes = new HashMap<Player, Long>(
										playerTimes);
								Long now = System.currentTimeMillis();
								for (Player player : searchTimes.keySet()) {

									if (player == null) {
										playerTimes.remove(player);
										continue;
									}
									// A player who logs out after dying is dropped without
									// onTimeExpired.
									if (!player.isOnline()) {
										playerTimes.remove(player);
										continue;
									}
									Long lastTime = searchTimes.get(player);
									// For example, with a 5000 limit and a death at t=10000, the
									// player is kept through 15000 and expires at 15001.
									if ((now - lastTime) > displayTime) {
										// Timeout
										onTimeExpired(player);
										playerTimes.remove(player);

									}

								}
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}, 1L, 1L).getTaskId();
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		// PlayerDeathEvent's entity is the dying player. A second death overwrites the first time
		// and restarts the window.
		playerTimes.put(event.getEntity(), System.currentTimeMillis());
	}

}
