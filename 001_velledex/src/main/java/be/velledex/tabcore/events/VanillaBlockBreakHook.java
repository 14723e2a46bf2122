/*
 * Tracks when each player last broke a block and fires onTimeExpired once the configured
 * onscreen-time has passed since that break. The break listener writes timestamps into
 * playerTimes. activate loads the time from config and starts an asynchronous task that runs every
 * tick, scans a copy of the map and removes expired or offline players.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.Plugin;

public class VanillaBlockBreakHook extends EventBase {

	/**
	 * The map is concurrent because the listener writes to it while the asynchronous timer reads
	 * and removes entries.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<Player, Long>();
	int taskId = -1;
	/**
	 * This value only holds until activate replaces it with onscreen-time from the config.
	 */
	private long displayTime = 10;

	public VanillaBlockBreakHook(Plugin plugin) {
		super(plugin, "vanilla-blockbreak", 1);
		setDisplayName("Vanilla Block break hook");
		setDescription("Player block breaking minecraft");
		setTrigger("the player breaks a block");
		setTargets("the player that broke a block");

		setupConfig();
		getConfigBuilder().addComment(
				" The time to display the " + getEventName()
						+ " on the screen (in millseconds)");
		// 5 * 1000 gives the 5000 millisecond default that activate reads back into displayTime.
		getConfigBuilder().addDefault("onscreen-time", 5 * 1000);

		register(this);
	}

	@Override
	public void activate() {
		displayTime = getFileConfiguration().getLong("onscreen-time");
		// taskId holds the scheduled task, so later activates do not schedule it again.
		if (taskId == -1)
			taskId = getPlugin()
					.getServer()
					.getScheduler()
					.runTaskTimerAsynchronously(getPlugin(), new Runnable() {
						@Override
						public void run() {
							try {
								// The copy lets the loop remove entries from the live map safely
								// while iterating.
								Map<Player, Long> searchTimes = new HashMap<Player, Long>(
										playerTimes);
								Long now = System.currentTimeMillis();
								for (Player player : searchTimes.keySet()) {

									if (player == null) {
										playerTimes.remove(player);
										continue;
									}
									// Players who left are removed without onTimeExpired being
									// called.
									if (!player.isOnline()) {
										playerTimes.remove(player);
										continue;
									}
									Long lastTime = searchTimes.get(player);
									// For example, with onscreen-time 5000 and a break at t=2000,
									// the player is kept at 7000 and expires at 7001.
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
	public void onBlockBreak(BlockBreakEvent event) {
		// put overwrites the previous time, so every new break restarts the player's onscreen
		// window.
		playerTimes.put(event.getPlayer(), System.currentTimeMillis());
	}

}
