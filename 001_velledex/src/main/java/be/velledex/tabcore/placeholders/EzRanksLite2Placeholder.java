/*
 * Declares the ezrankslite2 placeholder group and binds each key to its replacer. The group is
 * tied to a plugin named EZRanksLite at version 2.0.0. Every replacer keeps a reference to this
 * object and reaches the plugin through getEzRanks, so they all share the one handle that
 * initialize sets. The two balance keys are offline placeholders resolved for an OfflinePlayer,
 * and all the other keys are online placeholders that need a Player. Each replacer receives the
 * class of the value its getValue returns.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.EZRanksLite;

import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hook.PluginRegistry;

public class EzRanksLite2Placeholder extends Placeholder {

	public EzRanksLite2Placeholder(Plugin plugin) {
		// The id ezrankslite2 is the prefix of every key added below.
		super(plugin, "ezrankslite2", 2);
		addCondition(PlaceholderCondition.PLUGIN, "EZRanksLite");
		addCondition(PlaceholderCondition.VERSION, "2.0.0");
		setDescription("[DISCONTINUED] EZRanksLite 2");
		setPluginURL("http://www.spigotmc.org/resources/ezrankslite.762/");
		// The balance replacers take an OfflinePlayer, so they go through the offline form. The
		// false flag is passed as it stands.
		addOfflinePlaceholder("ezrankslite2_balance", "EZRanksLite2 balance",
				false, new BalanceReplacer(this, Double.class));
		addOfflinePlaceholder("ezrankslite2_balance_formatted",
				"EZRanksLite2 balance formatted", false,
				new BalanceFormattedReplacer(this, String.class));
		// From here on each key resolves through an online replacer that takes a Player. The cost
		// keys use the cost after the multiplier and then the discount, and the Long variant keeps
		// only the whole-number part.
		addPlaceholder("ezrankslite2_rankup_cost",
				"EZRanksLite2 current rankup cost", new RankupCostReplacer(this,
						Long.class));
		addPlaceholder("ezrankslite2_rankup_cost_formatted",
				"EZRanksLite2 current rankup cost formatted",
				new RankupCostFormattedReplacer(this, String.class));
		addPlaceholder("ezrankslite2_difference",
				"EZRanksLite2 difference",
				new DifferenceReplacer(this, Double.class));
		addPlaceholder("ezrankslite2_difference_formatted",
				"EZRanksLite2 difference formatted",
				new DifferenceFormattedReplacer(this, String.class));
		addPlaceholder("ezrankslite2_rankup_order",
				"EZRanksLite2 current rankup order", new RankupOrderReplacer(this,
						Integer.class));
		// Unlike ezrankslite2_rankup_cost_formatted, this key formats the rankup's base cost
		// without the multiplier or the discount.
		addPlaceholder("ezrankslite2_rankup_costformatted",
				"EZRanksLite2 current rankup cost formatted",
				new RankupCostTextReplacer(this, String.class));
		addPlaceholder("ezrankslite2_rankup_prefix",
				"EZRanksLite2 current rankup prefix", new RankupPrefixReplacer(this,
						String.class));
		addPlaceholder("ezrankslite2_rankup_rank",
				"EZRanksLite2 current rankup rank", new RankupRankReplacer(this,
						String.class));
		addPlaceholder("ezrankslite2_rank",
				"EZRanksLite2 current rank", new RankReplacer(this, String.class));
		addPlaceholder("ezrankslite2_rankup",
				"EZRanksLite2 current rankup", new RankupReplacer(this, String.class));
		addPlaceholder("ezrankslite2_rankup_islast",
				"EZRanksLite2 current rankup is last",
				new RankupIsLastReplacer(this, Boolean.class));
		// The nextrankup keys look one step further, at the rankup found by the name that the
		// current rankup's getRankup returns.
		addPlaceholder("ezrankslite2_nextrankup_cost",
				"EZRanksLite2 next rankup cost", new NextRankupCostReplacer(this,
						Long.class));
		addPlaceholder("ezrankslite2_nextrankup_cost_formatted",
				"EZRanksLite2 next rankup cost formatted",
				new NextRankupCostFormattedReplacer(this, String.class));
		addPlaceholder("ezrankslite2_nextrankup_difference",
				"EZRanksLite2 difference",
				new NextRankupDifferenceReplacer(this, Double.class));
		addPlaceholder("ezrankslite2_nextrankup_difference_formatted",
				"EZRanksLite2 difference formatted",
				new NextRankupDifferenceFormattedReplacer(this, String.class));
		addPlaceholder("ezrankslite2_nextrankup_order",
				"EZRanksLite2 next rankup order", new NextRankupOrderReplacer(this,
						Integer.class));
		addPlaceholder("ezrankslite2_nextrankup_costformatted",
				"EZRanksLite2 next rankup cost formatted",
				new NextRankupCostTextReplacer(this, String.class));
		addPlaceholder("ezrankslite2_nextrankup_prefix",
				"EZRanksLite2 next rankup prefix",
				new NextRankupPrefixReplacer(this, String.class));
		addPlaceholder("ezrankslite2_nextrankup_rank",
				"EZRanksLite2 next rankup rank", new NextRankupRankReplacer(this,
						String.class));
		addPlaceholder("ezrankslite2_nextrank",
				"EZRanksLite2 current rank", new NextRankReplacer(this, String.class));
		addPlaceholder("ezrankslite2_nextrankup",
				"EZRanksLite2 next rankup", new NextRankupReplacer(this, String.class));
		addPlaceholder("ezrankslite2_nextrankup_islast",
				"EZRanksLite2 next rankup is last",
				new NextRankupIsLastReplacer(this, Boolean.class));
		// The progress keys compare the balance with the current rankup's adjusted cost.
		// progressraw and progressraw_rounded return that cost itself, as a Double and as a
		// rounded Integer.
		addPlaceholder("ezrankslite2_progress",
				"EZRanksLite2 rankup progress", new ProgressReplacer(this, String.class));
		addPlaceholder("ezrankslite2_progressraw",
				"EZRanksLite2 rankup progress raw", new ProgressRawReplacer(this, Double.class));
		addPlaceholder("ezrankslite2_progressraw_rounded",
				"EZRanksLite2 rankup progress raw rounded", new ProgressRawRoundedReplacer(this, Integer.class));
		addPlaceholder("ezrankslite2_progressbar",
				"EZRanksLite2 progress bar", new ProgressBarReplacer(this, String.class));
		addPlaceholder("ezrankslite2_progressexact",
				"EZRanksLite2 rankup progress exact", new ProgressExactReplacer(this, String.class));	
		// Runs only after every key has been added, so registration sees the full set.
		registerPlaceHolder(this);
	}

	/**
	 * Null until initialize runs. Any replacer that reads a balance or a permission group
	 * dereferences this field, so those replacers must not be evaluated before then.
	 */
	private EZRanksLite ezRanks = null;

	@Override
	public void initialize() {
		// The registry lookup is by name. The cast throws ClassCastException if the object found
		// is not an EZRanksLite.
		ezRanks = (EZRanksLite) PluginRegistry.getPlugin("EZRanksLite");
	}

	/**
	 * Static accessor through which the replacers in this package reach the private field.
	 */
	static EZRanksLite getEzRanks(EzRanksLite2Placeholder placeholder) {
		return placeholder.ezRanks;
	}
}
