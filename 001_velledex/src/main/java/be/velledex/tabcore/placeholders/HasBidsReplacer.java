/*
 * Resolves auctions_current_hasbids to whether the current auction has received any bid.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class HasBidsReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	HasBidsReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_hasbids
	public Boolean hasBids(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// No current auction counts as no bids, so false is returned rather than reading from a
		// null auction.
		if (auction == null)
			return false;
		return auction.hasBids();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return hasBids(placeholderName, player);
	}

}
