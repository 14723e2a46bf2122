/*
 * Resolves auctions_current_startprice to the starting price of the current auction. The key name
 * and player play no part in the result.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class StartPriceReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	StartPriceReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_startprice
	public Double getStartPrice(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// 0.0 stands in for the price when no auction is current, keeping the output numeric.
		if (auction == null)
			return 0.0D;
		return auction.getStartPrice();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getStartPrice(placeholderName, player);
	}

}
