/*
 * Records the time of each player's last block placement and calls onTimeExpired once
 * onscreen-time milliseconds pass without another placement. The place listener fills playerTimes,
 * and activate starts an asynchronous timer, once, that checks the map every tick.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;

public class VanillaBlockPlaceHook extends EventBase {
	/**
	 * The map is concurrent because the place listener and the asynchronous timer both change it.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<Player, Long>();
	int taskId = -1;
	/**
	 * This is replaced in activate by the configured onscreen-time, 5000 unless changed.
	 */
	private long displayTime = 10;

	public VanillaBlockPlaceHook(Plugin plugin) {
		super(plugin, "vanilla-blockplace", 1);
		setDisplayName("Vanilla Block place hook");
		setDescription("Player block place in minecraft");
		setTrigger("the player places a block");
		setTargets("the player that placed a block");

		setupConfig();
		getConfigBuilder().addComment(
				" The time to display the board on the screen (in millseconds)");
		getConfigBuilder().addDefault("onscreen-time", 5 * 1000);

		register(this);
	}

	@Override
	public void activate() {
		// The time is reloaded from config on every activate, even when the timer is already
		// running.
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
								// The timer works on a snapshot so it can remove from the live map
								// during the loop.
								Map<Player, Long> searchTimes = new HashMap<Player, Long>(
										playerTimes);
								Long now = System.currentTimeMillis();
								for (Player player : searchTimes.keySet()) {

									if (player == null) {
										playerTimes.remove(player);
										continue;
									}
									// Offline players leave the map without an expiry callback.
									if (!player.isOnline()) {
										playerTimes.remove(player);
										continue;
									}
									Long lastTime = searchTimes.get(player);
									// The comparison is strictly greater. With a 5000 limit, a
									// placement at t=1000 expires on the first tick after t=6000.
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
	public void onBlockPlace(BlockPlaceEvent event) {
		// A new placement overwrites the stored time, extending the window from that moment.
		playerTimes.put(event.getPlayer(), System.currentTimeMillis());
	}

}
