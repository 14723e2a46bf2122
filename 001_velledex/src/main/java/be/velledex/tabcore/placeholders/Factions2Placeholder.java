/*
 * Registers the Factions-backed placeholders. The constructor names the group "factions2",
 * attaches a plugin condition and a version condition, adds one replacer object per placeholder
 * key, and then registers itself. Three families are built. The first are offline placeholders
 * keyed on the player's own faction or the player's own MPlayer record. The second are
 * placeholders resolved from the faction at the online player's current board position. The third
 * are member-list placeholders that return one string per faction member. Each replacer gets this
 * instance and the Java class of the value it produces, and the replacer's getResult does the
 * actual lookup; this class adds no fields of its own.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

/**
 * Factions Support
 *
 */

public class Factions2Placeholder extends Placeholder {

    /**
     * Constructor for Factions class
     *
     * @param plugin Plugin
     */
    public Factions2Placeholder(Plugin plugin) {
        // Java requires the super call first; the group name "factions2" is fixed here, and every
        // condition and entry below attaches to the instance it sets up.
        super(plugin, "factions2");
        // Every replacer below calls into the Factions types MPlayer, Faction or BoardColl, and
        // this PLUGIN condition ties the whole group to the Factions plugin.
        addCondition(Placeholder.PlaceholderCondition.PLUGIN, "Factions");
        setDescription("Factions 2.7<");
        // A second condition, of kind VERSION, is added with the value "2." exactly as written.
        addCondition(Placeholder.PlaceholderCondition.VERSION, "2.");
        setPluginURL("http://www.spigotmc.org/resources/factions.1900/");

        // Each offline entry takes a key, a readable description, the flag true and a replacer.
        // The class literal handed to the replacer, here String.class, goes to the base
        // constructor as the type getResult produces, for example String for the name and Integer
        // for landcount.
        addOfflinePlaceholder("factions_faction_name", "Factions faction name",
                true, new OfflineFactionName(this, String.class));
        addOfflinePlaceholder("factions_faction_landcount", "Factions faction landcount",
                true, new OfflineFactionLandCount(this, Integer.class));
        addOfflinePlaceholder("factions_faction_description", "Factions faction description",
                true, new OfflineFactionDescription(this, String.class));
        addOfflinePlaceholder("factions_faction_motd", "Factions faction motd",
                true, new OfflineFactionMotd(this, String.class));
        addOfflinePlaceholder("factions_faction_universe", "Factions faction universe",
                true, new OfflineFactionUniverse(this, String.class));

        // The created entry is a Long taken from getCreatedAtMillis, so although the description
        // says UNIX time the value is in milliseconds; a player whose faction lookup gives null
        // gets 0 there.
        addOfflinePlaceholder("factions_faction_comparisonname", "Factions faction comparison name",
                true, new OfflineFactionComparisonName(this, String.class));
        addOfflinePlaceholder("factions_faction_created", "Factions faction created (UNIX time)",
                true, new OfflineFactionCreated(this, Long.class));
        addOfflinePlaceholder("factions_faction_leadername", "Factions faction leader name",
                true, new OfflineFactionLeaderName(this, String.class));
        // When the player's faction is null the boolean replacers differ. isalloffline,
        // isanyonline and isoffline return true, while isnormal, isdefault, isexplosions,
        // isonline, isnone and the has entries return false.
        addOfflinePlaceholder("factions_faction_isnormal", "Factions faction is normal",
                true, new OfflineFactionNormal(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isalloffline", "Factions faction is all players offline",
                true, new OfflineFactionAllPlayersOffline(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isanyonline", "Factions faction is anyone online",
                true, new OfflineFactionAnyPlayerOnline(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isdefault", "Factions faction is default",
                true, new OfflineFactionDefault(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isexplosions", "Factions faction is explosions allowed",
                true, new OfflineFactionExplosions(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isoffline", "Factions faction is faction considered offline",
                true, new OfflineFactionConsideredOffline(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isonline", "Factions faction is faction considered online",
                true, new OfflineFactionConsideredOnline(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_isnone", "Factions faction is faction none",
                true, new OfflineFactionNone(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_hashome", "Factions faction has home",
                true, new OfflineFactionHasHome(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_hasinflation", "Factions faction has land inflation",
                true, new OfflineFactionHasLandInflation(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_hasmotd", "Factions faction has motd",
                true, new OfflineFactionHasMotd(this, Boolean.class));
        addOfflinePlaceholder("factions_faction_hasdescription", "Factions faction has description",
                true, new OfflineFactionHasDescription(this, Boolean.class));
        // The home entry yields a Bukkit Location converted from the faction's stored home with
        // asBukkitLocation. It returns null when there is no faction or no home, making it the one
        // faction entry whose fallback is null rather than a number, string or boolean.
        addOfflinePlaceholder("factions_faction_home", "Factions faction home",
                true, new OfflineFactionHome(this, Location.class));
        // Power entries come in pairs. The Double ones read getPower or getPowerMax directly, and
        // the _rounded ones read getPowerRounded or getPowerMaxRounded as Integer; with no faction
        // they fall back to 0.0 and 0.
        addOfflinePlaceholder("factions_faction_power", "Factions power",
                true, new OfflineFactionPower(this, Double.class));
        addOfflinePlaceholder("factions_faction_maxpower", "Factions max power",
                true, new OfflineFactionMaxPower(this, Double.class));
        addOfflinePlaceholder("factions_faction_power_rounded", "Factions power rounded",
                true, new OfflineFactionPowerRounded(this, Integer.class));
        addOfflinePlaceholder("factions_faction_maxpower_rounded", "Factions maxpower rounded",
                true, new OfflineFactionMaxPowerRounded(this, Integer.class));
        // The four keys without the faction_ segment use their own replacer classes, whose code
        // repeats the faction ones, so factions_power and factions_faction_power read the same
        // getPower of the same faction.
        addOfflinePlaceholder("factions_power", "Factions power",
                true, new OfflineFactionPowerShortcut(this, Double.class));
        addOfflinePlaceholder("factions_maxpower", "Factions max power",
                true, new OfflineFactionMaxPowerShortcut(this, Double.class));
        addOfflinePlaceholder("factions_power_rounded", "Factions power rounded",
                true, new OfflineFactionPowerRoundedShortcut(this, Integer.class));
        addOfflinePlaceholder("factions_maxpower_rounded", "Factions maxpower rounded",
                true, new OfflineFactionMaxPowerRoundedShortcut(this, Integer.class));

        // Location based with faction
        addPlaceholder("factions_locationfaction_name", "Factions faction at current location name",
                new OnlineLocationFactionName(this, String.class));
        // The locationfaction entries use addPlaceholder without the boolean argument and with
        // OnlinePlaceholderReplacer subclasses. These take an online Player and look up the
        // faction at that player's current location through BoardColl, not the faction the player
        // belongs to.
        addPlaceholder("factions_locationfaction_landcount", "Factions faction at current location landcount",
                new OnlineLocationFactionLandCount(this, Integer.class));
        addPlaceholder("factions_locationfaction_description", "Factions faction at current location description",
                new OnlineLocationFactionDescription(this, String.class));
        addPlaceholder("factions_locationfaction_motd", "Factions faction at current location motd",
                new OnlineLocationFactionMotd(this, String.class));
        addPlaceholder("factions_locationfaction_universe", "Factions faction at current location universe",
                new OnlineLocationFactionUniverse(this, String.class));

        addPlaceholder("factions_locationfaction_comparisonname", "Factions faction at current location comparison name",
                new OnlineLocationFactionComparisonName(this, String.class));
        addPlaceholder("factions_locationfaction_created", "Factions faction at current location created (UNIX time)",
                new OnlineLocationFactionCreated(this, Long.class));
        addPlaceholder("factions_locationfaction_leadername", "Factions faction at current location leader name",
                new OnlineLocationFactionLeaderName(this, String.class));
        addPlaceholder("factions_locationfaction_isnormal", "Factions faction at current location is normal",
                new OnlineLocationFactionNormal(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isalloffline", "Factions faction at current location is all players offline",
                new OnlineLocationFactionAllPlayersOffline(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isanyonline", "Factions faction at current location is anyone online",
                new OnlineLocationFactionAnyPlayerOnline(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isdefault", "Factions faction at current location is default",
                new OnlineLocationFactionDefault(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isexplosions", "Factions faction at current location is explosions allowed",
                new OnlineLocationFactionExplosions(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isoffline", "Factions faction at current location is faction considered offline",
                new OnlineLocationFactionConsideredOffline(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isonline", "Factions faction at current location is faction considered online",
                new OnlineLocationFactionConsideredOnline(this, Boolean.class));
        addPlaceholder("factions_locationfaction_isnone", "Factions faction at current location is faction none",
                new OnlineLocationFactionNone(this, Boolean.class));
        addPlaceholder("factions_locationfaction_hashome", "Factions faction at current location has home",
                new OnlineLocationFactionHasHome(this, Boolean.class));
        addPlaceholder("factions_locationfaction_hasinflation", "Factions faction at current location has land inflation",
                new OnlineLocationFactionHasLandInflation(this, Boolean.class));
        addPlaceholder("factions_locationfaction_hasmotd", "Factions faction at current location has motd",
                new OnlineLocationFactionHasMotd(this, Boolean.class));
        addPlaceholder("factions_locationfaction_hasdescription", "Factions faction at current location has description",
                new OnlineLocationFactionHasDescription(this, Boolean.class));
        addPlaceholder("factions_locationfaction_home", "Factions faction at current location home",
                new OnlineLocationFactionHome(this, Location.class));
        // These power entries reuse the plain descriptions such as "Factions power", but read the
        // faction at the player's position, not the player's own faction.
        addPlaceholder("factions_locationfaction_power", "Factions power",
                new OnlineLocationFactionPower(this, Double.class));
        addPlaceholder("factions_locationfaction_maxpower", "Factions max power",
                new OnlineLocationFactionMaxPower(this, Double.class));
        addPlaceholder("factions_locationfaction_power_rounded", "Factions power rounded",
                new OnlineLocationFactionPowerRounded(this, Integer.class));
        addPlaceholder("factions_locationfaction_maxpower_rounded", "Factions maxpower rounded",
                new OnlineLocationFactionMaxPowerRounded(this, Integer.class));
        // Player entries read the player's own MPlayer record rather than a faction; the numeric
        // ones return 0.0 or 0 when MPlayer.get gives null.
        addOfflinePlaceholder("factions_player_power", "Factions player power",
                true, new OfflinePlayerPower(this, Double.class));
        addOfflinePlaceholder("factions_player_defaultpower", "Factions player default power",
                true, new OfflinePlayerDefaultPower(this, Double.class));
        addOfflinePlaceholder("factions_player_powerboost", "Factions player power boost",
                true, new OfflinePlayerPowerBoost(this, Double.class));
        addOfflinePlaceholder("factions_player_maxpower", "Factions player Max power",
                true, new OfflinePlayerMaxPower(this, Double.class));
        addOfflinePlaceholder("factions_player_maxuniversal", "Factions player max universal",
                true, new OfflinePlayerMaxUniversalPower(this, Double.class));
        addOfflinePlaceholder("factions_player_minpower", "Factions player min power",
                true, new OfflinePlayerMinPower(this, Double.class));
        addOfflinePlaceholder("factions_player_powerperdeath", "Factions player powerperdeath",
                true, new OfflinePlayerPowerPerDeath(this, Double.class));
        addOfflinePlaceholder("factions_player_powerperhour", "Factions player power per hour",
                true, new OfflinePlayerPowerPerHour(this, Double.class));
        addOfflinePlaceholder("factions_player_maxpower_rounded", "Factions player max power rounded",
                true, new OfflinePlayerMaxPowerRounded(this, Integer.class));
        addOfflinePlaceholder("factions_player_maxuniversal_rounded", "Factions player max universal rounded",
                true, new OfflinePlayerMaxUniversalPowerRounded(this, Integer.class));
        addOfflinePlaceholder("factions_player_minpower_rounded", "Factions player min power rounded",
                true, new OfflinePlayerMinPowerRounded(this, Integer.class));
        addOfflinePlaceholder("factions_player_power_rounded", "Factions player power rounded",
                true, new OfflinePlayerPowerRounded(this, Integer.class));
        // The string player entries set a default output of "" on the replacer. Each of them
        // returns getDefaultOutput() cast to String when MPlayer.get gives null, so an unknown
        // player yields an empty string.
        addOfflinePlaceholder("factions_player_displayname", "Factions player display name",
                true, new OfflinePlayerDisplayName(this, String.class).setDefaultOutput(""));
        addOfflinePlaceholder("factions_player_name", "Factions player name",
                true, new OfflinePlayerName(this, String.class).setDefaultOutput(""));
        addOfflinePlaceholder("factions_player_nameandfaction", "Factions player name and faction",
                true, new OfflinePlayerNameAndFaction(this, String.class).setDefaultOutput(""));
        addOfflinePlaceholder("factions_player_title", "Factions player title",
                true, new OfflinePlayerTitle(this, String.class).setDefaultOutput(""));
        addOfflinePlaceholder("factions_player_universe", "Factions player universe",
                true, new OfflinePlayerUniverse(this, String.class).setDefaultOutput(""));

        // Members
        addOfflinePlaceholder("factions_members_power", "Factions member power [unsorted]",
                true, new OfflineFactionMemberPowers(this, String[].class));
        // Member entries produce a String[] built from getMPlayers of the player's faction, one
        // element per member in the order that collection iterates, which the descriptions mark as
        // unsorted.
        addOfflinePlaceholder("factions_members_name", "Factions member name [unsorted]",
                true, new OfflineFactionMemberNames(this, String[].class));
        addOfflinePlaceholder("factions_members_nameandfactionname", "Factions member name and faction name [unsorted]",
                true, new OfflineFactionMemberNamesAndFactions(this, String[].class));
        // OfflineFactionMemberNamesAlt builds its array exactly as OfflineFactionMemberNames does,
        // from getName of each member.
        addOfflinePlaceholder("factions_members_name", "Factions member name [unsorted]",
                true, new OfflineFactionMemberNamesAlt(this, String[].class));
        // Registration is the constructor's last step, so it runs only after the conditions and
        // every entry above are attached to this instance.
        registerPlaceHolder(this);
    }

    /**
     * The body is empty; all setup for this group happens in the constructor.
     */
    @Override
    public void initialize() {
    }


}
