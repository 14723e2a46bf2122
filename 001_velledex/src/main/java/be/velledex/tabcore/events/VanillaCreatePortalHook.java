/*
 * Tracks when each player last created a portal and calls onTimeExpired after onscreen-time
 * milliseconds. The portal listener records only player-made portals. activate starts an
 * asynchronous per-tick timer, once, that checks and prunes playerTimes.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.plugin.Plugin;

public class VanillaCreatePortalHook extends EventBase {

	/**
	 * The map is concurrent because the listener adds entries while the asynchronous timer removes
	 * them.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<Player, Long>();
	int taskId = -1;
	/**
	 * This is overwritten by onscreen-time in activate.
	 */
	private long displayTime = 10;

	public VanillaCreatePortalHook(Plugin plugin) {
		super(plugin, "vanilla-createportal", 1);
		setDisplayName("Vanilla Create portal hook");
		setDescription("Player Create portal hook in minecraft");
		setTrigger("the player creates a portal");
		setTargets("the player that created a portal");

		setupConfig();
		getConfigBuilder().addComment(
				" The time to display the " + getEventName()
						+ " on the screen (in millseconds)");
		// The default is 5 * 1000, which is 5000 milliseconds.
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
								// The timer iterates over a copy so it can remove entries from the
								// live map mid-loop.
								Map<Player, Long> searchTimes = new HashMap<Player, Long>(
										playerTimes);
								Long now = System.currentTimeMillis();
								for (Player player : searchTimes.keySet()) {

									if (player == null) {
										playerTimes.remove(player);
										continue;
									}
									// Players who went offline are removed without an expiry
									// callback.
									if (!player.isOnline()) {
										playerTimes.remove(player);
										continue;
									}
									Long lastTime = searchTimes.get(player);
									// The comparison is strictly greater. With a 5000 limit and a
									// portal made at t=3000, the player expires at 8001.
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
	public void onCreatePortal(PortalCreateEvent event) {
		// instanceof is false for null and for non-player entities, so portals not created by a
		// player are ignored.
		if (event.getEntity() instanceof Player)
			playerTimes.put((Player) event.getEntity(), System.currentTimeMillis());
	}

}
