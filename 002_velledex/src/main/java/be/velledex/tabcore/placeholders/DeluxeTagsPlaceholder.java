/*
 * Exposes a player's DeluxeTags display tag and tag identifier as two offline placeholders. A
 * condition ties them to the DeluxeTags plugin being present. Both replacers look the player up by
 * the UUID string, so they work from an OfflinePlayer without the player needing to be online. The
 * constructor registers the instance after adding both, and initialize has nothing to set up.
 */
package be.velledex.tabcore.placeholders;

import me.clip.deluxetags.DeluxeTag;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class DeluxeTagsPlaceholder extends Placeholder
{
    /**
     * Constructor of DeluxeTagsPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public DeluxeTagsPlaceholder(Plugin pl)
    {
        super(pl, "deluxetags");
        addCondition(PlaceholderCondition.PLUGIN, "DeluxeTags");
        setDescription("DeluxeTags plugin (www.spigotmc.org/resources/deluxetags.4390/)");
        addOfflinePlaceholder("deluxetags_tag", "DeluxeTags tag", true,
                new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // Returns whatever DeluxeTags gives back for this UUID string, unchanged.
                        return DeluxeTag.getPlayerDisplayTag(p.getUniqueId().toString());
                    }
                });
        addOfflinePlaceholder("deluxetags_tag_id", "DeluxeTags tag id", true,
                new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // Same UUID-string lookup as above, but returns the tag's identifier
                        // instead of its display form.
                        return DeluxeTag.getPlayerTagIdentifier(p.getUniqueId().toString());
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {

    }

}
