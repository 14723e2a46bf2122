/*
 * Shows a player's Enjin points as one offline placeholder, gated on EnjinMinecraftPlugin being
 * present. Points are looked up by player name through PointsAPI at request time. The constructor
 * registers the instance, and initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import com.enjin.officialplugin.points.PointsAPI;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class EnjinPlaceholder extends Placeholder
{
    /**
     * Constructor of EnjinPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public EnjinPlaceholder(Plugin pl)
    {
        super(pl, "enjin");
        addCondition(PlaceholderCondition.PLUGIN, "EnjinMinecraftPlugin");
        setDescription("EnjinMinecraftPlugin plugin (http://dev.bukkit.org/bukkit-plugins/emp/)");
        addOfflinePlaceholder("enjin_points", "Enjin Points", false,
                new PlaceholderReplacer()
                {

                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // Any exception from the points lookup is swallowed and reported as "0",
                        // so an unknown player or lookup failure reads the same as having no
                        // points.
                        try
                        {
                            return PointsAPI.getPointsForPlayer(p.getName()) + "";
                        }
                        catch (Exception e)
                        {
                            return "0";
                        }
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {

    }

}
