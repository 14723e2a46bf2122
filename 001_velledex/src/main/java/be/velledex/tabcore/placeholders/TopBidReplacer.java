/*
 * Resolves auctions_current_topbid to the highest bid on the current auction. Every player sees
 * the same value.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class TopBidReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	TopBidReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_topbid
	public Double getTopBid(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// Returns 0.0 when no auction is current, so the key still renders a number.
		if (auction == null)
			return 0.0D;
		return auction.getTopBid();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getTopBid(placeholderName, player);
	}

}
