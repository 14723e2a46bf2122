/*
 * Shows how many blocks an online player has broken, as tracked by EZBlocks, under a condition
 * that EZBlocks is present. The plugin instance is looked up in initialize and kept in a field
 * that the replacer reads. That makes initialize a required step before any placeholder result is
 * asked for.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.PluginRegistry;

import me.clip.ezblocks.EZBlocks;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class EZBlocksPlaceholder extends Placeholder
{
    /**
     * Stays null until initialize fetches the plugin from PluginRegistry.
     */
    private EZBlocks  ezBlocks = null;

    /**
     * Constructor of EZBlocksPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public EZBlocksPlaceholder(Plugin pl)
    {
        super(pl, "ezblocks");
        // Set condition
        addCondition(PlaceholderCondition.PLUGIN, "EZBlocks");
        setDescription("EZBlocks plugin (www.spigotmc.org/resources/ezblocks.1499/)");
        addPlaceholder("ezblocks_blocksmined", "EZBlocks blocks mined",
                new OnlinePlaceholderReplacer()
                {

                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // Dereferences ezBlocks, so calling this before initialize throws a
                        // NullPointerException.
                        return "" + ezBlocks.getBlocksBroken(p);
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {
        // Casts whatever PluginRegistry returns for "EZBlocks" to EZBlocks.
        ezBlocks = (EZBlocks) PluginRegistry.getPlugin("EZBlocks");
    }

}
