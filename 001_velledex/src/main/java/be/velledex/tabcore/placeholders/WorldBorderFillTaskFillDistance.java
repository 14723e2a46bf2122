/*
 * Supplies an offline placeholder value: the fill distance of WorldBorder's current fill task. It
 * reads the static Config.fillTask fresh on each call, so it always reflects whichever task is set
 * at that moment.
 */
package be.velledex.tabcore.placeholders;

import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldFillTask;

import org.bukkit.OfflinePlayer;

class WorldBorderFillTaskFillDistance extends PlaceholderReplacer {

    final WorldBorderPlaceholders placeholder;

    WorldBorderFillTaskFillDistance(WorldBorderPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * Returns 0 when Config.fillTask is null, so the placeholder still yields an Integer while no
     * fill is set.
     */
    public Integer resolve(String tag, OfflinePlayer player) {
        WorldFillTask worldFillTask = Config.fillTask;
        if (worldFillTask == null) {
            return 0;
        }
        return worldFillTask.refFillDistance();
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
