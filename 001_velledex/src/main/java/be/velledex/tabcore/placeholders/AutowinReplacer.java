/*
 * Resolves auctions_current_autowin from the auction that the Auctions manager reports as current.
 * The key name and player are ignored, so every viewer sees the same value.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class AutowinReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	AutowinReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_autowin
	public Double getAutowin(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// With no auction running the key shows 0.0 instead of reading from a null auction.
		if (auction == null)
			return 0.0D;
		return auction.getAutowin();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getAutowin(placeholderName, player);
	}

}
