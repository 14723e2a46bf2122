/*
 * Builds the placeholder group for the Auctions plugin. The constructor sets a plugin condition on
 * Auctions, a description and a link, then pairs each auctions_current_ key with a replacer that
 * reads the current auction through the Auctions API each time the key is resolved. Each replacer
 * gets this object as owner and a value class matching its return type. The four text keys get an
 * empty default output, which their replacers return when no auction is running.
 * registerPlaceHolder is the constructor's last step.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class AuctionsPlaceholder extends Placeholder {
	public AuctionsPlaceholder(Plugin main) {
		super(main, "auctions");

		addCondition(PlaceholderCondition.PLUGIN, "Auctions");
		setDescription("Auctions");
		setPluginURL("https://www.spigotmc.org/resources/auctions.571/");

		// [AUCTIONS VARIABLES]
		addOfflinePlaceholder("auctions_current_owner", "Auctions current auction owner name", false,
				new CurrentOwnerNameReplacer(this, String.class).setDefaultOutput(""));
		// Every key here is added with false as the third argument, unlike the two Autorank
		// play-time keys, which pass true.
		addOfflinePlaceholder("auctions_current_topbidder", "Auctions current auction top bidder name", false,
				new TopBidderNameReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("auctions_current_autowin", "Auctions current auction auto win", false,
				new AutowinReplacer(this, Double.class));
		addOfflinePlaceholder("auctions_current_bidincrement", "Auctions current auction bid increment", false,
				new BidIncrementReplacer(this, Double.class));
		addOfflinePlaceholder("auctions_current_reward", "Auctions current auction reward name", false,
				new RewardNameReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("auctions_current_startprice", "Auctions current auction starting price", false,
				new StartPriceReplacer(this, Double.class));
		addOfflinePlaceholder("auctions_current_tax", "Auctions current auction tax", false, new TaxReplacer(this, Double.class));
		addOfflinePlaceholder("auctions_current_taxamount", "Auctions current auction tax amount", false,
				new TaxAmountReplacer(this, Double.class));
		// Time left is declared as Integer, unlike the Double money keys, and resolves to 0 when
		// there is no current auction.
		addOfflinePlaceholder("auctions_current_timeleft", "Auctions current auction timeleft", false,
				new TimeLeftReplacer(this, Integer.class));
		addOfflinePlaceholder("auctions_current_topbid", "Auctions current auction top bid", false,
				new TopBidReplacer(this, Double.class));
		addOfflinePlaceholder("auctions_current_hasbids", "Auctions current auction hasbids", false,
				new HasBidsReplacer(this, Boolean.class));
		addOfflinePlaceholder("auctions_current_hasended", "Auctions current auction hasended", false,
				new HasEndedReplacer(this, Boolean.class));
		addOfflinePlaceholder("auctions_current_type", "Auctions current auction type", false,
				new TypeNameReplacer(this, String.class).setDefaultOutput(""));

		// [AUCTIONS VARIABLES]

		registerPlaceHolder(this);

	}

	/**
	 * No setup is needed because the replacers fetch the auction manager statically on every call
	 * and this class stores no hook.
	 */
	@Override
	public void initialize() {

	}
}
