/*
 * Runnable that gives each active player of a TabGroup a secondary CompositePlaceholder built from
 * the group's secondary template, then recomputes its text for that player.
 */
package be.velledex.tab;

import be.velledex.tabcore.replacer.CompositePlaceholder;

import org.bukkit.entity.Player;

/**
 * Secondary cache refresh task
 */
class SecondaryRefreshTask implements Runnable {
    final TabGroup group;

    SecondaryRefreshTask(TabGroup paramTabGroup) {
        this.group = paramTabGroup;
    }

    public void run() {

        for (Player p : this.group.getActivePlayers()) {
            if (!TabGroup.getSecondaryCaches(this.group).containsKey(
                    p.getUniqueId())) {
                TabGroup.getSecondaryCaches(this.group).put(p.getUniqueId(),
                        new CompositePlaceholder(this.group
                                .getSecondaryTemplate()));
            }
            // The text is discarded here; the call updates the cached last value that
            // refreshPlayer sends as the secondary part of the tab list.
            TabGroup.getSecondaryCaches(this.group).get(p.getUniqueId())
                    .getText(p);
        }

        // Raised only once every active player's secondary text is recomputed, so the next flush
        // task run resends all of them.
        this.group.setSecondaryPending(true);
    }
}
