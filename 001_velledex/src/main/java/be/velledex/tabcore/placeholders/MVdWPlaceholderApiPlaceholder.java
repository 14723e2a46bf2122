/*
 * Registers a placeholder group tied to the MVdWPlaceholderAPI plugin and connects it through
 * MVdWPlaceholderAPIHook. The constructor stores the newest object in a static field, passes it to
 * the hook if that plugin is already enabled, then registers itself. Later, initialize starts the
 * hook if the plugin is merely present, whether or not it is enabled.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hooks.MVdWPlaceholderAPIHook;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Checks if MVdWPlaceholderAPI is installed and makes use of those
 * placeholders
 */
public class MVdWPlaceholderApiPlaceholder extends Placeholder {

    /**
     * Singleton instance
     */
    private static MVdWPlaceholderApiPlaceholder instance = null;

    /**
     * Get instance
     *
     * @return MVdWPlaceholderApiPlaceholder instance
     */
    public static MVdWPlaceholderApiPlaceholder getInstance() {
        return instance;
    }

    /**
     * Constructor
     *
     * @param plugin Plugin instance
     */
    public MVdWPlaceholderApiPlaceholder(Plugin plugin) {
        super(plugin, "mvdwplaceholderapi");
        setDescription("MVdWPlaceholderAPI");
        setPluginURL("https://www.spigotmc.org/resources/mvdwplaceholderapi.11182/");
        addCondition(PlaceholderCondition.PLUGIN, "MVdWPlaceholderAPI");
        instance = this;
        // Placeholders are added here only when the other plugin is enabled, not just loaded.
        if (Bukkit.getPluginManager().isPluginEnabled("MVdWPlaceholderAPI")) {
            MVdWPlaceholderAPIHook.addPlaceholders(instance);
        }
        registerPlaceHolder(this);
    }

    @Override
    public void initialize() {
        // This tests only that the plugin exists, a looser check than the enabled test in the
        // constructor.
        if (Bukkit.getPluginManager().getPlugin("MVdWPlaceholderAPI") != null) {
            MVdWPlaceholderAPIHook.init(getPlugin());
        }
    }


}
