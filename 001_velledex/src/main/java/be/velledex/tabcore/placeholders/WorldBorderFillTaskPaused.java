/*
 * Supplies an offline placeholder that tells whether WorldBorder's current fill task is paused. It
 * reads the static Config.fillTask on each call, so it needs no setup beyond registration.
 */
package be.velledex.tabcore.placeholders;

import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldFillTask;

import org.bukkit.OfflinePlayer;

class WorldBorderFillTaskPaused extends PlaceholderReplacer {

    final WorldBorderPlaceholders placeholder;

    WorldBorderFillTaskPaused(WorldBorderPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * A missing task counts as not paused: false comes back when Config.fillTask is null, and
     * otherwise the task's own flag.
     */
    public Boolean resolve(String tag, OfflinePlayer player) {
        WorldFillTask worldFillTask = Config.fillTask;
        if (worldFillTask == null) {
            return false;
        }
        return worldFillTask.isPaused();
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
