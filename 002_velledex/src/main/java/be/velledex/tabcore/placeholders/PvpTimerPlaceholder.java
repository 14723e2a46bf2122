/*
 * Exposes PvPTimer protection state as two offline placeholders: the time left and whether the
 * player is protected. Registration is gated both on a plugin named PvPTimer and on its main class
 * matching the class imported here. initialize fetches that plugin instance, and both replacers
 * use it.
 */
package be.velledex.tabcore.placeholders;

import lemon42.PvPTimer.PvPTimer;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Adds support for http://dev.bukkit.org/bukkit-plugins/pvptimer/
 */
public class PvpTimerPlaceholder extends Placeholder {

    public PvpTimerPlaceholder(Plugin plugin) {
        super(plugin, "pvptimer");
        addCondition(PlaceholderCondition.PLUGIN, "PvPTimer");
        // A second condition on the main class, matching the type the plugin is cast to in
        // initialize.
        addCondition(PlaceholderCondition.MAIN_CLASS, "lemon42.PvPTimer.PvPTimer");
        setDescription("Original PvPTimer plugin (http://dev.bukkit.org/bukkit-plugins/pvptimer/)");

        addOfflinePlaceholder("pvptimer_timeleft", "PvPTimer time left", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                // String.valueOf turns whatever getTimeLeft returns into text; that plugin sets
                // the unit.
                return String.valueOf(pvpTimer.getTimeLeft(player));
            }
        });
        addOfflinePlaceholder("pvptimer_isprotected", "PvPTimer is protected (true/false)", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                // Gives the text true or false.
                return String.valueOf(pvpTimer.isProtected(player));
            }
        });
        registerPlaceHolder(this);
    }

    private PvPTimer pvpTimer = null;

    @Override
    public void initialize() {
        // Looked up by the same name used in the plugin condition, then cast to the class named in
        // the main-class condition.
        pvpTimer = ((PvPTimer) Bukkit.getPluginManager().getPlugin("PvPTimer"));
    }
}
