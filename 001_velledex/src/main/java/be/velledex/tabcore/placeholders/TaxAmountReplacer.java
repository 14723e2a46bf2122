/*
 * Resolves auctions_current_taxamount by reading the tax amount from the current auction, as a
 * separate value from auctions_current_tax.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class TaxAmountReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	TaxAmountReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_taxamount
	public Double getTaxAmount(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// With no current auction the amount shows as 0.0 instead of reading from a null auction.
		if (auction == null)
			return 0.0D;
		return auction.getTaxAmount();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getTaxAmount(placeholderName, player);
	}

}
