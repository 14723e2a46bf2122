/*
 * Runnable that, whenever either pending flag of its TabGroup is set, resends the tab list to each
 * active player and then clears both flags, so queued refreshes go out together.
 */
package be.velledex.tab;

import org.bukkit.entity.Player;

/**
 * Pending flush task
 */
class PendingFlushTask implements Runnable {
    final TabGroup group;

    PendingFlushTask(TabGroup paramTabGroup) {
        this.group = paramTabGroup;
    }

    public void run() {
        if (this.group.isPrimaryPending() || this.group.isSecondaryPending()) {
            // Flush updates to player
            for (Player player : this.group.getActivePlayers())
                this.group.refreshPlayer(player);
            this.group.setPrimaryPending(false);
            this.group.setSecondaryPending(false);
        }
    }
}
