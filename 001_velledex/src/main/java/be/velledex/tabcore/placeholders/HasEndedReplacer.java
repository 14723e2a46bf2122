/*
 * Resolves auctions_current_hasended by asking the current auction whether it has finished. The
 * lookup through the manager repeats on each resolve.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class HasEndedReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	HasEndedReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_hasended
	public Boolean hasEnded(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// False is returned when no auction is current, which is the same value a running,
		// unfinished auction gives.
		if (auction == null)
			return false;
		return auction.hasEnded();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return hasEnded(placeholderName, player);
	}

}
