/*
 * Resolves auctions_current_bidincrement by reading the bid increment of the current auction. The
 * value is the same for every player and ignores the key name.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class BidIncrementReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	BidIncrementReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_bidincrement
	public Double getBidIncrement(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// If the manager has no current auction, 0.0 is returned so the placeholder still renders
		// a number.
		if (auction == null)
			return 0.0D;
		return auction.getBidIncrement();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getBidIncrement(placeholderName, player);
	}

}
