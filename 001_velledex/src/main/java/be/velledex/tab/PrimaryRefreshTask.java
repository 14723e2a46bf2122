/*
 * Runnable that gives each active player of a TabGroup a primary CompositePlaceholder built from
 * the group's primary template, then recomputes its text for that player.
 */
package be.velledex.tab;

import be.velledex.tabcore.replacer.CompositePlaceholder;

import org.bukkit.entity.Player;

/**
 * Primary refresh task
 */
class PrimaryRefreshTask implements Runnable {
    final TabGroup group;

    PrimaryRefreshTask(TabGroup paramTabGroup) {
        this.group = paramTabGroup;
    }

    public void run() {
        for (Player p : this.group.getActivePlayers()) {
            if (!TabGroup.getPrimaryCaches(this.group).containsKey(
                    p.getUniqueId())) {
                TabGroup.getPrimaryCaches(this.group).put(p.getUniqueId(),
                        new CompositePlaceholder(this.group
                                .getPrimaryTemplate()));
            }
            // The result of getText is not used here; the call refreshes the cached value that
            // refreshPlayer later reads through getLastValue.
            TabGroup.getPrimaryCaches(this.group).get(p.getUniqueId())
                    .getText(p);
        }

        // Set after the loop has covered every active player, so the flush task picks up the whole
        // batch and then clears the flag.
        this.group.setPrimaryPending(true);
    }
}
