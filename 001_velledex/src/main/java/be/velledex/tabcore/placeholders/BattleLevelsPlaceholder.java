/*
 * Registers the BattleLevels placeholder group under the key "battlelevels". On construction it
 * records itself as the shared static instance, makes the group conditional on the BattleLevels
 * plugin, adds twenty-one offline placeholders, each paired with a replacer and the class of its
 * result, and then registers itself. Single-value entries read one player's stats by UUID; the
 * ranking entries return String arrays built from the API's top lists. All setup happens in the
 * constructor, since initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * Placeholders for the BattleLevels plugin
 */
public class BattleLevelsPlaceholder extends Placeholder {
    /**
     * Holds the most recently constructed group and stays null until a constructor runs.
     */
    private static BattleLevelsPlaceholder instance = null;

    public BattleLevelsPlaceholder(Plugin plugin) {
        super(plugin, "battlelevels");
        // Publishes this object before any placeholder is added, so a getInstance call made during
        // the rest of the constructor gets a partly built group.
        setInstance(this);
        addCondition(Placeholder.PlaceholderCondition.PLUGIN, "BattleLevels");
        setDescription("BattleLevels");
        setPluginURL("www.spigotmc.org/resources/battlelevels-demo-server.2218/");
        // Each Class argument must match what the replacer's getter returns: Integer for level,
        // progress, deaths, kills and killstreak, Double for the score-based values, and String
        // for the bar.
        addOfflinePlaceholder("battlelevels_level", "BattleLevels level", true, new BattleLevelsLevelReplacer(this,
                Integer.class));
        addOfflinePlaceholder("battlelevels_leveldifference", "BattleLevels difference between current level and next",
                true,
                new BattleLevelsLevelDifferenceReplacer(this, Double.class));
        addOfflinePlaceholder("battlelevels_needed", "BattleLevels needed score for next level", true,
                new BattleLevelsNeededScoreReplacer(this,
                        Double.class));
        addOfflinePlaceholder("battlelevels_remaining", "BattleLevels needed remaining score for next level", true,
                new BattleLevelsRemainingScoreReplacer(this, Double.class));
        addOfflinePlaceholder("battlelevels_progress", "BattleLevels progress", true,
                new BattleLevelsProgressReplacer(this,
                        Integer.class));
        addOfflinePlaceholder("battlelevels_score", "BattleLevels score", true, new BattleLevelsScoreReplacer(this,
                Double.class));
        addOfflinePlaceholder("battlelevels_score_rounded", "BattleLevels score rounded", true,
                new BattleLevelsRoundedScoreReplacer(this, Double.class));
        addOfflinePlaceholder("battlelevels_deaths", "BattleLevels deaths", true, new BattleLevelsDeathsReplacer(this,
                Integer.class));
        addOfflinePlaceholder("battlelevels_kills", "BattleLevels kills", true, new BattleLevelsKillsReplacer(this,
                Integer.class));
        addOfflinePlaceholder("battlelevels_killstreak", "BattleLevels killstreak", true,
                new BattleLevelsKillstreakReplacer(this, Integer.class));
        addOfflinePlaceholder("battlelevels_bar", "BattleLevels bar", true, new BattleLevelsBarReplacer(this,
                String.class));

        // The ranking placeholders from here on are all registered with String[].class, and each
        // returns null when the API gives no list.
        addOfflinePlaceholder("battlelevels_topdeaths_uuid", "BattleLevels top deaths uuid", true,
                new BattleLevelsTopDeathsUuidReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_topdeaths_name", "BattleLevels top deaths name", true,
                new BattleLevelsTopDeathsNameReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_topdeaths_count", "BattleLevels top deaths name", true,
                new BattleLevelsTopDeathsCountReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_topkills_uuid", "BattleLevels top kills uuid", true,
                new BattleLevelsTopKillsUuidReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_topkills_name", "BattleLevels top kills name", true,
                new BattleLevelsTopKillsNameReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_topkills_count", "BattleLevels top kills name", true,
                new BattleLevelsTopKillsCountReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_killstreaks_name", "BattleLevels top kill streaks name", true,
                new BattleLevelsKillstreakNameReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_killstreaks_count", "BattleLevels top kill streaks name", true,
                new BattleLevelsKillstreakCountReplacer(this, String[].class));
        addOfflinePlaceholder("battlelevels_toplevels_name", "BattleLevels top levels name", true,
                new BattleLevelsTopLevelNameReplacer(this, String[].class));
        // This is the last entry added, so the registerPlaceHolder call that follows runs only
        // after all twenty-one placeholders are in place.
        addOfflinePlaceholder("battlelevels_toplevels_count", "BattleLevels top levels name", true,
                new BattleLevelsTopLevelCountReplacer(this, String[].class));
        /**
         * Register placeholder
         */

        registerPlaceHolder(this);
    }

    /**
     * Left empty because the constructor does all the setup.
     */
    @Override
    public void initialize() {

    }


    /**
     * Returns null until the first construction; after several constructions it returns the latest
     * one.
     */
    public static BattleLevelsPlaceholder getInstance() {
        return instance;
    }

    /**
     * Public, so code outside the constructor can replace the shared instance or set it back to
     * null.
     */
    public static void setInstance(BattleLevelsPlaceholder instance) {
        BattleLevelsPlaceholder.instance = instance;
    }
}
