/*
 * Resolves auctions_current_tax by reading the tax value of the current auction, looked up through
 * the Auctions manager per call.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class TaxReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	TaxReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_tax
	public Double getTax(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// No auction running gives 0.0, the same fallback the other money keys use.
		if (auction == null)
			return 0.0D;
		return auction.getTax();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getTax(placeholderName, player);
	}

}
