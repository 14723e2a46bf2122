/*
 * Publishes the name, tag and cost of an online player's current and next EZPrestige prestige as
 * six placeholders. A condition ties them to EZPrestige being present. Every replacer follows the
 * same two-step pattern: call a static PrestigeManager lookup and return an empty string if it
 * gives null. Otherwise it calls the same lookup a second time and reads one property from the
 * result. The constructor registers the instance after adding them all, and initialize has nothing
 * to do.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezprestige.PrestigeManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class EZPrestigePlaceholder extends Placeholder
{
    /**
     * Constructor of EZPrestigePlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public EZPrestigePlaceholder(Plugin pl)
    {
        super(pl, "ezprestige");
        addCondition(PlaceholderCondition.PLUGIN, "EZPrestige");
        setDescription("EZPrestige plugin (http://www.spigotmc.org/resources/ezprestige.1794/)");
        // Placeholders
        addPlaceholder("ezprestige_currentprestige",
                "EZPrestige current prestige name", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // A player with no current prestige gets an empty string rather than a
                        // NullPointerException.
                        if (PrestigeManager.getCurrentPrestige(p) == null)
                        {
                            return "";
                        }
                        // The prestige is looked up again here rather than reused from the null
                        // check.
                        return PrestigeManager.getCurrentPrestige(p)
                                .getDisplayName();
                    }
                });
        addPlaceholder("ezprestige_nextprestige",
                "EZPrestige next prestige name", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // Null means there is no next prestige, for example at the top of the
                        // ladder, so the placeholder shows nothing.
                        if (PrestigeManager.getNextPrestige(p) == null)
                        {
                            return "";
                        }
                        return PrestigeManager.getNextPrestige(p).getDisplayName();
                    }
                });
        addPlaceholder("ezprestige_currentprestige_tag",
                "EZPrestige current prestige tag", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (PrestigeManager.getCurrentPrestige(p) == null)
                        {
                            return "";
                        }
                        // Same null guard as the name placeholder, but returns the display tag.
                        return PrestigeManager.getCurrentPrestige(p).getDisplayTag();
                    }
                });
        addPlaceholder("ezprestige_nextprestige_tag",
                "EZPrestige next prestige tag", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (PrestigeManager.getNextPrestige(p) == null)
                        {
                            return "";
                        }
                        // Same guard and lookup as the next-prestige name, returning the tag
                        // instead.
                        return PrestigeManager.getNextPrestige(p).getDisplayTag();
                    }
                });
        addPlaceholder("ezprestige_currentprestige_cost",
                "EZPrestige current prestige cost", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (PrestigeManager.getCurrentPrestige(p) == null)
                        {
                            return "";
                        }
                        // The cost is concatenated with "" to turn it into its default string
                        // form.
                        return PrestigeManager.getCurrentPrestige(p).getCost() + "";
                    }
                });
        addPlaceholder("ezprestige_nextprestige_cost",
                "EZPrestige next prestige cost", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (PrestigeManager.getNextPrestige(p) == null)
                        {
                            return "";
                        }
                        // Same conversion as the current cost, for the next prestige.
                        return PrestigeManager.getNextPrestige(p).getCost() + "";
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {

    }

}
