/*
 * Publishes KillerMoney's server-wide settings as placeholders, each resolved by an anonymous
 * replacer that reads from the shared api field. The constructor only registers the replacers, and
 * the KillerMoneyAPI object is created in initialize(). initialize() must therefore run before any
 * replacer is asked for a value, because until then api is null. Numeric and boolean settings are
 * turned into text with String.valueOf, so every replacer returns a String.
 */
package be.velledex.tabcore.placeholders;

import net.diecode.KillerMoney.KillerMoneyAPI;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class KillerMoneyPlaceholder extends Placeholder {
	/**
	 * Shared by all replacers below; stays null until initialize() builds it.
	 */
	private KillerMoneyAPI api = null;

	public KillerMoneyPlaceholder(Plugin plugin) {
		super(plugin, "killermoney");
		addCondition(PlaceholderCondition.PLUGIN, "KillerMoney");
		setDescription("KillerMoney");
		setPluginURL("https://www.spigotmc.org/resources/killermoney.485/");
		addOfflinePlaceholder("killermoney_currency", "KillerMoney Currency", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						// The player argument goes unused here and in every other replacer of this
						// class, so each placeholder gives the same value for all players.
						return api.getCurrency();
					}
				});
		addOfflinePlaceholder("killermoney_locale", "KillerMoney locale", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return api.getLocale();
					}
				});
		addOfflinePlaceholder("killermoney_prefix", "KillerMoney prefix", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return api.getPrefix();
					}
				});
		addOfflinePlaceholder("killermoney_cashtransferchance", "KillerMoney Cash transfer chance", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						// String.valueOf renders whatever type the getter returns in Java's
						// default text form, with no formatting applied here.
						return String.valueOf(api.getCashTransferChance());
					}
				});
		addOfflinePlaceholder("killermoney_cashtransferlimit", "KillerMoney Cash transfer limit", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return String.valueOf(api.getCashTransferLimit());
					}
				});
		addOfflinePlaceholder("killermoney_cashtransferpercent", "KillerMoney Cash transfer percent", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return String.valueOf(api.getCashTransferPercent());
					}
				});
		addOfflinePlaceholder("killermoney_decimalplaces", "KillerMoney decimal places", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return String.valueOf(api.getDecimalPlaces());
					}
				});
		addOfflinePlaceholder("killermoney_globalmoneymultiplier", "KillerMoney global money multiplier", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return String.valueOf(api.getGlobalMoneyMultiplier());
					}
				});
		addOfflinePlaceholder("killermoney_iscreativedisabled", "KillerMoney is creative mode functions disabled",
				false, new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						// Booleans come out as the text "true" or "false".
						return String.valueOf(api.isCreativeModeFunctionsDisabled());
					}
				});
		addOfflinePlaceholder("killermoney_iseggfarmingdisabled", "KillerMoney is egg farming disabled", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return String.valueOf(api.isEggFarmingDisabled());
					}
				});
		addOfflinePlaceholder("killermoney_isspawnerfarmingdisabled", "KillerMoney is spawner farming disabled", false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, final OfflinePlayer player) {
						return String.valueOf(api.isSpawnerFarmingDisabled());
					}
				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The API object is made only when initialize() is invoked, so a replacer called before
		// this would dereference a null api.
		api = new KillerMoneyAPI();
	}

}
