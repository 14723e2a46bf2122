/*
 * Exposes the DiceEaster plugin's global egg count and a player's score as placeholders, under a
 * condition that DiceEaster is present. Both values come from the plugin's shared instance at each
 * call and are turned into text with String.valueOf. The constructor registers the instance after
 * adding both, and initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import de.Ste3et_C0st.DiceEaster.DiceEaster;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class DiceEasterPlaceholder extends Placeholder
{
    /**
     * Constructor of DiceEasterPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public DiceEasterPlaceholder(Plugin pl)
    {
        super(pl, "diceeaster");
        addCondition(PlaceholderCondition.PLUGIN, "DiceEaster");
        setDescription("DiceEaster plugin (www.spigotmc.org/threads/diceeaster-eggs-2015.57053/)");
        addOfflinePlaceholder("diceeaster_eggs", "DiceEaster eggs", true,
                new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // The egg count does not depend on p, so every player sees the same value.
                        return String.valueOf(DiceEaster.getInstance()
                                .getEggs());
                    }
                });
        addPlaceholder("diceeaster_score", "DiceEaster player score",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // The score lookup takes a live Player, which is why this one is added as
                        // an online placeholder.
                        return String.valueOf(DiceEaster.getInstance()
                                .getPlayerScore(p));
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {

    }

}
