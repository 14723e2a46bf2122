/*
 * Registers every SimpleClans placeholder with the base Placeholder machinery, all inside the
 * constructor. Each registration pairs a key with a description, a boolean and a replacer whose
 * class token matches its generic result type. Registrations passing false use replacers that
 * never read the player: one clan count plus lists with one String entry per clan. Those passing
 * true resolve the requesting player's own clan by UUID and return a single typed value, with a
 * neutral fallback when the player has none. The constructor ends by handing the populated
 * instance to registerPlaceHolder, and initialize adds nothing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class SimpleClansPlaceholder extends Placeholder {

	/**
	 * Constructor for the SimpleClans placeholder
	 * 
	 * @param plugin
	 *            TabCore plugin
	 */
	public SimpleClansPlaceholder(Plugin plugin) {
		// Passes "simpleclans" as the second argument to the base constructor; every key
		// registered below starts with that same text.
		super(plugin, "simpleclans");

		// Names the SimpleClans plugin as a condition; every replacer built here reaches that
		// plugin through SimpleClans.getInstance() when it produces a value.
		addCondition(PlaceholderCondition.PLUGIN, "SimpleClans");

		// setDescription and setPluginURL describe the group as a whole; each key below carries
		// its own description string as its second argument.
		setDescription("SimpleClans");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/simpleclans/");
		// Global values
		addOfflinePlaceholder("simpleclans_clans", "SimpleClans clans amount",
				false, new ClanCountReplacer(this, Integer.class));
		// Each global list is built by its own getClans() call, so pairing entries by index across
		// two lists, such as name at index 2 with balance at index 2, relies on that call
		// returning clans in a stable order.
		addOfflinePlaceholder("simpleclans_clan_name",
				"SimpleClans clan name", false, new ClanNameListReplacer(this,
						String[].class));
		addOfflinePlaceholder("simpleclans_clan_colortag",
				"SimpleClans clan color tag", false,
				new ClanColorTagListReplacer(this, String[].class));
		// The global flags key is simpleclans_clan_flag, singular, while the per-player
		// registration further down uses simpleclans_clan_flags, so these two do not share a key
		// as most other pairs do.
		addOfflinePlaceholder("simpleclans_clan_flag",
				"SimpleClans clan flags", false, new ClanFlagsListReplacer(
						this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_capeurl",
				"SimpleClans clan cape url", false,
				new ClanCapeUrlListReplacer(this, String[].class));

		addOfflinePlaceholder("simpleclans_clan_averagewk",
				"SimpleClans clan average wk", false,
				new ClanAverageWkListReplacer(this, String[].class));
		// The class token is fixed by each replacer's constructor signature: every list replacer
		// takes Class<String[]>, so String[].class is the only token these calls accept.
		addOfflinePlaceholder("simpleclans_clan_leadersonline",
				"SimpleClans clan are all leaders online (true/false)", false,
				new ClanAllLeadersOnlineListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_balance",
				"SimpleClans clan balance", false, new ClanBalanceListReplacer(
						this, String[].class));
		// Founded and last-used values are longs in both groups; the global form turns them into
		// digit strings, the per-player form returns them as Long.
		addOfflinePlaceholder("simpleclans_clan_founded",
				"SimpleClans clan founded", false,
				new ClanFoundedListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_inactivedays",
				"SimpleClans clan inactive days", false,
				new ClanInactiveDaysListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_lastused",
				"SimpleClans clan lastused", false,
				new ClanLastUsedListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_size", "SimpleClans clan size",
				false, new ClanSizeListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_totalcivilian",
				"SimpleClans clan total civilians", false,
				new ClanTotalCivilianListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_totaldeaths",
				"SimpleClans clan total deaths", false,
				new ClanTotalDeathsListReplacer(this, String[].class));
		// KDR entries are floats printed by String.valueOf in the global list, while the
		// per-player registration passes Float.class and returns the float itself.
		addOfflinePlaceholder("simpleclans_clan_totalkdr",
				"SimpleClans clan total KDR", false,
				new ClanTotalKdrListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_totalneutral",
				"SimpleClans clan total neutral", false,
				new ClanTotalNeutralListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_totalrival",
				"SimpleClans clan total rival", false,
				new ClanTotalRivalListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_foundedstring",
				"SimpleClans clan founded string", false,
				new ClanFoundedStringListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_packedallies",
				"SimpleClans clan packed allies", false,
				new ClanPackedAlliesListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_packedbb",
				"SimpleClans clan packed Bb", false,
				new ClanPackedBbListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_packedrivals",
				"SimpleClans clan packed rivals", false,
				new ClanPackedRivalsListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_tag", "SimpleClans clan tag",
				false, new ClanTagListReplacer(this, String[].class));
		// Boolean settings such as deposit and withdraw become String arrays of "true"/"false"
		// here, while the per-player registrations pass Boolean.class and return false when the
		// player has no clan.
		addOfflinePlaceholder("simpleclans_clan_isallowdeposit",
				"SimpleClans clan is allow deposit", false,
				new ClanIsAllowDepositListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_isallowwithdraw",
				"SimpleClans clan is allow withdraw", false,
				new ClanIsAllowWithdrawListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_isanyonline",
				"SimpleClans clan is any online", false,
				new ClanIsAnyOnlineListReplacer(this, String[].class));
		addOfflinePlaceholder("simpleclans_clan_isfriendlyfire",
				"SimpleClans clan is allow deposit", false,
				new ClanIsFriendlyFireListReplacer(this, String[].class));
		// Player specific information
		addOfflinePlaceholder("simpleclans_clan_name",
				"SimpleClans player clan name", true,
				new PlayerClanNameReplacer(this, String.class));
		// Most per-player keys repeat a key from the global group; they differ in passing true and
		// in returning one value for the player's own clan rather than a per-clan list.
		addOfflinePlaceholder("simpleclans_clan_averagewk",
				"SimpleClans player clan average wk", true,
				new PlayerClanAverageWkReplacer(this, Integer.class));

		// Balance uses Double.class, matching PlayerClanBalanceReplacer, which returns 0.0 when
		// the player has no clan.
		addOfflinePlaceholder("simpleclans_clan_balance",
				"SimpleClans player clan balance", true,
				new PlayerClanBalanceReplacer(this, Double.class));
		addOfflinePlaceholder("simpleclans_clan_founded",
				"SimpleClans player clan founded unix", true,
				new PlayerClanFoundedReplacer(this, Long.class));
		addOfflinePlaceholder("simpleclans_clan_inactivedays",
				"SimpleClans player clan inactive days", true,
				new PlayerClanInactiveDaysReplacer(this, Integer.class));
		addOfflinePlaceholder("simpleclans_clan_lastused",
				"SimpleClans player clan last used", true,
				new PlayerClanLastUsedReplacer(this, Long.class));
		addOfflinePlaceholder("simpleclans_clan_size",
				"SimpleClans player clan size", true,
				new PlayerClanSizeReplacer(this, Integer.class));
		addOfflinePlaceholder("simpleclans_clan_totalcivilian",
				"SimpleClans player clan total civilians", true,
				new PlayerClanTotalCivilianReplacer(this, Integer.class));
		addOfflinePlaceholder("simpleclans_clan_totaldeaths",
				"SimpleClans player clan total deaths", true,
				new PlayerClanTotalDeathsReplacer(this, Integer.class));
		addOfflinePlaceholder("simpleclans_clan_totalkdr",
				"SimpleClans player clan total kdr", true,
				new PlayerClanTotalKdrReplacer(this, Float.class));
		addOfflinePlaceholder("simpleclans_clan_totalneutral",
				"SimpleClans player clan total neutral", true,
				new PlayerClanTotalNeutralReplacer(this, Integer.class));
		addOfflinePlaceholder("simpleclans_clan_totalrival",
				"SimpleClans player clan total rivals", true,
				new PlayerClanTotalRivalReplacer(this, Integer.class));
		addOfflinePlaceholder("simpleclans_clan_capeurl",
				"SimpleClans player clan cape url", true,
				new PlayerClanCapeUrlReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_colortag",
				"SimpleClans player clan color tag", true,
				new PlayerClanColorTagReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_flags",
				"SimpleClans player clan flags", true,
				new PlayerClanFlagsReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_foundedstring",
				"SimpleClans player clan founded string", true,
				new PlayerClanFoundedStringReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_packedallies",
				"SimpleClans player clan packed allies", true,
				new PlayerClanPackedAlliesReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_packedbb",
				"SimpleClans player clan packed bb", true,
				new PlayerClanPackedBbReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_packedrivals",
				"SimpleClans player packed rivals", true,
				new PlayerClanPackedRivalsReplacer(this, String.class));
		// simpleclans_clan_tag appears in both groups: the global one lists the plain tag of every
		// clan, this one gives the tag of the player's clan, or "" without one.
		addOfflinePlaceholder("simpleclans_clan_tag",
				"SimpleClans player clan ttag", true,
				new PlayerClanTagReplacer(this, String.class));
		addOfflinePlaceholder("simpleclans_clan_isallowdeposit",
				"SimpleClans player clan is allow deposit", true,
				new PlayerClanIsAllowDepositReplacer(this, Boolean.class));
		addOfflinePlaceholder("simpleclans_clan_isallowwithdraw",
				"SimpleClans player clan is allow withdraw", true,
				new PlayerClanIsAllowWithdrawReplacer(this, Boolean.class));
		addOfflinePlaceholder("simpleclans_clan_isanyonline",
				"SimpleClans player clan is any online", true,
				new PlayerClanIsAnyOnlineReplacer(this, Boolean.class));
		addOfflinePlaceholder("simpleclans_clan_isfriendlyfire",
				"SimpleClans player clan is friendly fire", true,
				new PlayerClanIsFriendlyFireReplacer(this, Boolean.class));
		// isunrivable, isverified and home exist only in the per-player group; no global list is
		// registered for them, just as simpleclans_clans exists only globally.
		addOfflinePlaceholder("simpleclans_clan_isunrivable",
				"SimpleClans player clan is unrivable", true,
				new PlayerClanIsUnrivableReplacer(this, Boolean.class));
		addOfflinePlaceholder("simpleclans_clan_isverified",
				"SimpleClans player clan is verified", true,
				new PlayerClanIsVerifiedReplacer(this, Boolean.class));

		// Location.class pairs with a replacer that returns null for a player without a clan, so
		// code consuming this value must accept null.
		addOfflinePlaceholder("simpleclans_clan_home",
				"SimpleClans player clan location", true,
				new PlayerClanHomeReplacer(this, Location.class));

		// Runs after every addCondition and addOfflinePlaceholder call, so the instance passed on
		// already carries the condition and all keys.
		registerPlaceHolder(this);
	}

	/**
	 * Left empty: all set-up happens in the constructor.
	 */
	@Override
	public void initialize() {

	}

}
