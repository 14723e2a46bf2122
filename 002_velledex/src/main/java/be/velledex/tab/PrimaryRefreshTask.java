/*
 * Timer task that, for each permitted player, lazily creates a per-player suffix instance from the
 * shared template and re-evaluates it, so updatePlayer can read its last result.
 */
package be.velledex.tab;

import be.velledex.tabcore.text.CompoundPlaceholder;

import org.bukkit.entity.Player;

class PrimaryRefreshTask implements Runnable {
	final TabHandler tm;

	PrimaryRefreshTask(TabHandler tm) {
		this.tm = tm;
	}

	@Override
	public void run() {
		for (Player tp : tm.getPermittedPlayers()) {
			if (!tm.suffixCache.containsKey(tp.getUniqueId())) {
				tm.suffixCache.put(tp.getUniqueId(),
						new CompoundPlaceholder(tm.getSuffixTab()));
			}
			tm.suffixCache.get(tp.getUniqueId()).getText(tp);
		}
	}
}
