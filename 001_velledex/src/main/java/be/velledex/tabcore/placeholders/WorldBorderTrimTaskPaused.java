package be.velledex.tabcore.placeholders;

import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldTrimTask;

import org.bukkit.OfflinePlayer;

/**
 * Reports whether the WorldBorder trim task is paused; this is the only placeholder that reads
 * trimTask.
 */
class WorldBorderTrimTaskPaused extends PlaceholderReplacer {

    final WorldBorderPlaceholders placeholder;

    WorldBorderTrimTaskPaused(WorldBorderPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    public Boolean resolve(String tag, OfflinePlayer player) {
        WorldTrimTask worldTrimTask = Config.trimTask;
        // With no trim task this reports false, the same as a task that is running and not paused.
        if (worldTrimTask == null) {
            return false;
        }
        return worldTrimTask.isPaused();
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
