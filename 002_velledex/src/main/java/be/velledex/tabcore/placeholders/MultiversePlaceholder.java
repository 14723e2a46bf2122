/*
 * Offers one online placeholder that gives the Multiverse alias of the world the player is
 * standing in. The alias is resolved through MultiverseHook, which initialize sets up with this
 * plugin and then activates.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hooks.MultiverseHook;

public class MultiversePlaceholder extends Placeholder {

    public MultiversePlaceholder(Plugin plugin) {
        super(plugin, "multiverse");
        addCondition(PlaceholderCondition.PLUGIN, "Multiverse-Core");
        setDescription("Multiverse_Core plugin (http://dev.bukkit.org/bukkit-plugins/multiverse-core/)");

        addPlaceholder("mv_worldalias", "Multiverse world alias where the player is in", new OnlinePlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                // Read from the player's current world on each request, so the value changes as
                // the player moves between worlds.
                return MultiverseHook.getWorldAlias(player.getWorld());
            }
        });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize() {
        // The hook is set up with this plugin before activate is called.
        MultiverseHook.setup(plugin, false);
        MultiverseHook.activate();
    }
}
