/*
 * Registers a family of faction placeholders with the placeholder framework, guarded by a Factions
 * plugin condition and a version condition of 1.6. The constructor fills in the conditions and
 * descriptive metadata, then calls addFactionPlaceholders once for each of three key prefixes, so
 * the same set of keys is created three times with different prefixes. Only then does it pass
 * itself to registerPlaceHolder. Each key is paired with a replacer object that computes its
 * value. The keys fall into groups marked by the key segments _locationfaction_, _faction_ and
 * _player_, plus four bare power keys. The shown location replacers resolve the faction at the
 * position returned by getLastStoodAt.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class FactionPlaceholders extends Placeholder {

	/**
	 * Everything is built eagerly here: constructing the object adds every key and calls
	 * registerPlaceHolder, so a second instance would add and register the whole set again.
	 */
	public FactionPlaceholders(Plugin plugin) {
		// The id given to the superclass, factions1.6, is also one of the three prefixes passed
		// below. Keys under that prefix therefore begin with the same text as this placeholder's
		// id, for example factions1.6_faction_name.
		super(plugin, "factions1.6");
		// Both conditions are attached before any key is added. The first names the required
		// plugin and the second the version text; how they are evaluated is decided outside this
		// class.
		addCondition(PlaceholderCondition.PLUGIN, "Factions");
		addCondition(PlaceholderCondition.VERSION, "1.6");
		// Description and URL are metadata only; nothing in this class reads them back.
		setDescription("Factions(UUID/HC) 1.6.5");
		setPluginURL("https://www.spigotmc.org/resources/factionsuuid.1035/ , https://mcexchange.org/resources/hcfactions.2/");
		// The prefix starts every key and the display name starts every description. For example,
		// prefix factions1.6 with name Factions 1.6 yields the key
		// factions1.6_locationfaction_tag, described as "Factions 1.6 current location faction
		// tag".
		addFactionPlaceholders("factionsuuid", "FactionsUUID");
		addFactionPlaceholders("factions1.6", "Factions 1.6");
		addFactionPlaceholders("hcfactions", "HCFactions");

		// Called last, after all three prefix sets have been added, so the object handed over
		// already carries every key.
		registerPlaceHolder(this);
	}

	/**
	 * Register all placeholders for factions
	 */
	public void addFactionPlaceholders(String prefix, String name) {

		//
		// Location based faction placeholders
		//
		addOfflinePlaceholder(prefix + "_locationfaction_name",
				name + " current location faction name", true,
				new LocationFactionNameReplacer(this, String.class));
		// Every call in this method passes true as the third argument. The replacer's constructor
		// receives the Java type of the value it yields (String, Integer, Double, Boolean or
		// Location), so keep that type in step with what the replacer returns when adding or
		// changing an entry.
		addOfflinePlaceholder(prefix + "_locationfaction_landcount",
				name + " current location faction land count", true,
				new LocationFactionLandCountReplacer(this, Integer.class));
		addOfflinePlaceholder(prefix + "_locationfaction_leadername",
				name + " current location faction leader name", true,
				new FactionAtAdminName(this, String.class));
		addOfflinePlaceholder(prefix + "_locationfaction_accountid",
				name + " current location faction account id", true,
				new FactionAccountIdAtPlaceholder(this, String.class));
		addOfflinePlaceholder(prefix + "_locationfaction_comparisontag",
				name + " current location faction comparison tag", true,
				new FactionComparisonTagPlaceholder(this, String.class));
		addOfflinePlaceholder(prefix + "_locationfaction_description",
				name + " current location faction description", true,
				new FactionDescriptionPlaceholder(this, String.class));
		// Some replacers are built with this as their owner and others, such as the tag, id and
		// permanent-power ones here, from the value type alone. Match the constructor form of the
		// replacer class being used.
		addOfflinePlaceholder(prefix + "_locationfaction_tag",
				name + " current location faction tag", true,
				new FactionTagReplacer(String.class));
		addOfflinePlaceholder(prefix + "_locationfaction_id",
				name + " current location faction id", true,
				new FactionIdReplacer(String.class));
		addOfflinePlaceholder(prefix + "_locationfaction_permanentpower",
				name + " current location faction permanent power", true,
				new FactionPermanentPowerReplacer(Integer.class));
		// The home placeholder is declared with Location as its value type, unlike the scalar
		// types used everywhere else in the group.
		addOfflinePlaceholder(prefix + "_locationfaction_home",
				name + " current location faction home", true,
				new FactionAtHome(this, Location.class));
		addOfflinePlaceholder(prefix + "_locationfaction_hashome",
				name + " current location faction has home", true,
				new FactionAtHasHome(this, Boolean.class));

		// From here the group switches to Boolean flags describing the faction at the stood-at
		// position. In the shown location replacers, a failed player or faction lookup yields
		// false.
		addOfflinePlaceholder(prefix + "_locationfaction_haslandinflation",
				name + " current location faction has land inflation", true,
				new FactionHasLandInflationAtPlaceholder(this, Boolean.class));
		addOfflinePlaceholder(
				prefix + "_locationfaction_haspermanentpower",
				name + " current location faction has permanent power", true,
				new FactionPermanentPowerPlaceholder2(this, Boolean.class));
		addOfflinePlaceholder(
				prefix + "_locationfaction_hasplayersonline",
				name + " current location faction has players online", true,
				new PlayersOnlineReplacer(Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_isnone",
				name + " current location faction is none", true,
				new FactionNoneReplacer(Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_isnormal",
				name + " current location faction is normal", true,
				new FactionNormalReplacer(Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_ispeaceful",
				name + " current location faction is peaceful", true,
				new FactionPeacefulReplacer(Boolean.class));
		// The key reads playerfreetype, without an "is", even though the description and the
		// Boolean type describe a yes/no test.
		addOfflinePlaceholder(
				prefix + "_locationfaction_playerfreetype",
				name + " current location faction is player free type", true,
				new LocationFactionPlayerFreeTypeReplacer(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_issafezone",
				name + " current location faction is safezone", true,
				new LocationFactionSafeZoneReplacer(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_iswarzone",
				name + " current location faction is warzone", true,
				new LocationFactionWarZoneReplacer(this, Boolean.class));
		addOfflinePlaceholder(
				prefix + "_locationfaction_noexplosions",
				name + " current location faction no explosions in territory",
				true, new LocationFactionNoExplosionsReplacer(this,
						Boolean.class));
		addOfflinePlaceholder(
				prefix + "_locationfaction_nomonsters",
				name + " current location faction no monsters in territory",
				true, new LocationFactionNoMonstersReplacer(this,
						Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_nopvp", name
				+ " current location faction no pvp in territory", true,
				new LocationFactionNoPvpReplacer(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_locationfaction_isopen", name
				+ " current location faction is open", true,
				new FactionAtOpen(this, Boolean.class));
		addOfflinePlaceholder(
				prefix + "_locationfaction_peacefulexplosions",
				name
						+ " current location faction has peaceful explosions enabled",
				true, new FactionAtPeacefulExplosions(this, Boolean.class));
		// These four power keys reuse the plain descriptions name + " power", " max power" and so
		// on, so only the _locationfaction_ key segment separates them from the _faction_ and bare
		// power keys. Raw values are declared Double and rounded ones Integer.
		addOfflinePlaceholder(prefix + "_locationfaction_power", name
				+ " power", true, new FactionAtPower(this, Double.class));
		addOfflinePlaceholder(prefix + "_locationfaction_maxpower", name
				+ " max power", true, new FactionAtMaxPower(this, Double.class));
		addOfflinePlaceholder(prefix + "_locationfaction_power_rounded", name
				+ " power rounded", true, new FactionAtRoundedPower(this,
				Integer.class));
		addOfflinePlaceholder(prefix + "_locationfaction_maxpower_rounded",
				name + " maxpower rounded", true, new FactionAtRoundedMaxPower(
						this, Integer.class));

		//
		// General FactionPlaceholders
		//
		addOfflinePlaceholder(prefix + "_faction_name", name + " faction name",
				true, new FactionTag(this, String.class));
		// The group without the location segment mirrors the location keys one for one; land count
		// is again declared Integer.
		addOfflinePlaceholder(prefix + "_faction_landcount", name
				+ " faction land count", true, new FactionRoundedLand(this,
				Integer.class));
		addOfflinePlaceholder(prefix + "_faction_leadername", name
				+ " faction leader name", true, new FactionAdminName(this,
				String.class));
		addOfflinePlaceholder(prefix + "_faction_accountid", name
				+ " faction account id", true, new FactionAccountId(this,
				String.class));
		addOfflinePlaceholder(prefix + "_faction_comparisontag", name
				+ " faction comparison tag", true, new FactionComparisonTag(
				this, String.class));
		addOfflinePlaceholder(prefix + "_faction_description", name
				+ " faction description", true, new FactionDescription(this,
				String.class));
		addOfflinePlaceholder(prefix + "_faction_tag", name + " faction tag",
				true, new FactionTagPlaceholder(this, String.class));
		addOfflinePlaceholder(prefix + "_faction_id", name + " faction id",
				true, new FactionIdPlaceholder(this, String.class));
		// Permanent power is declared Integer here, while its has-permanent-power companion
		// further down is Boolean.
		addOfflinePlaceholder(prefix + "_faction_permanentpower", name
				+ " faction permanent power", true,
				new FactionPermanentPowerPlaceholder(this, Integer.class));
		addOfflinePlaceholder(prefix + "_faction_home", name + " faction home",
				true, new FactionHomePlaceholder(this, Location.class));
		addOfflinePlaceholder(prefix + "_faction_hashome", name
				+ " faction has home", true, new FactionHasHomePlaceholder(
				this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_haslandinflation", name
				+ " faction has land inflation", true,
				new FactionHasLandInflationPlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_haspermanentpower", name
				+ " faction has permanent power", true,
				new FactionHasPermanentPowerPlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_hasplayersonline", name
				+ " faction has players online", true,
				new FactionHasPlayersOnlinePlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_isnone", name
				+ " faction is none", true, new FactionIsNonePlaceholder(this,
				Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_isnormal", name
				+ " faction is normal", true, new FactionIsNormalPlaceholder(
				this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_ispeaceful", name
				+ " faction is peaceful", true, new FactionIsPeacefulPlaceholder(
				this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_playerfreetype", name
				+ " faction is player free type", true,
				new FactionIsPlayerFreeTypePlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_issafezone", name
				+ " faction is safezone", true,
				new FactionIsSafeZonePlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_iswarzone", name
				+ " faction is warzone", true, new FactionIsWarZonePlaceholder(
				this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_noexplosions", name
				+ " faction no explosions in territory", true,
				new FactionNoExplosionsPlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_nomonsters", name
				+ " faction no monsters in territory", true,
				new FactionNoMonstersPlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_nopvp",
				name + " faction no pvp in territory", true,
				new FactionNoPvpPlaceholder(this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_isopen",
				name + " faction is open", true, new FactionOpenPlaceholder(
						this, Boolean.class));
		addOfflinePlaceholder(prefix + "_faction_peacefulexplosions", name
				+ " faction has peaceful explosions enabled", true,
				new FactionPeacefulExplosionsPlaceholder(this, Boolean.class));
		// The _faction_ power keys share their descriptions with the location and bare power keys,
		// so one prefix ends up with three keys each described as name + " power".
		addOfflinePlaceholder(prefix + "_faction_power", name + " power", true,
				new FactionPowerPlaceholder(this, Double.class));
		addOfflinePlaceholder(prefix + "_faction_maxpower", name
				+ " max power", true, new FactionPowerMaxPlaceholder(this,
				Double.class));
		addOfflinePlaceholder(prefix + "_faction_power_rounded", name
				+ " power rounded", true, new FactionPowerRoundedPlaceholder(
				this, Integer.class));
		addOfflinePlaceholder(prefix + "_faction_maxpower_rounded", name
				+ " maxpower rounded", true,
				new FactionPowerMaxRoundedPlaceholder(this, Integer.class));
		// These four keys have no group segment at all, giving names such as factions1.6_power and
		// factions1.6_maxpower_rounded.
		addOfflinePlaceholder(prefix + "_power", name + " power", true,
				new FactionPowerValuePlaceholder(this, Double.class));
		addOfflinePlaceholder(prefix + "_maxpower", name + " max power", true,
				new FactionMaxPowerDoublePlaceholder(this, Double.class));
		addOfflinePlaceholder(prefix + "_power_rounded", name
				+ " power rounded", true, new FactionPowerRoundedIntPlaceholder(
				this, Integer.class));
		addOfflinePlaceholder(prefix + "_maxpower_rounded", name
				+ " maxpower rounded", true,
				new FactionMaxPowerRoundedIntPlaceholder(this, Integer.class));

		//
		// PLAYER based placeholders
		//
		addOfflinePlaceholder(prefix + "_player_maxpower_rounded", name
				+ " player maxpower rounded", true, new PowerMaxRoundedReplacer(
				Integer.class));
		// The player group's rounded power values are declared Integer; the raw ones further down
		// are Double.
		addOfflinePlaceholder(prefix + "_player_minpower_rounded", name
				+ " player minpower rounded", true, new PowerMinRoundedReplacer(
				Integer.class));
		addOfflinePlaceholder(prefix + "_player_power_rounded", name
				+ " player power rounded", true, new PowerRoundedReplacer(
				Integer.class));
		// Only the String-valued entries of the player group chain setDefaultOutput(""), and what
		// that call returns is the object passed on. The Integer and Double player entries, and
		// every entry in the other two groups, set no default.
		addOfflinePlaceholder(prefix + "_player_accountid", name
				+ " player account id", true, (new AccountIdReplacer(
				String.class)).setDefaultOutput(""));
		addOfflinePlaceholder(prefix + "_player_chattag", name
				+ " player chat tag", true, (new ChatTagReplacer(
				String.class)).setDefaultOutput(""));
		addOfflinePlaceholder(prefix + "_player_name", name + " player name",
				true, (new NameReplacer(String.class))
						.setDefaultOutput(""));
		addOfflinePlaceholder(prefix + "_player_nameandtag", name
				+ " player name and tag", true, (new NameAndTagReplacer(
				String.class)).setDefaultOutput(""));
		addOfflinePlaceholder(prefix + "_player_nameandtitle", name
				+ " player name and title", true, (new NameAndTitleReplacer(
				String.class)).setDefaultOutput(""));
		addOfflinePlaceholder(prefix + "_player_tag", name + " player tag",
				true, (new TagReplacer(String.class))
						.setDefaultOutput(""));
		addOfflinePlaceholder(prefix + "_player_title", name + " player title",
				true, (new TitleReplacer(String.class))
						.setDefaultOutput(""));
		// Raw player power, boost, max and min are declared Double, the same type as the unrounded
		// faction power keys.
		addOfflinePlaceholder(prefix + "_player_power", name + " player power",
				true, new PowerReplacer(Double.class));
		addOfflinePlaceholder(prefix + "_player_powerboost", name
				+ " player power boost", true, new PowerBoostReplacer(
				Double.class));
		addOfflinePlaceholder(prefix + "_player_maxpower", name
				+ " player max power", true, new PowerMaxReplacer(
				Double.class));
		addOfflinePlaceholder(prefix + "_player_minpower", name
				+ " player min power", true, new PowerMinReplacer(
				Double.class));
	}

	/**
	 * Left empty because every key is added and registered in the constructor, so no setup remains
	 * for this hook.
	 */
	@Override
	public void initialize() {
	}
}
