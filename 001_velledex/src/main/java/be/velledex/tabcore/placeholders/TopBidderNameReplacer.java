/*
 * Resolves auctions_current_topbidder to the name of the player currently holding the highest bid
 * on the current auction.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class TopBidderNameReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	TopBidderNameReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_topbidder
	public String getTopBidderName(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// With no auction the default output is returned, an empty string set in
		// AuctionsPlaceholder, so the String cast succeeds.
		if (auction == null)
			return (String) getDefaultOutput();
		return auction.getTopBidderName();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getTopBidderName(placeholderName, player);
	}

}
