/*
 * Resolves auctions_current_type to the name of the current auction's type, fetched through the
 * Auctions manager on every resolve.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class TypeNameReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	TypeNameReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_type
	public String getTypeName(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// Without an auction the empty default output from AuctionsPlaceholder is returned.
		if (auction == null)
			return (String) getDefaultOutput();
		// The text comes from name() on the auction's type.
		return auction.getType().name();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getTypeName(placeholderName, player);
	}

}
