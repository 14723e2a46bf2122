/*
 * Runs repeatedly on the scheduler to expire level-down data. Each pass calls restoreDisplay for
 * players whose values have outlived the configured on-screen time and removes them, and it drops
 * offline players from both the time map and the values map.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

class PlayerTimeoutTask implements Runnable {
	final McMmoLevelDownEvent event;

	PlayerTimeoutTask(McMmoLevelDownEvent levelDownEvent) {
		event = levelDownEvent;
	}

	@Override
	public void run() {
		try {
			// Iterates over a snapshot so the event handler can add entries to the live map during
			// the pass.
			Map<Player, Long> copy = new HashMap<Player, Long>(McMmoLevelDownEvent.getPlayerTimes(event));
			Long curTime = System.currentTimeMillis();
			for (Player player : copy.keySet()) {
				// Null or offline players are removed without restoreDisplay being called.
				if (player == null) {
					McMmoLevelDownEvent.getPlayerTimes(event).remove(player);
					if (event.getPlayerValues().containsKey(player))
						event.getPlayerValues().remove(player);
					continue;
				} else {
					if (!player.isOnline()) {
						McMmoLevelDownEvent.getPlayerTimes(event).remove(player);
						if (event.getPlayerValues().containsKey(player))
							event.getPlayerValues().remove(player);
						continue;
					}
				}
				Long time = copy.get(player);
				// The comparison is strictly greater. With 5000 ms and a level down at 1000, a run
				// at 6000 keeps the values and a run at 6001 or later restores the display.
				if (curTime - time > McMmoLevelDownEvent.getOnscreenTime(event)) {
					// Display back original
					event.restoreDisplay(player);
					// Remove tracked time
					McMmoLevelDownEvent.getPlayerTimes(event).remove(player);
					// Remove player from maps
					if (event.getPlayerValues().containsKey(player))
						event.getPlayerValues().remove(player);
				}
			}
		} catch (Exception ex) {
			// Catching here keeps an exception inside this run, and the next tick's run starts
			// again from the current map state.
			ex.printStackTrace();
		}
	}
	
}
