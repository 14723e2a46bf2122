/*
 * Registers ten offline placeholders named worldborder_*, guarded by a condition that the
 * WorldBorder plugin is present. Nine read the fill task and one reads the trim task. Each
 * replacer reads WorldBorder's static task fields when it resolves, so this class holds no
 * per-task state. The constructor does all of the setup, which is why initialize has nothing to
 * do.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class WorldBorderPlaceholders extends Placeholder {

    /**
     * Holds the most recently built instance, because the constructor overwrites it each time
     * through setInstance.
     */
    private static WorldBorderPlaceholders instance = null;

    public WorldBorderPlaceholders(Plugin plugin) {
        super(plugin, "worldborder");
        setInstance(this);

        // Ties these placeholders to the plugin named WorldBorder. That name is the only condition
        // added here.
        addCondition(PlaceholderCondition.PLUGIN, "WorldBorder");
        setDescription("WorldBorder");
        setPluginURL("http://dev.bukkit.org/bukkit-plugins/worldborder/");

        // The class passed to each replacer matches the return type of its resolve method: String
        // for the world, Boolean for the paused flags, and Integer for the numbers. Keep the two
        // in step when adding or changing an entry.
        addOfflinePlaceholder("worldborder_filltask_world", "WorldBorder filltask (if active) world", false, new WorldBorderFillTaskWorld(this, String.class));
        addOfflinePlaceholder("worldborder_filltask_ispaused", "WorldBorder filltask (if active) is paused", false, new WorldBorderFillTaskPaused(this, Boolean.class));
        addOfflinePlaceholder("worldborder_filltask_chunksperrun", "WorldBorder filltask (if active) chunks per run", false, new WorldBorderFillTaskChunksPerRun(this, Integer.class));
        addOfflinePlaceholder("worldborder_filltask_filldistance", "WorldBorder filltask (if active) fill distance", false, new WorldBorderFillTaskFillDistance(this, Integer.class));
        addOfflinePlaceholder("worldborder_filltask_length", "WorldBorder filltask (if active) length", false, new WorldBorderFillTaskLength(this, Integer.class));
        addOfflinePlaceholder("worldborder_filltask_tickfrequency", "WorldBorder filltask (if active) tick frequency", false, new WorldBorderFillTaskTickFrequency(this, Integer.class));
        addOfflinePlaceholder("worldborder_filltask_total", "WorldBorder filltask (if active) total", false, new WorldBorderFillTaskTotal(this, Integer.class));
        addOfflinePlaceholder("worldborder_filltask_x", "WorldBorder filltask (if active) x", false, new WorldBorderFillTaskX(this, Integer.class));
        addOfflinePlaceholder("worldborder_filltask_z", "WorldBorder filltask (if active) z", false, new WorldBorderFillTaskZ(this, Integer.class));
        addOfflinePlaceholder("worldborder_trimtask_ispaused", "WorldBorder trimtask (if active) is paused", false, new WorldBorderTrimTaskPaused(this, Boolean.class));

        // This call comes after every addOfflinePlaceholder call, so this object is handed over
        // with all ten entries in place.
        registerPlaceHolder(this);
    }

    @Override
    public void initialize() {
    }

    public static void setInstance(WorldBorderPlaceholders placeholders) {
        instance = placeholders;
    }
}
