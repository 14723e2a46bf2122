/*
 * Supplies an offline placeholder value: the z value of WorldBorder's current fill task. It reads
 * the static Config.fillTask on each call rather than holding the task.
 */
package be.velledex.tabcore.placeholders;

import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldFillTask;

import org.bukkit.OfflinePlayer;

class WorldBorderFillTaskZ extends PlaceholderReplacer {

    final WorldBorderPlaceholders placeholder;

    WorldBorderFillTaskZ(WorldBorderPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * Returns 0 when no fill task is set, so 0 can mean z is zero or that no task exists.
     */
    public Integer resolve(String tag, OfflinePlayer player) {
        WorldFillTask worldFillTask = Config.fillTask;
        if (worldFillTask == null) {
            return 0;
        }
        return worldFillTask.refZ();
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
