/*
 * Timer task that, for each permitted player, lazily creates a per-player prefix instance from the
 * shared template and re-evaluates it, so updatePlayer can read its last result.
 */
package be.velledex.tab;

import be.velledex.tabcore.text.CompoundPlaceholder;

import org.bukkit.entity.Player;

class SecondaryRefreshTask implements Runnable {
	final TabHandler tm;

	SecondaryRefreshTask(TabHandler tm) {
		this.tm = tm;
	}

	@Override
	public void run() {
		for (Player tp : tm.getPermittedPlayers()) {
			if (!tm.prefixCache.containsKey(tp.getUniqueId())) {
				tm.prefixCache.put(tp.getUniqueId(),
						new CompoundPlaceholder(tm.getPrefixTab()));
			}
			tm.prefixCache.get(tp.getUniqueId()).getText(tp);
		}
	}
}
