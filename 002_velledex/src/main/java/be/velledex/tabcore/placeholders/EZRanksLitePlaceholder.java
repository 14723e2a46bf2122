/*
 * Exposes EZRanksLite rankup data for online players: next cost, how much is still missing, ranks,
 * prefix, progress and balance. It also adds one wildcard offline placeholder that forwards to
 * EZRanksLite's own placeholder parser. Most replacers use the static API and return an empty
 * string when the player has no next rankup. Costs arrive as strings and are parsed with
 * Double.parseDouble before any arithmetic. The wildcard needs the plugin instance stored by
 * initialize, so initialize must run before it is used.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.PluginRegistry;

import me.clip.ezrankslite.EZRanksLite;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class EZRanksLitePlaceholder extends Placeholder
{
    /**
     * Set only by initialize; read only by the custom placeholder, while the others go through the
     * static API.
     */
    private EZRanksLite ezRanksLite = null;

    /**
     * Constructor of EZRanksLitePlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public EZRanksLitePlaceholder(Plugin pl)
    {
        super(pl, "ezrankslite");
        addCondition(PlaceholderCondition.PLUGIN, "EZRanksLite");
        setDescription("EZRanksLite plugin (http://www.spigotmc.org/resources/ezrankslite.762/)");
        // Placeholders
        addPlaceholder("ezrankslite_difference", "EZRanksLite difference cost",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // No next rankup, for example at the last rank, means there is no cost to
                        // compare, so the result is empty.
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        // Missing amount is cost minus balance. A cost of "1500" with a balance of
                        // 400 gives 1100.0, and a balance above the cost gives a negative number.
                        // A cost string that is not numeric makes parseDouble throw
                        // NumberFormatException.
                        double balance = Double.parseDouble(EZRanksLite.getAPI()
                                .getNextRankup(p).getCost())
                                - EZRanksLite.getAPI().getEconBalance(p);
                        return balance + "";
                    }
                });
        addPlaceholder("ezrankslite_difference_formatted",
                "EZRanksLite difference cost formatted", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        double balance = Double.parseDouble(EZRanksLite.getAPI()
                                .getNextRankup(p).getCost())
                                - EZRanksLite.getAPI().getEconBalance(p);
                        // Same difference as above, passed through EZRanksLite.fixMoney for
                        // display.
                        return EZRanksLite.fixMoney(balance) + "";
                    }
                });
        addPlaceholder("ezrankslite_cost", "EZRanksLite cost",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        // The cost is returned as the raw string EZRanksLite stores, without
                        // parsing.
                        return EZRanksLite.getAPI().getNextRankup(p).getCost();
                    }
                });
        addPlaceholder("ezrankslite_cost_formatted",
                "EZRanksLite cost formatted", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        // Parses the cost string so fixMoney can format it as a number.
                        return EZRanksLite.fixMoney(Double.parseDouble(EZRanksLite
                                .getAPI().getNextRankup(p).getCost()))
                                + "";
                    }
                });
        addPlaceholder("ezrankslite_rankto", "EZRanksLite rank to",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        // getRank of the next rankup is the rank the player would move to.
                        return EZRanksLite.getAPI().getNextRankup(p).getRank();
                    }
                });
        addPlaceholder("ezrankslite_rankfrom", "EZRanksLite rank from",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // No null guard here; the current rank comes straight from the API.
                        return EZRanksLite.getAPI().getCurrentRank(p);
                    }
                });
        addPlaceholder("ezrankslite_rankprefix", "EZRanksLite rank prefix",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        return (EZRanksLite.getAPI().getRankupPrefix(p)); // Gets
                                                                          // the
                                                                          // actual
                                                                          // prefix
                    }
                });
        addPlaceholder("ezrankslite_progress", "EZRanksLite progress",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        // The API's progress value is computed from the current balance and the
                        // parsed next cost.
                        return (EZRanksLite.getAPI().getProgress(EZRanksLite
                                .getAPI().getEconBalance(p),
                                Double.parseDouble(EZRanksLite.getAPI()
                                        .getNextRankup(p).getCost())))
                                + "";
                    }
                });
        addPlaceholder("ezrankslite_progress_exact",
                "EZRanksLite progress exact", new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        double eco = EZRanksLite.getAPI().getEconBalance(p);
                        // Percentage is 100 / cost * balance. A cost of 2000 and a balance of 500
                        // gives 25.0, and the value is not capped at 100.
                        return (String.valueOf(100.0 / Double.parseDouble(EZRanksLite
                                .getAPI().getNextRankup(p).getCost()) * eco));
                    }
                });
        addPlaceholder("ezrankslite_progressbar", "EZRanksLite progress bar",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        if (EZRanksLite.getAPI().getNextRankup(p) == null)
                        {
                            return "";
                        }
                        // Feeds the same progress value into the API's progress bar renderer.
                        return (EZRanksLite.getAPI().getProgressBar(EZRanksLite
                                .getAPI().getProgress(EZRanksLite.getAPI()
                                        .getEconBalance(p), Double
                                        .parseDouble(EZRanksLite.getAPI()
                                                .getNextRankup(p).getCost()))));
                    }
                });
        addPlaceholder("ezrankslite_balance", "EZRanksLite balance formatted",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // Unlike the other rank placeholders, this one does not depend on a next
                        // rankup existing.
                        return EZRanksLite.fixMoney(EZRanksLite.getAPI()
                                .getEconBalance(p)) + "";
                    }
                });
        addOfflinePlaceholder("ezrankslite_custom_*",
                "EZRanksLite custom placeholders", false, new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // The request is turned into EZRanksLite's %name% form.
                        // "ezrankslite_custom_Foo" is lowercased first, so the prefix strip also
                        // works on mixed case, giving "%foo%".
                        String input = new String("%"
                                + placeholder.toLowerCase().replace(
                                        "ezrankslite_custom_", "") + "%");
                        // Player placeholders are expanded first, using the player's name, then
                        // global placeholders run over that result.
                        return ezRanksLite
                                .getPlaceholders()
                                .getGlobalPlaceholders(
                                        ezRanksLite.getPlaceholders()
                                                .getPlayerPlaceholders(p.getName(), input));
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {
        // Stores the plugin instance that the custom placeholder needs.
        ezRanksLite = (EZRanksLite) PluginRegistry.getPlugin("EZRanksLite");
    }

}
