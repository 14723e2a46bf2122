/*
 * Supplies an offline placeholder value: the name of the world that WorldBorder's current fill
 * task works on. It reads the static Config.fillTask on every call and keeps no state of its own.
 */
package be.velledex.tabcore.placeholders;

import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldFillTask;

import org.bukkit.OfflinePlayer;

class WorldBorderFillTaskWorld extends PlaceholderReplacer {

    final WorldBorderPlaceholders placeholder;

    WorldBorderFillTaskWorld(WorldBorderPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * This is the one fill-task placeholder with a String result. With no task set, it falls back
     * to the replacer's default output, cast to String, instead of returning 0.
     */
    public String resolve(String tag, OfflinePlayer player) {
        WorldFillTask worldFillTask = Config.fillTask;
        if (worldFillTask == null) {
            return (String) getDefaultOutput();
        }
        return worldFillTask.refWorld();
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
