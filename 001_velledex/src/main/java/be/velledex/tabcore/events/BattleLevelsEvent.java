/*
 * Shows a player's old and new level for a limited time after a level-up. The level-up handler
 * stores both levels in the shared player data under id-prefixed keys and stamps the time in
 * playerTimes. The constructor registers two placeholders that read those same keys. activate
 * reads the configured on-screen time and starts a repeating asynchronous task only once. Each run
 * of that task clears the stored values of players who are offline or whose display time has
 * passed, calling stop for the expired ones.
 */
package be.velledex.tabcore.events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.placeholders.BattleLevelsPlaceholder;

import me.robin.battlelevels.events.PlayerLevelUpEvent;

public class BattleLevelsEvent extends EventBase {
	/**
	 * The handler adds entries while the asynchronous task removes them, so the map is
	 * synchronized, and the task copies it under its lock before iterating.
	 */
	private Map<Player, Long> playerTimes = Collections.synchronizedMap(new HashMap<Player, Long>());
	int taskId = -1;
	private long displayTime = 10;

	public BattleLevelsEvent(Plugin mainPlugin) {
		super(mainPlugin, "battlelevels-levelup", 1);

		setName("BattleLevels Level up event");
		addDependency(EventCategory.PLUGIN, "BattleLevels");
		setDescription("BattleLevels plugin player level up");

		setUrl("https://www.spigotmc.org/resources/battlelevels.2218/");
		setTriggerDescription("the player levels up");
		setTargetDescription("the player that levels up");

		// Display time
		initConfig();
		getConfigBuilder().addComment(" The time to display the " + getTypeName() + " on the screen (in millseconds)");
		getConfigBuilder().addDefault("onscreen-time", 5000);

		// When no placeholder registry instance exists, the levels are still stored, but these two
		// placeholders are not registered.
		if (BattleLevelsPlaceholder.getInstance() != null) {
			BattleLevelsPlaceholder.getInstance().addPlaceholder(getId() + "_levelfrom", getName() + " Level from",
					new LevelFromPlaceholder(this, Integer.class));
			BattleLevelsPlaceholder.getInstance().addPlaceholder(getId() + "_levelto", getName() + " Level to",
					new LevelToPlaceholder(this, Integer.class));
		}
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
						Map<Player, Long> ptlist;
						synchronized (playerTimes) {
							// The copy lets the loop remove entries from playerTimes without
							// iterating the live map.
							ptlist = new HashMap<Player, Long>(playerTimes);
						}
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
							// With onscreen-time 5000 and a level-up at 1000 ms, the entry expires
							// on the first run after 6000 ms, because an elapsed time of exactly
							// 5000 fails the strict check.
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
	public void onLevelUp(PlayerLevelUpEvent event) {
		PlayerValues values = new PlayerValues();
		// These keys must match the names given to the placeholders in the constructor, which look
		// the values up by that string.
		values.getValues().put(getId() + "_levelfrom", event.getOldLevel());
		values.getValues().put(getId() + "_levelto", event.getNewLevel());
		getPlayerData().put(event.getPlayer(), values);
		playerTimes.put(event.getPlayer(), System.currentTimeMillis());
	}

}
