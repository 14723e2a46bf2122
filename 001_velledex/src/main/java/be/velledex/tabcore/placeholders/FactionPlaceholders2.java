/*
 * Builds the placeholder set for the Factions plugin. The constructor names the set, records
 * conditions on the plugin's name and version, and sets a description and resource page. It then
 * calls addFactionPlaceholders with a fixed prefix and display name, and only after that passes
 * itself to registerPlaceHolder. addFactionPlaceholders creates one replacer per key, each built
 * with this object and the Java type of its result, and hands each to addOfflinePlaceholder. Keys
 * fall under _locationfaction_ (faction at the player's last standing place), _faction_ (player's
 * faction), a bare set of power keys, and _player_.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

/**
 * Placeholders for the FactionsOne 1.8 plugin.
 */
public class FactionPlaceholders2
extends Placeholder {

    /**
     * All setup runs in this constructor, so the set is fully built once construction returns and
     * initialize has nothing left to do.
     */
    public FactionPlaceholders2(Plugin plugin) {
        // The second argument is the set's identifier handed to Placeholder. It is separate from
        // the key prefix used further down.
        super(plugin, "factions1.8");
        // Two conditions are recorded with the base class, one on the plugin name and one on its
        // version, before any placeholder is added.
        addCondition(PlaceholderCondition.PLUGIN_NAME, "Factions");
        addCondition(PlaceholderCondition.PLUGIN_VERSION, "1.8");
        // Text shown as the set's description; the extra parentheses around the string change
        // nothing.
        setDescription(("FactionsOne 1.8.X"));
        setPluginURL("https://www.spigotmc.org/resources/factionsone.9249/");
        // The prefix starts every key and the display name starts every description. With these
        // arguments the name key becomes factionsone_faction_name and its description reads
        // "FactionsOne faction name".
        addFactionPlaceholders("factionsone", "FactionsOne");
        // Registration comes last, after the whole set of placeholders has been added to this
        // object.
        registerPlaceHolder(this);
    }

    /**
     * Adds every placeholder under prefix. Each key is prefix plus a fixed suffix, and each
     * description is pluginName plus a fixed phrase. Every call passes true as the third argument,
     * along with a new replacer built with this object and the Class of the value it yields:
     * String, Integer, Double, Boolean or Location. Calling this twice with the same prefix would
     * offer the same keys again; how a repeated key is handled is up to addOfflinePlaceholder in
     * the base class.
     */
    public void addFactionPlaceholders(String prefix, String pluginName)
    {
        // Start of the _locationfaction_ keys. Their replacers, such as
        // LocationFactionPowerReplacer, find the faction through Board.getFactionAt on the
        // player's last standing location rather than through the player's membership.
        addOfflinePlaceholder(prefix + "_locationfaction_name",
            pluginName + " current location faction name", true,
            new LocationFactionNameReplacer2(this, String.class));

        addOfflinePlaceholder(prefix + "_locationfaction_landcount",
            pluginName + " current location faction land count",
            true, new LocationFactionLandCountReplacer2(this, Integer.class));

        // Leader name, account id, comparison tag, description, tag and id are all declared as
        // String results.
        addOfflinePlaceholder(prefix + "_locationfaction_leadername",
            pluginName + " current location faction leader name",
            true, new TerritoryFirstOnlineName(this, String.class));

        addOfflinePlaceholder(prefix + "_locationfaction_accountid",
            pluginName + " current location faction account id",
            true, new FactionAccountIdPlaceholder(this, String.class));

        addOfflinePlaceholder(prefix + "_locationfaction_comparisontag"
            , pluginName + " current location faction comparison tag",
            true, new FactionComparisonTagPlaceholder2(this, String.class));

        addOfflinePlaceholder(prefix + "_locationfaction_description"
            , pluginName + " current location faction description",
            true, new FactionDescriptionReplacer(this, String.class));

        addOfflinePlaceholder(prefix + "_locationfaction_tag",
            pluginName + " current location faction tag", true,
            new FactionTagReplacer2(this, String.class));

        addOfflinePlaceholder(prefix + "_locationfaction_id",
            pluginName + " current location faction id", true, new FactionIdReplacer2(this, String.class));

        // The home entries declare Location as their result type, the only non-text, non-number,
        // non-boolean type in this set.
        addOfflinePlaceholder(prefix + "_locationfaction_home",
            pluginName + " current location faction home", true, new FactionHomeReplacer(this,
                Location.class));

        // From here down to the explosion and open flags, every entry in this group declares a
        // Boolean result.
        addOfflinePlaceholder(prefix + "_locationfaction_hashome",
            pluginName + " current location faction has home", true,
            new TerritoryFactionHasHome(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_haslandinflation",
            pluginName + " current location faction has land inflation", true, new TerritoryHasLandInflation(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_hasplayersonline",
            pluginName + " current location faction has players online", true,
            new FactionHasOnlinePlayersPlaceholder(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_isnone",
            pluginName + " current location faction is none", true, new FactionNonePlaceholder(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_isnormal",
            pluginName + " current location faction is normal", true,
            new IsNormalReplacer(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_ispeaceful",
            pluginName + " current location faction is peaceful", true, new IsPeacefulReplacer(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_issafezone",
            pluginName + " current location faction is safezone", true, new IsSafeZoneReplacer(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_iswarzone",
            pluginName + " current location faction is warzone", true, new SafeZoneFlagReplacer(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_noexplosions",
            pluginName + " current location faction no explosions in territory", true, new LocationFactionNoExplosionsReplacer2(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_isopen",
            pluginName + " current location faction is open", true, new LocationFactionOpenReplacer(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_locationfaction_peacefulexplosions",
            pluginName + " current location faction has peaceful explosions enabled", true, new LocationFactionPeacefulExplosionsReplacer(this, Boolean.class));

        // Power comes in two forms. The Double keys carry the raw value, and the _rounded keys
        // carry the Integer from the faction's rounded getter.
        addOfflinePlaceholder(prefix + "_locationfaction_power",
            pluginName + " power", true, new LocationFactionPowerReplacer(this, Double.class));

        addOfflinePlaceholder(prefix + "_locationfaction_maxpower",
            pluginName + " max power", true, new LocationFactionMaxPowerReplacer(this, Double.class));

        addOfflinePlaceholder(prefix + "_locationfaction_power_rounded",
            pluginName + " power rounded", true, new LocationFactionPowerRoundedReplacer(this, Integer.class));

        addOfflinePlaceholder(prefix + "_locationfaction_maxpower_rounded",
            pluginName + " maxpower rounded", true, new LocationFactionMaxPowerRoundedReplacer(this, Integer.class));

        // Start of the _faction_ keys. FactionNameReplacer resolves the faction the player belongs
        // to through FPlayer.getFaction and returns its tag.
        addOfflinePlaceholder(prefix + "_faction_name",
            pluginName + " faction name",
            true, new FactionNameReplacer(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_landcount",
            pluginName + " faction land count",
            true, new FactionLandCount(this, Integer.class));

        addOfflinePlaceholder(prefix + "_faction_leadername",
            pluginName + " faction leader name",
            true, new FactionFirstOnlineName(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_accountid",
            pluginName + " faction account id",
            true, new FactionAccountId2(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_comparisontag",
            pluginName + " faction comparison tag",
            true, new FactionComparisonTag2(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_description",
            pluginName + " faction description",
            true, new FactionDescription2(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_tag",
            pluginName + " faction tag", true,
            new FactionTag2(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_id",
            pluginName + " faction id",
            true, new FactionId(this, String.class));

        addOfflinePlaceholder(prefix + "_faction_home",
            pluginName + " faction home",
            true, new FactionHomeLocation(this, Location.class));

        addOfflinePlaceholder(prefix + "_faction_hashome",
            pluginName + " faction has home",
            true, new FactionHasHome(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_haslandinflation",
            pluginName + " faction has land inflation", true,
            new FactionHasLandInflation(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_hasplayersonline",
            pluginName + " faction has players online", true,
            new FactionHasOnlinePlayers(this,
                Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_isnone",
            pluginName + " faction is none",
            true, new FactionIsNone(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_isnormal",
            pluginName + " faction is normal",
            true, new FactionIsNormal(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_ispeaceful",
            pluginName + " faction is peaceful",
            true, new FactionIsPeaceful(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_issafezone",
            pluginName + " faction is safezone",
            true, new FactionSafeZonePlaceholder(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_iswarzone",
            pluginName + " faction is warzone",
            true, new FactionNotSafeZonePlaceholder(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_noexplosions",
            pluginName + " faction no explosions in territory",
            true, new FactionNoExplosionsPlaceholder2(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_isopen",
            pluginName + " faction is open",
            true, new FactionOpenPlaceholder2(this, Boolean.class));

        addOfflinePlaceholder(prefix + "_faction_peacefulexplosions",
            pluginName + " faction has peaceful explosions enabled",
            true, new FactionPeacefulExplosionsPlaceholder2(this, Boolean.class));

        // These descriptions repeat the text of the matching _locationfaction_ power entries, so
        // only the key tells the two apart.
        addOfflinePlaceholder(prefix + "_faction_power",
            pluginName + " power", true, new FactionPowerPlaceholder2(this, Double.class));

        addOfflinePlaceholder(prefix + "_faction_maxpower",
            pluginName + " max power", true, new FactionMaxPowerPlaceholder(this, Double.class));

        addOfflinePlaceholder(prefix + "_faction_power_rounded",
            pluginName + " power rounded",
            true, new FactionPowerRoundedPlaceholder2(this, Integer.class));

        addOfflinePlaceholder(prefix + "_faction_maxpower_rounded",
            pluginName + " maxpower rounded",
            true, new FactionMaxPowerRoundedPlaceholder(this, Integer.class));

        // Four power keys with no scope word in the key. They use their own Alt replacers and
        // reuse the plain power descriptions once more.
        addOfflinePlaceholder(prefix + "_power",
            pluginName + " power", true, new FactionPowerAltPlaceholder(this, Double.class));

        addOfflinePlaceholder(prefix + "_maxpower",
            pluginName + " max power", true, new FactionMaxPowerAltPlaceholder(this, Double.class));

        addOfflinePlaceholder(prefix + "_power_rounded",
            pluginName + " power rounded",
            true, new FactionPowerRoundedAltPlaceholder(this, Integer.class));

        addOfflinePlaceholder(prefix + "_maxpower_rounded",
            pluginName + " maxpower rounded",
            true, new FactionMaxPowerRoundedAltPlaceholder(this, Integer.class));

        // Start of the _player_ keys, which describe the player's own values rather than a
        // faction's.
        addOfflinePlaceholder(prefix + "_player_maxpower_rounded",
            pluginName + " player maxpower rounded",
            true, new PlayerMaxPowerRoundedPlaceholder(this, Integer.class));

        addOfflinePlaceholder(prefix + "_player_minpower_rounded",
            pluginName + " player minpower rounded",
            true, new PowerMinRoundedReplacer2(this, Integer.class));

        addOfflinePlaceholder(prefix + "_player_power_rounded",
            pluginName + " player power rounded",
            true, new PowerRoundedReplacer2(this, Integer.class));

        // The String-valued _player_ replacers get an empty default output through
        // setDefaultOutput, and what that call returns is what gets added. The numeric _player_
        // replacers get no default set here.
        addOfflinePlaceholder(prefix + "_player_accountid",
            pluginName + " player account id", true,
            new AccountIdReplacer2(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_chattag",
            pluginName + " player chat tag", true,
            new ChatTagReplacer2(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_name",
            pluginName + " player name", true,
            new PlayerNameReplacer(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_nameandtag",
            pluginName + " player name and tag", true,
            new NameAndTagReplacer2(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_nameandtitle",
            pluginName + " player name and title", true,
            new NameAndTitleReplacer2(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_tag",
            pluginName + " player tag", true,
            new TagReplacer2(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_title",
            pluginName + " player title", true,
            new TitleReplacer2(this, String.class).setDefaultOutput(""));

        addOfflinePlaceholder(prefix + "_player_power",
            pluginName + " player power", true, new PowerReplacer2(this, Double.class));

        addOfflinePlaceholder(prefix + "_player_powerboost",
            pluginName + " player power boost", true, new PowerBoostReplacer2(this, Double.class));

        addOfflinePlaceholder(prefix + "_player_maxpower",
            pluginName + " player max power", true, new PowerMaxReplacer2(this, Double.class));

        addOfflinePlaceholder(prefix + "_player_minpower",
            pluginName + " player min power", true, new PowerMinReplacer2(this, Double.class));
    }

    /**
     * Left empty because all setup for this set happens in the constructor.
     */
    @Override
    public void initialize() {
    }
}
