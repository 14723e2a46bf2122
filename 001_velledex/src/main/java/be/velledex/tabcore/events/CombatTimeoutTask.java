/*
 * Timer body for a VanillaCombatHook. Each run compares every player's last hit time with the
 * hook's display time. Players past that window get onTimeExpired and are removed from the hook's
 * map.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

class CombatTimeoutTask implements Runnable {
	final VanillaCombatHook owner;

	CombatTimeoutTask(VanillaCombatHook hook) {
		owner = hook;

	}

	public void run() {
		try {
			// The loop scans a copy, so entries can be removed from the hook's live map without
			// disturbing iteration. Times recorded after the copy is taken are checked on the next
			// run.
			Map map = new HashMap(
					owner.getPlayerTimes());
			Long now = Long.valueOf(System
					.currentTimeMillis());
			for (Player player : (Set<Player>) map.keySet()) {
				if (player == null) {
					owner.getPlayerTimes()
							.remove(player);
					continue;
				}
				// Players who went offline are dropped without an onTimeExpired call.
				if (!player.isOnline()) {
					owner.getPlayerTimes()
							.remove(player);
					continue;
				}
				Long lastTime = (Long) map
						.get(player);
				// The comparison is strictly greater. With a display time of 5000 and a hit at
				// 1000, the player is still kept at 6000 and expires at 6001.
				if ((now
						.longValue() - lastTime
						.longValue()) > owner
						.getDisplayTime()) {
					owner.onTimeExpired(player);
					owner.getPlayerTimes()
							.remove(
									player);
				}
			}
		} catch (Exception exception) {
			// Any exception ends this pass and is printed. The next run starts again from a fresh
			// copy.
			exception.printStackTrace();
		}
	}
}
