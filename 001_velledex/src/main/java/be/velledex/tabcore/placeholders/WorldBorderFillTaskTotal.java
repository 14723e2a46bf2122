/*
 * Supplies an offline placeholder value: the total count reported by WorldBorder's current fill
 * task. It reads the static Config.fillTask each time it resolves and keeps no state of its own.
 */
package be.velledex.tabcore.placeholders;

import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldFillTask;

import org.bukkit.OfflinePlayer;

class WorldBorderFillTaskTotal extends PlaceholderReplacer {

    final WorldBorderPlaceholders placeholder;

    WorldBorderFillTaskTotal(WorldBorderPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * When Config.fillTask is null the result is 0. Otherwise it is the task's refTotal value,
     * passed through unchanged.
     */
    public Integer resolve(String tag, OfflinePlayer player) {
        WorldFillTask worldFillTask = Config.fillTask;
        if (worldFillTask == null) {
            return 0;
        }
        return worldFillTask.refTotal();
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
